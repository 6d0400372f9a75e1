/*
 * An immutable label and key pair that satisfies the Listable interface.
 */
package com.cc.grameenphone.common.models

import com.cc.grameenphone.common.interfaces.Listable

class SpinnerItems(override val label: String, override val key: String) : Listable
