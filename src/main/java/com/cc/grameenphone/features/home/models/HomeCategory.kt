/*
 * Describes one home section: its view kind, items of any type, position, edit, move and remove
 * flags, and visibility, which defaults to shown.
 */
package com.cc.grameenphone.features.home.models

import com.cc.grameenphone.features.home.enums.HomeViewType

data class HomeCategory(
    var title: String,
    var viewType: HomeViewType,
    var subCategoryList: List<Any>,
    var orderIndex: Int,
    val editable: Boolean,
    val moveAble: Boolean,
    val removeAble: Boolean,
    var isShowing: Boolean = true
)
