// Stands in for the wallet app's backend (which can't be had): handshake, sign-in with OTP and
// PIN, sign-up, PIN change and PIN reset, profile and referral.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

import static walletserver.WalletServer.fail;
import static walletserver.WalletServer.obj;
import static walletserver.WalletServer.ok;

final class AuthHandlers {

    /**
     * The three purposes go into otpKey, so an OTP sent for one flow is filed under a different
     * key from the same number's OTP for another flow.
     */
    private static final String SIGN_IN = "SIGNIN";
    private static final String SIGN_UP = "SIGNUP";
    private static final String RESET = "RESET";
    /**
     * STRICT resolving rejects impossible dates such as 31022000 by throwing. updateProfile turns
     * that into its "valid date of birth" error. The stored dob is these eight digits, day, month,
     * year.
     */
    private static final DateTimeFormatter DOB_IN =
            DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT);
    /**
     * getProfile shows a stored 01022000 as 01/02/2000.
     */
    private static final DateTimeFormatter DOB_OUT = DateTimeFormatter.ofPattern("dd/MM/uuuu");

    private final Store store;

    private AuthHandlers(Store store) {
        this.store = store;
    }

    /**
     * The second argument is true for exactly the handlers that read call.account, the caller's
     * account. The handlers registered with false find the account from the number in the body
     * instead.
     */
    static void register(WalletServer server) {
        AuthHandlers h = new AuthHandlers(server.store);
        server.route("user/v2/handshake", false, h::handshake);
        server.route("user/checksignin", false, h::checkSignIn);
        server.route("user/validatesigninotp", false, h::validateSignInOtp);
        server.route("user/v2/signin", false, h::signIn);
        server.route("user/checksignup", false, h::checkSignUp);
        server.route("user/signup", false, h::signUp);
        server.route("user/firebaseToken", true, h::firebaseToken);
        server.route("wallet/changepin", true, h::changePin);
        server.route("wallet/changepinbefore", false, h::changePinBefore);
        server.route("wallet/pinresetreq", false, h::pinResetRequest);
        server.route("wallet/pinresetotpverify", false, h::pinResetOtpVerify);
        server.route("wallet/pinresetverify", false, h::pinResetVerify);
        server.route("wallet/pinreset", false, h::pinReset);
        server.route("user/getprofile", true, h::getProfile);
        server.route("user/updateprofile", true, h::updateProfile);
        server.route("user/referfriend", true, h::referFriend);
    }

    // ---- handshake ----

    private JsonObject handshake(WalletServer.Call call) {
        String version = call.str("app_version");
        // F when the app is older than minimumVersion, S when it is older than currentVersion
        // only, N otherwise. For example, with minimum 2.0 and current 2.3, app 2.1 gives S, 1.9
        // gives F and 2.3 gives N. An unreadable app version also gives F.
        String updateType = compareVersions(version, Store.str(store.config, "minimumVersion")) < 0 ? "F"
                : compareVersions(version, Store.str(store.config, "currentVersion")) < 0 ? "S" : "N";
        JsonObject reply = ok(updateType.equals("N") ? "Your app is up to date."
                : "A new version " + Store.str(store.config, "currentVersion") + " is available.");
        reply.addProperty("update_type", updateType);
        reply.addProperty("cur_str_version", Store.str(store.config, "currentVersion"));
        reply.addProperty("cur_version", store.cfgInt("currentVersionCode"));
        reply.addProperty("txn_id", store.newTxnId());
        // Gson's deepCopy gives the reply its own tree, so changes to the reply do not reach
        // store.config.
        reply.add("config_data", store.config.getAsJsonObject("handshake").deepCopy());
        return reply;
    }

    /** Compares dotted versions by number; an unreadable version counts as oldest. */
    static int compareVersions(String a, String b) {
        // Only a is checked, so "2.1-beta" or an empty version compares as older than any b.
        if (!a.matches("[0-9]+(\\.[0-9]+)*")) {
            return -1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        // Parts compare as numbers and missing parts count as 0. So 2.10 is newer than 2.9 (10 > 9
        // at the second part), and 2.1 equals 2.1.0.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---- sign-in ----

    private JsonObject checkSignIn(WalletServer.Call call) {
        String msisdn = Store.normalise(call.str("msisdn"));
        if (!Store.validMsisdn(msisdn)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        Store.Account a = store.accounts.get(msisdn);
        if (a == null) {
            return fail("404", "There is no wallet for " + msisdn + ". Please create a wallet first.");
        }
        String deviceId = call.str("deviceId");
        JsonObject reply;
        // A device already in the account's list skips the OTP. An empty deviceId is never treated
        // as known, so it always gets an OTP.
        if (!deviceId.isEmpty() && a.devices.contains(deviceId)) {
            reply = ok("Please enter your PIN.");
            reply.addProperty("otpRequired", "false");
        } else {
            // Because the device is part of the key, validateSignInOtp accepts this OTP only when
            // it comes with the same deviceId.
            store.sendOtp(msisdn, otpKey(msisdn, deviceId, SIGN_IN));
            reply = ok("An OTP has been sent to " + msisdn + ".");
            reply.addProperty("otpRequired", "true");
        }
        return reply;
    }

    private JsonObject validateSignInOtp(WalletServer.Call call) {
        String msisdn = Store.normalise(call.str("msisdn"));
        String deviceId = call.str("deviceId");
        Store.Account a = store.accounts.get(msisdn);
        if (a == null) {
            return fail("404", "There is no wallet for this number.");
        }
        String error = store.checkOtp(otpKey(msisdn, deviceId, SIGN_IN), call.str("otp"));
        if (error != null) {
            return fail("400", error);
        }
        // Adding the device is what lets signIn accept a PIN from it and lets checkSignIn skip the
        // OTP for it next time.
        a.devices.add(deviceId);
        return ok("Your number is verified. Please enter your PIN.");
    }

    private JsonObject signIn(WalletServer.Call call) {
        String msisdn = Store.normalise(call.str("msisdn"));
        String deviceId = call.str("deviceId");
        Store.Account a = store.accounts.get(msisdn);
        if (a == null) {
            return fail("404", "There is no wallet for this number.");
        }
        // The device check comes before the lock and PIN checks, so an unverified device learns
        // nothing about the PIN and does not add to the wrong-PIN count.
        if (!a.devices.contains(deviceId)) {
            return fail("403", "This device is not verified for " + msisdn + ". Please verify your number with the OTP first.");
        }
        if (Store.BLOCKED.equals(a.status)) {
            return fail("36", "Your account is locked. Please reset your PIN.");
        }
        // With maxWrongPin 3, the first wrong PIN leaves "2 attempts", the second "1 attempt", and
        // the third leaves 0. The third locks the account (code 36) and ends its sessions, after
        // which every try is refused before the PIN is compared.
        if (!a.pin.equals(call.str("pin"))) {
            a.wrongPins++;
            int left = store.cfgInt("maxWrongPin") - a.wrongPins;
            if (left <= 0) {
                a.status = Store.BLOCKED;
                store.endSessions(msisdn);
                return fail("36", "Your account is locked after too many wrong PINs. Please reset your PIN.");
            }
            return fail("400", "Wrong PIN. " + left + (left == 1 ? " attempt" : " attempts") + " left.");
        }
        // A right PIN clears the count even for a PIN_RESET account. That account then gets code
        // 26 and no session until newPin, through changePinBefore, sets it back to ACTIVE.
        a.wrongPins = 0;
        if (Store.PIN_RESET.equals(a.status)) {
            return fail("26", "Please set a new PIN to continue.");
        }
        // The session is tied to both number and device, and its token goes back as auth_token.
        // The greeting is "Welcome!" when no first name is set.
        Store.Session s = store.newSession(msisdn, deviceId);
        return obj("txnStatus", "200", "balance", Store.balanceText(a.balance), "userGrade", a.grade,
                "message", "Welcome" + (a.firstName.isEmpty() ? "" : ", " + a.firstName) + "!",
                "auth_token", s.token, "txnId", store.newTxnId());
    }

    // ---- sign-up ----

    private JsonObject checkSignUp(WalletServer.Call call) {
        String msisdn = Store.normalise(call.str("msisdn"));
        if (!Store.validMsisdn(msisdn)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        // An existing number is a success with registered true, not an error, and no OTP is sent.
        if (store.accounts.containsKey(msisdn)) {
            JsonObject reply = ok(msisdn + " already has a wallet. Please log in.");
            reply.addProperty("registered", "true");
            return reply;
        }
        // The deviceId is part of the key, so signUp must send the same deviceId for this OTP to
        // match.
        store.sendOtp(msisdn, otpKey(msisdn, call.str("deviceId"), SIGN_UP));
        JsonObject reply = ok("An OTP has been sent to " + msisdn + ".");
        reply.addProperty("registered", "false");
        return reply;
    }

    private JsonObject signUp(WalletServer.Call call) {
        String msisdn = Store.normalise(call.str("msisdn"));
        String deviceId = call.str("deviceId");
        // Every input check comes before the OTP check, so a bad PIN, a mismatched confirmation or
        // an unknown referral code is reported before the OTP is looked at.
        if (!Store.validMsisdn(msisdn)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        if (store.accounts.containsKey(msisdn)) {
            return fail("409", msisdn + " already has a wallet. Please log in.");
        }
        String pin = call.str("pin");
        String pinError = store.pinError(pin);
        if (pinError != null) {
            return fail("400", pinError);
        }
        if (!pin.equals(call.str("confirmPin"))) {
            return fail("400", "The PIN and its confirmation do not match.");
        }
        // The referral code is a wallet number, normalised like msisdn; an empty code means no
        // referral.
        String referCode = Store.normalise(call.str("referCode"));
        if (!referCode.isEmpty() && !store.accounts.containsKey(referCode)) {
            return fail("400", "The referral code is not a wallet number.");
        }
        String otpError = store.checkOtp(otpKey(msisdn, deviceId, SIGN_UP), call.str("otp"));
        if (otpError != null) {
            return fail("400", otpError);
        }
        // Name, e-mail, NID and date of birth start empty, which later isEmpty checks read as not
        // yet set. The signing-up device is added, so checkSignIn skips the OTP on it.
        Store.Account a = new Store.Account();
        a.msisdn = msisdn;
        a.pin = pin;
        a.balance = BigDecimal.ZERO;
        a.grade = "SUBSCRIBER";
        a.status = Store.ACTIVE;
        a.firstName = "";
        a.lastName = "";
        a.email = "";
        a.nid = "";
        a.dob = "";
        a.devices.add(deviceId);
        store.accounts.put(msisdn, a);
        // Sign-up opens no session and auth_token stays empty, so the user must still go through
        // signIn.
        return obj("txnStatus", "200", "balance", Store.balanceText(a.balance), "userGrade", a.grade,
                "message", "Your wallet has been created. Please log in with your PIN.", "auth_token", "",
                "txnId", store.newTxnId());
    }

    private JsonObject firebaseToken(WalletServer.Call call) {
        String id = call.str("firebaseId");
        if (id.isEmpty()) {
            return fail("400", "The push token is missing.");
        }
        call.account.firebaseId = id;
        // A type of "update" gets "updated."; any other type, or none, gets "saved."
        return ok("Push token " + ("update".equals(call.str("type")) ? "updated." : "saved."));
    }

    // ---- PIN change ----

    private JsonObject changePin(WalletServer.Call call) {
        // The signed-in account's PIN is changed. Unlike pinReset, its other sessions stay open.
        return newPin(call.account, call.str("old_pin"), call.str("new_pin"), call.str("confirm_new_pin"));
    }

    /** The change asked for after a reset-needed sign-in: the number and its current PIN, no session. */
    private JsonObject changePinBefore(WalletServer.Call call) {
        Store.Account a = store.accounts.get(Store.normalise(call.str("msisdn")));
        if (a == null) {
            return fail("404", "There is no wallet for this number.");
        }
        // Only a locked account is refused here. A PIN_RESET account passes, and no device or
        // session is asked for, just the current PIN.
        if (Store.BLOCKED.equals(a.status)) {
            return fail("36", "Your account is locked. Please reset your PIN.");
        }
        return newPin(a, call.str("old_pin"), call.str("new_pin"), call.str("confirm_new_pin"));
    }

    /**
     * Checks run in order: current PIN, rules for the new PIN, confirmation, then difference. For
     * example, old 1234 with new and confirmation 1234 fails only at the last check. Success
     * clears the wrong-PIN count and sets ACTIVE, which ends the code-26 state.
     */
    private JsonObject newPin(Store.Account a, String oldPin, String newPin, String confirm) {
        if (!a.pin.equals(oldPin)) {
            return fail("400", "Your current PIN is wrong.");
        }
        String error = store.pinError(newPin);
        if (error != null) {
            return fail("400", error);
        }
        if (!newPin.equals(confirm)) {
            return fail("400", "The new PIN and its confirmation do not match.");
        }
        if (newPin.equals(oldPin)) {
            return fail("400", "The new PIN must differ from the current PIN.");
        }
        a.pin = newPin;
        a.wrongPins = 0;
        a.status = Store.ACTIVE;
        return ok("Your PIN has been changed.");
    }

    // ---- PIN reset: request -> OTP -> (NID check) -> new PIN ----

    private JsonObject pinResetRequest(WalletServer.Call call) {
        // The number arrives as "wallet" in every reset request, not as "msisdn".
        String msisdn = Store.normalise(call.str("wallet"));
        Store.Account a = store.accounts.get(msisdn);
        if (a == null) {
            return resetFail("There is no wallet for " + msisdn + ".");
        }
        Store.Reset r = new Store.Reset();
        r.token = store.randomHex(16);
        r.msisdn = msisdn;
        r.deviceId = call.str("deviceId");
        r.stage = "OTP_SENT";
        // The reset expires 15 × 60 × 1000 = 900000 ms after the request. moveOn keeps this time,
        // so later steps do not extend it.
        r.expires = System.currentTimeMillis() + 15 * 60 * 1000L;
        // Dropping older resets for the number keeps at most one reset per number. reset() relies
        // on this when it falls back to searching by number.
        store.resets.values().removeIf(old -> old.msisdn.equals(msisdn));
        store.resets.put(r.token, r);
        // The OTP is filed under the reset token rather than the device. After moveOn swaps the
        // token, this key no longer matches.
        store.sendOtp(msisdn, otpKey(msisdn, r.token, RESET));
        return resetOk("An OTP has been sent to " + msisdn + ".", r.token);
    }

    private JsonObject pinResetOtpVerify(WalletServer.Call call) {
        Store.Reset r = reset(call.str("token"), call.str("wallet"), "OTP_SENT");
        if (r == null) {
            return resetFail("The PIN reset request has expired. Please start again.");
        }
        String error = store.checkOtp(otpKey(r.msisdn, r.token, RESET), call.str("otp"));
        if (error != null) {
            return resetFail(error);
        }
        Store.Account a = store.accounts.get(r.msisdn);
        // An account with an NID must still pass pinResetVerify. An account without one goes
        // straight to CHECKED, so pinReset can follow at once.
        boolean needsNid = !a.nid.isEmpty();
        moveOn(r, needsNid ? "VERIFIED" : "CHECKED");
        JsonObject reply = resetOk("Your number is verified.", r.token);
        // The reply lists one NID field when it is needed and an empty array otherwise.
        // paramLength 17 is the longest of the three lengths the regex allows.
        reply.addProperty("verification_screen_required", needsNid);
        reply.addProperty("screen_code", "PIN_RESET_NID");
        JsonArray fields = new JsonArray();
        if (needsNid) {
            fields.add(obj("paramLength", 17, "paramCode", "NID", "paramName", "Enter your NID number",
                    "paramType", "number", "validationRegex", "[0-9]{10}|[0-9]{13}|[0-9]{17}",
                    "errorMessage", "The NID number is 10, 13 or 17 digits", "defaultValue", "", "configs", "",
                    "paramValues", "", "isRequired", true));
        }
        reply.add("verification_screen_fields", fields);
        return reply;
    }

    /**
     * The identity check. Takes either the builder's body {wallet, token, values:[{fieldId, value}]}
     * or the temporary-code screen's body {screen_code, msisdn, fields:[{fieldId, value}]}.
     */
    private JsonObject pinResetVerify(WalletServer.Call call) {
        // The temporary-code screen's body may have no token. reset() then finds the reset by the
        // number alone.
        String number = call.str("wallet").isEmpty() ? call.str("msisdn") : call.str("wallet");
        Store.Reset r = reset(call.str("token"), number, "VERIFIED");
        if (r == null) {
            return resetFail("The PIN reset request has expired. Please start again.");
        }
        JsonElement list = call.body.has("values") ? call.body.get("values") : call.body.get("fields");
        String nid = "";
        if (list != null && list.isJsonArray()) {
            // If several NID entries are sent, the last one counts. With no NID entry at all, nid
            // stays empty and fails the match while the account's NID is set.
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && "NID".equals(Store.str(e.getAsJsonObject(), "fieldId"))) {
                    nid = Store.str(e.getAsJsonObject(), "value").trim();
                }
            }
        }
        if (!nid.equals(store.accounts.get(r.msisdn).nid)) {
            return resetFail("The NID number does not match our records.");
        }
        // A failed match returns before this, so the stage and token stay as they were and the
        // user can retry until the reset expires.
        moveOn(r, "CHECKED");
        return resetOk("Verified. Please set your new PIN.", r.token);
    }

    /** Sets the new PIN. old_pin, when sent, must be the current PIN or repeat the new one. */
    private JsonObject pinReset(WalletServer.Call call) {
        Store.Reset r = reset(call.str("token"), call.str("wallet"), "CHECKED");
        if (r == null) {
            return resetFail("The PIN reset request has expired. Please start again.");
        }
        Store.Account a = store.accounts.get(r.msisdn);
        String newPin = call.str("new_pin");
        String oldPin = call.str("old_pin");
        String error = store.pinError(newPin);
        if (error != null) {
            return resetFail(error);
        }
        // With stored PIN 1111 and new PIN 2222, old_pin may be empty, 2222 or 1111; 3333 fails.
        if (!oldPin.isEmpty() && !oldPin.equals(newPin) && !oldPin.equals(a.pin)) {
            return resetFail("The PINs do not match.");
        }
        a.pin = newPin;
        a.wrongPins = 0;
        a.status = Store.ACTIVE;
        // Ending sessions and clearing the count unlocks the account everywhere. Removing the
        // reset makes its token unusable, and the reply carries an empty token.
        store.endSessions(a.msisdn);
        store.resets.remove(r.token);
        return resetOk("Your PIN has been reset. Please log in with the new PIN.", "");
    }

    /** The live reset at the stage, found by its token or else by the number. */
    private Store.Reset reset(String token, String number, String stage) {
        // The token is looked up first. Without a hit, the resets are scanned for the number,
        // which finds the one live reset for it, if any.
        Store.Reset r = store.resets.get(token);
        if (r == null) {
            String msisdn = Store.normalise(number);
            for (Store.Reset x : store.resets.values()) {
                if (x.msisdn.equals(msisdn)) {
                    r = x;
                }
            }
        }
        // A wrong stage, an expired reset or a number that differs from the reset's all give null,
        // which every caller reports as "expired". For example, a token from the VERIFIED stage
        // sent to pinReset fails the stage test. An empty number skips the number test.
        if (r == null || !r.stage.equals(stage) || System.currentTimeMillis() > r.expires
                || (!number.isEmpty() && !Store.normalise(number).equals(r.msisdn))) {
            return null;
        }
        return r;
    }

    /** Each step hands out a fresh token, so an old one can't skip ahead. */
    private void moveOn(Store.Reset r, String stage) {
        // The old key must be removed before the new token is set. The same object is put back, so
        // the number, device and expiry carry over.
        store.resets.remove(r.token);
        r.token = store.randomHex(16);
        r.stage = stage;
        store.resets.put(r.token, r);
    }

    /**
     * status 0 and txnStatus 200 mark success for the reset screens, and the token is the one for
     * the next step.
     */
    private static JsonObject resetOk(String message, String token) {
        return obj("status", 0, "txnStatus", "200", "message", message, "token", token);
    }

    /**
     * Failure replies never carry a token, so the app keeps the last good one.
     */
    private static JsonObject resetFail(String message) {
        return obj("status", 1, "txnStatus", "400", "message", message, "token", "");
    }

    // ---- profile and referral ----

    private JsonObject getProfile(WalletServer.Call call) {
        Store.Account a = call.account;
        String dob = "";
        // The stored eight digits are shown as dd/MM/yyyy. Each edit flag stays true while its
        // name is empty, matching the set-once rule in updateProfile.
        if (!a.dob.isEmpty()) {
            dob = LocalDate.parse(a.dob, DOB_IN).format(DOB_OUT);
        }
        JsonObject reply = ok("Profile loaded.");
        reply.add("user_profile", obj("first_name", a.firstName, "last_name", a.lastName, "email", a.email,
                "nid", a.nid, "dob", dob, "first_name_edit", a.firstName.isEmpty(),
                "last_name_edit", a.lastName.isEmpty()));
        return reply;
    }

    private JsonObject updateProfile(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject p = call.obj("user_profile");
        String email = Store.str(p, "email").trim();
        String nid = Store.str(p, "nid").trim();
        // Non-digits are stripped, so 01/02/2000 is parsed and stored as 01022000. Today's date or
        // a later one is refused.
        String dob = Store.str(p, "dob").replaceAll("[^0-9]", "");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("400", "Please enter a valid e-mail address.");
        }
        if (!nid.isEmpty() && !nid.matches("[0-9]{10}|[0-9]{13}|[0-9]{17}")) {
            return fail("400", "The NID number is 10, 13 or 17 digits.");
        }
        if (!dob.isEmpty()) {
            try {
                if (!LocalDate.parse(dob, DOB_IN).isBefore(LocalDate.now())) {
                    return fail("400", "The date of birth must be in the past.");
                }
            } catch (DateTimeParseException e) {
                return fail("400", "Please enter a valid date of birth.");
            }
        }
        // Names can be set once; after that they are fixed.
        if (a.firstName.isEmpty() && p.has("first_name")) {
            // An explicitly empty first_name leaves the name empty, so it can still be set later.
            a.firstName = Store.str(p, "first_name").trim();
        }
        if (a.lastName.isEmpty() && p.has("last_name")) {
            a.lastName = Store.str(p, "last_name").trim();
        }
        // E-mail, NID and date of birth are written even when empty, so an empty value clears the
        // stored one.
        a.email = email;
        a.nid = nid;
        a.dob = dob;
        return ok("Your profile has been updated.");
    }

    private JsonObject referFriend(WalletServer.Call call) {
        // The number is normalised and checked like a sign-up number. The caller's own number and
        // numbers that already have a wallet are refused.
        String friend = Store.normalise(call.str("referTo"));
        if (!Store.validMsisdn(friend)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        if (friend.equals(call.account.msisdn)) {
            return fail("400", "You can't refer your own number.");
        }
        if (store.accounts.containsKey(friend)) {
            return fail("409", friend + " already has a wallet.");
        }
        // The invitation is only printed to standard output. The referral code in it is the
        // caller's number, which signUp accepts because it is a wallet number.
        System.out.println("SMS to " + friend + ": " + call.account.msisdn
                + " invites you to open a wallet. Use referral code " + call.account.msisdn + ".");
        return ok("Your invitation has been sent to " + friend + ".");
    }

    private static String otpKey(String msisdn, String device, String purpose) {
        // For example, "01700000000|dev1|SIGNIN". Reset OTPs put the reset token where the device
        // usually goes.
        return msisdn + "|" + device + "|" + purpose;
    }
}
