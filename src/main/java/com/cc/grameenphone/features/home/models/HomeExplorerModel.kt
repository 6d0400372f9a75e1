/*
 * Pairs an image URL and title with one explore kind.
 */
package com.cc.grameenphone.features.home.models

import com.cc.grameenphone.features.home.enums.HomeExploreType

class HomeExplorerModel(var imageUrl: String, var title: String, var exploreType: HomeExploreType)
