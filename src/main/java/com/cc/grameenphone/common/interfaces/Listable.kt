/*
 * Requires a display label and an identifying key from anything that can be listed.
 */
package com.cc.grameenphone.common.interfaces

interface Listable {

    val label: String
    val key: String
}
