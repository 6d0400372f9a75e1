/*
 * Three plain states a widget entry can hold, carrying no data.
 */
package com.cc.grameenphone.features.home.enums

enum class ManageWidgetStatusType {
    CHECKED,
    UNCHECKED,
    DISABLE
}
