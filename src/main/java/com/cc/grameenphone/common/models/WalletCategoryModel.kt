/*
 * Immutable wallet category: a name, an Int image value and a type string.
 */
package com.cc.grameenphone.common.models

class WalletCategoryModel(val categoryName: String, val categoryImage: Int, val categoryType: String)
