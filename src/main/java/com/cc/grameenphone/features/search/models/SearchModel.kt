/*
 * Holds one searchable entry with English and Bengali titles and subtitles, plus its link, image
 * and flag data.
 */
package com.cc.grameenphone.features.search.models

import java.util.Locale

class SearchModel {

    var title: String = ""
    var titleBn: String = ""
    var subTitle: String = ""
    var subTitleBn: String = ""
    var isFavorite: Boolean = false
    var deeplink: String = ""
    var imageLink: String = ""
    var isBillPayment: Boolean = false


    /**
     * English text is lowercased with the default locale but searchString is not, so callers
     * should pass it lowercased: title "Bill Pay" matches "bill" but not "Bill". Bengali fields
     * are compared as they are.
     */
    fun searchMatch(searchString: String): Boolean {
        return title.lowercase(Locale.getDefault()).contains(
            searchString
        ) || titleBn.contains(searchString) ||
                subTitle.lowercase(Locale.getDefault()).contains(
                    searchString
                ) || subTitleBn.contains(searchString)
    }

}
