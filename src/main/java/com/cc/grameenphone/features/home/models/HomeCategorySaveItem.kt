/*
 * Keeps a section's kind, position, flags and visibility, without the title or item list.
 */
package com.cc.grameenphone.features.home.models

import com.cc.grameenphone.features.home.enums.HomeViewType

class HomeCategorySaveItem(
    val viewType: HomeViewType,
    var orderIndex: Int,
    val editable: Boolean,
    val moveAble: Boolean,
    val removeAble: Boolean,
    var isShowing: Boolean
)
