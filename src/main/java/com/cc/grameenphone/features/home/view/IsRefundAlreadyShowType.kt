/*
 * A Gson type token for reading and writing an ArrayList of strings.
 */
package com.cc.grameenphone.features.home.view

import com.google.gson.reflect.TypeToken

class IsRefundAlreadyShowType : TypeToken<ArrayList<String>>()
