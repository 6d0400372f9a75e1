/*
 * Static entry points for the app's server requests: each method packs its arguments, together
 * with the caller's ApiCallback, into a dedicated call object and hands that object to a new
 * ApiCallExecutor. Neither the executor nor the call object is kept, so the class holds no state
 * and its methods have no required order. Nine of the eleven methods take a prepared ApiRequest,
 * while the sign-in and sign-up checks take an AudActivity instead.
 */
package com.cc.grameenphone.helpers;

import com.valtetro.commonlib.AudActivity;

import shared.common.net.ApiCallExecutor;
import shared.common.net.ApiRequest;
import shared.common.net.ApiResponse;
import shared.app.core.api.CheckBalanceCall;
import shared.app.core.api.CheckSignInCall;
import shared.app.core.api.CheckSignUpCall;
import shared.app.core.api.GetNotificationsCall;
import shared.app.core.api.GetVerificationCall;
import shared.app.core.api.MarkNotificationReadCall;
import shared.app.core.api.PayMultiStepBillCall;
import shared.app.core.api.PinResetCall;
import shared.app.core.api.PinResetOtpVerifyCall;
import shared.app.core.api.SendFirebaseTokenCall;
import shared.app.core.api.SendTemporaryCodeCall;

import java.util.Map;

import org.json.JSONArray;

public class CommonApiCalls {

    /**
     * A single-method interface, so callers can supply it as a lambda; each method below passes it
     * unchanged into its call object.
     */
    public interface ApiCallback {
        void onResult(ApiResponse data);
    }

    public static void checkSignIn(
            String mobileNumber,
            AudActivity activity,
            final ApiCallback callback
    ) {
        // The executor is created without keeping a reference; the activity and mobile number go
        // into the call object in place of an ApiRequest.
        new ApiCallExecutor(
                new CheckSignInCall(
                        activity,
                        mobileNumber,
                        callback
                )
        );
    }

    public static void checkSignUp(
            String mobileNumber,
            AudActivity activity,
            final ApiCallback callback
    ) {
        // Same shape as checkSignIn, differing only in the call class that receives the activity
        // and number.
        new ApiCallExecutor(
                new CheckSignUpCall(
                        activity,
                        mobileNumber,
                        callback
                )
        );
    }

    public static void getNotifications(
            ApiRequest request,
            final ApiCallback callback
    ) {
        // Needs only the prepared request and the callback, with no further parameters.
        new ApiCallExecutor(
                new GetNotificationsCall(
                        request,
                        callback
                )
        );
    }

    public static void checkBalance(
            ApiRequest request,
            final ApiCallback callback
    ) {
        // Same request-and-callback shape as getNotifications, but using the balance call class.
        new ApiCallExecutor(
                new CheckBalanceCall(
                        request,
                        callback
                )
        );
    }

    public static void markNotificationRead(
            ApiRequest request,
            int notificationId,
            final ApiCallback callback
    ) {
        // The int notificationId sits between the request and the callback in the call's
        // constructor.
        new ApiCallExecutor(
                new MarkNotificationReadCall(
                        request,
                        notificationId,
                        callback
                )
        );
    }

    /**
     * sendFirebaseToken
     */
    public static void sendFirebaseToken(
            ApiRequest request,
            final ApiCallback callback,
            String firebaseToken, String mobileNo
    ) {
        // The method takes the callback before the token and number, but the call object receives
        // token, mobileNo, then callback, so the two argument orders differ.
        new ApiCallExecutor(
                new SendFirebaseTokenCall(
                        request,
                        firebaseToken,mobileNo,
                        callback
                )
        );
    }

    public static void getVerification(
            ApiRequest request,
            String movementPingCount,
            final ApiCallback callback
    ) {
        // movementPingCount travels as a String and is not parsed or checked here.
        new ApiCallExecutor(
                new GetVerificationCall(
                        request,
                        movementPingCount,
                        callback
                )
        );
    }

    /**pay multi step bill */
    public static void payMultiStepBill(
            ApiRequest request,
            String accountNO,
            int step,
            Map<String,String> params,
            final ApiCallback callback
    ) {
        // The call object receives params before accountNO and step, an order that differs from
        // this method's own parameter list.
        new ApiCallExecutor(
                new PayMultiStepBillCall(
                        request,
                        params,
                        accountNO,
                        step,
                        callback
                )
        );
    }

    /** pin reset */
    public static void pinReset(
            ApiRequest request,
            String mobileNumber,
            String userName,
            String dob,
            String nid,
            final ApiCallback callback
    ) {
        // All four identity fields are passed to the call object in the same order the method
        // receives them.
        new ApiCallExecutor(
                new PinResetCall(
                        request,
                        mobileNumber,
                        userName,
                        dob,
                        nid,
                        callback
                )
        );
    }

    /** pin reset otp verify */
    public static void pinResetOTPVerify(
            ApiRequest request,
            String mobileNumber,
            String otpCode,
            String mobilePinNumber,
            final ApiCallback callback
    ) {
        // The mobile number, OTP code and new PIN value reach the call object in the method's
        // parameter order.
        new ApiCallExecutor(
                new PinResetOtpVerifyCall(
                        request,
                        mobileNumber,
                        otpCode,
                        mobilePinNumber,
                        callback
                )
        );
    }

    public static void sendTemporaryCode(
            ApiRequest request,
            String phoneNumber,
            String otpNumber,
            JSONArray coordinateList,
            final ApiCallback callback
    ) {
        // coordinateList is passed along as the same JSONArray reference, not converted here.
        new ApiCallExecutor(
                new SendTemporaryCodeCall(
                        request,
                        phoneNumber,
                        otpNumber,
                        coordinateList,
                        callback
                )
        );
    }

}
