/*
 * Two collection helpers: a duplicate check over selected keys, and a float sum over selected
 * values.
 */
package com.cc.grameenphone.common.donut_progress_view.extensions

internal fun <T, R> Iterable<T>.hasDuplicatesBy(selector: (T) -> R): Boolean {
    val collection = mutableListOf<R>()
    for (element in this) {
        val selected = selector(element)
        // Returns true at the first key already seen, so an empty iterable gives false.
        if (selected !in collection) {
            collection.add(selected)
        } else {
            return true
        }
    }
    return false
}
internal inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    // Starting at zero means an empty iterable sums to 0F.
    var sum = 0F
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
