package com.cc.grameenphone.features.nirvoy_insurance.models

/**
 * One relationship choice. The adapter shows nameBn or name depending on the language.
 */
class BeneficiaryItem(
    // Relationship name in English
    var name : String,

    // Relationship name in Bangla
    var nameBn : String
)
