/*
 * Pairs an integer image id with an offer name; both are mutable.
 */
package com.cc.grameenphone.features.mobile_recharge.models

class AvailableOfferItem(var imageId: Int, var offerName: String) {

}
