package com.cc.grameenphone.features.home.view

import com.google.gson.reflect.TypeToken

/**
 * Carries the generic type ArrayList<String> so Gson can deserialize it.
 */
class SaveRefundViewDataType : TypeToken<ArrayList<String>>()
