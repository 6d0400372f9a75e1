/*
 * Immutable pair of message text and a MessageShowingType value.
 */
package com.cc.grameenphone.common.models

import com.cc.grameenphone.common.enums.MessageShowingType

class MessageModel(val message:String, val messageType:MessageShowingType)
