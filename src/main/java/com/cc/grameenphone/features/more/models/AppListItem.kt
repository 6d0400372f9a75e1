/*
 * Holds one app list entry: a name, an image resource id and a badge flag.
 */
package com.cc.grameenphone.features.more.models

class AppListItem(var name : String, var imgId : Int, var isBadgeActive : Boolean)
