/*
 * Carries a user's profile fields on top of AudModel, with edit flags for the first and last name;
 * all fields start empty or false.
 */
package com.cc.grameenphone.features.more.models

import com.cc.grameenphone.common.models.AudModel

class UserProfile: AudModel() {

    var dob: String = ""
    var nid: String = ""
    var isLastNameEdit: Boolean = false
    var lastName: String = ""
    var firstName: String = ""
    var isFirstNameEdit: Boolean = false
    var email: String = ""

    /**
     * The labels use snake_case keys rather than the property names, so lastName prints as
     * last_name.
     */
    override fun toString(): String{
        return "UserProfile{dob = '$dob'," +
                "nid = '$nid'," +
                "last_name = '$lastName'," +
                "first_name = '$firstName'," +
                "email = '$email'," +
                "first_name_edit = '$isFirstNameEdit'," +
                "last_name_edit = '$isLastNameEdit'}"
    }
}
