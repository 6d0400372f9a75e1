/*
 * Takes all of its behaviour from the AndroidX FileProvider without adding any.
 */
package com.cc.grameenphone.helpers

import androidx.core.content.FileProvider

class GpayProvider : FileProvider()
