/*
 * One selectable environment: a display name plus base, image and nirvoyBaseUrl addresses.
 */
package com.cc.grameenphone.features.auth.model

class StagingModel (
    var name : String,
    var baseUrl : String,
    var imageUrl : String,
    var nirvoyBaseUrl : String
)
