/*
 * Pairs a display name and section kind with a mutable showing flag.
 */
package com.cc.grameenphone.features.home.models

import com.cc.grameenphone.features.home.enums.HomeViewType

class MangeWidgetDialogueItem(
    val itemName: String,
    val viewType: HomeViewType,
    var showing: Boolean
)
