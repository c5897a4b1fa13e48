package com.dalvivia.yuanbaoshu.model

/**
 * 专门为热点贷款返回的数据结构
 */
data class AdGuessLike(
        val min: String,//最低借款
        val apply: String,//申请人数
        val max: String,//最高借款
        val count: String,//放款次数
        val reason: String,//简短介绍
        val loan_date: String,//放款速度
        val urls: String,//跳转地址
        val state: String,
        val beizhu: String,//标签
        val term_date: String,//天
        val loan: String,//放款量
        val rate_date: String,//按(天)计息
        val sign: String,//贷款标签  秒批
        val id: String,
        val rate: String,//费率/日利率
        val logourl: String,
        val pingtai: String,
        val term: String,//最长借款期限
        val pass_rate: String,//过审率
        val mid: String,
        val typeid: String,
        val create_time: String,
        val average: String,
        val indexs: String //显示顺序
)
