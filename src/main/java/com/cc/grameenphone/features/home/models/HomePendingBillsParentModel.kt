/*
 * Groups pending-bill items with a count and total, both starting at zero.
 */
package com.cc.grameenphone.features.home.models

class HomePendingBillsParentModel {
    /**
     * The reference is fixed, but items can still be added or removed.
     */
    val items: ArrayList<HomePendingBillsItem> = ArrayList()
    var itemCount: Int = 0
    var totalAmount: Double = 0.0
}
