/*
 * Holds a single string key whose value is "activity_loan_id".
 */
package com.dalvivia.yuanbaoshu.constant

class ActivityConstant {
    /**
     * Reading this instance property requires constructing an ActivityConstant first.
     */
    val ACTIVITY_LOAN_ID = "activity_loan_id"
}
