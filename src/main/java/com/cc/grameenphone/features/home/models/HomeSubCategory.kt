/*
 * Holds an int logo, title, category name and an event name defaulting to empty.
 */
package com.cc.grameenphone.features.home.models

class HomeSubCategory(
    val logo: Int,
    var title: String,
    var categoryName: String,
    var eventName : String = ""
)
