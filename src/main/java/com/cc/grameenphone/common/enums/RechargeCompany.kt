/*
 * Pairs recharge companies with lowercase codes and display names.
 */
package com.cc.grameenphone.common.enums

enum class RechargeCompany(var TYPE: String){

    GP("gp"),
    SKITTO("skitto");

    /**
     * The result depends only on the argument, not on the receiver.
     */
    fun getCompanyName(type: RechargeCompany):String{
        return when(type){
            GP -> "Grameenphone"
            SKITTO -> "skitto"
        }
    }
}
