/*
 * Names the two recharge brands, each carrying a lowercase TYPE string.
 */
package com.cc.grameenphone.features.mobile_recharge

enum class MobileRechargeType(var TYPE:String)
{
    GP("gp"),
    SKITTO("skitto")

}
