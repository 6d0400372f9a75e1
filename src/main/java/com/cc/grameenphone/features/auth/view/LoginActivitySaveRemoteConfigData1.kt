/*
 * Gson type token describing List<String>, for parsing JSON string arrays.
 */
package com.cc.grameenphone.features.auth.view

import com.google.gson.reflect.TypeToken

class LoginActivitySaveRemoteConfigData1 : TypeToken<List<String>>()
