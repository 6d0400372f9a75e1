/*
 * Lists five explore kinds; each value string repeats its constant's name exactly.
 */
package com.cc.grameenphone.features.home.enums

enum class HomeExploreType(var value: String) {
    AKASH_DTH("AKASH_DTH"),
    Internet("Internet"),
    NIRVOY_INSURANCE("NIRVOY_INSURANCE"),
    EMP_CASNIN("EMP_CASNIN"),
    OTHERS("OTHERS");

}
