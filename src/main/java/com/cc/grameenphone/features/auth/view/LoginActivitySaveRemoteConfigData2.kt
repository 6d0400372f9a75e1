/*
 * Gson type token for List<String>; parses the remote cash-in quick amounts.
 */
package com.cc.grameenphone.features.auth.view

import com.google.gson.reflect.TypeToken

class LoginActivitySaveRemoteConfigData2 : TypeToken<List<String>>()
