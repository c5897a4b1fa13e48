/*
 * Holds one loan record as an immutable Kotlin data class, so equals, hashCode, toString and copy
 * all come from its twenty-four constructor properties.
 */
package com.dalvivia.yuanbaoshu.model

/**
 * Only state, sign and pingtai are Int and id is Long; every other property is a String, so any
 * numeric use needs parsing first.
 */
data class LoanDetail( val min:String, val apply:String, val max:String, val count:String,val reason:String
                       , val loan_date:String, val urls:String, val state:Int,val beizhu:String, val term_date:String
                       , val loan:String, val rate_date:String, val sign:Int, val id:Long, val rate:String, val logourl:String
                       , val pingtai:Int,val term:String, val pass_rate:String, val typeid:String,val create_time:String
                       , val mid:String, val average:String, val indexs:String ) {
}
