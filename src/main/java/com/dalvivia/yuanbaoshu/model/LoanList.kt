/*
 * Holds one record of 27 read-only values, all set through the primary constructor, with no logic
 * of its own.
 */
package com.dalvivia.yuanbaoshu.model

/**
 * As a data class it gets equals, hashCode, toString, copy and component1 to component27 from
 * every constructor property in declaration order, so reordering the parameters changes
 * destructuring and positional constructor calls.
 */
data class LoanList(val min: String,
                val apply: String,
                val max: String,
                val count: Int,
                val tyloan: Int,
                val loan_date:Long,
                val reason: String,
                val urls: String,
                val state: Int,
                val beizhu: String,
                val term_date:Long,
                val loan: Int,
                val tyterm: Int,
                val sign: Int,
                val rate_date:Long,
                val id:Long,
                val logourl:String,
                val rate:Double,
                val pingtai:String,
                val term: Int,
                val name: String,
                val pass_rate:String,
                val typeid:String,
                val create_time:String,
                val mid:String,
                val average:Long,
                val indexs: Int)
