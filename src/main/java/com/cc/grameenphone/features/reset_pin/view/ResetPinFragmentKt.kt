/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.cc.grameenphone.features.reset_pin.view

class ResetPinFragmentKt
