/*
 * Response wrapper that counts as successful only when txnStatus is exactly "200".
 */
package com.cc.grameenphone.common.base

class BaseModel(val txnStatus: String, val message: String){
    val isSuccess: Boolean
        get() {
            return "200" == txnStatus
        }
}
