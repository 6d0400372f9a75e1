/*
 * Tells apart the two platform kinds, GPAY and SDK, with no data attached.
 */
package com.cc.grameenphone.common.enums

enum class PlatformType{
    GPAY,
    SDK
}
