/*
 * Login reply fields on top of AudModel; every field starts as an empty string and is never null.
 */
package com.cc.grameenphone.features.auth.model

import com.cc.grameenphone.common.models.AudModel

class LoginResponse : AudModel() {
    var txnStatus: String = ""
    var balance: String = ""
    var userGrade: String = ""
    var message: String = ""
    var auth_token: String = ""
    var txnId: String = ""
}
