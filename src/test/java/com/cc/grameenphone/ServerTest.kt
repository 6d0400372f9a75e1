package com.cc.grameenphone

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.auth.view.OTPActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import walletserver.WalletServer

/**
 * Base of the jobs' tests: the stand-in backend runs in this JVM on the port R.string.serverAddress
 * names, and starts each test from its seed. The app starts fresh for each test (Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {

    val server: WalletServer = WalletServer.startOnce()

    val app: GPayApplication get() = RuntimeEnvironment.getApplication() as GPayApplication

    @Before
    fun resetServer() {
        server.reset()
        // A device has its ANDROID_ID, which the app sends as deviceId.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /**
     * A device that lets the app set exact alarms (without, the app logs out on each handshake),
     * and no session or favourite flow left in the app's statics by an earlier test.
     */
    @Before
    fun freshDevice() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        GPayStatic.logoutNew(app)
        GPayStatic.isFromFavorite = false
    }

    /**
     * The app is on screen, as ProcessLifecycleOwner tells GPayApplication on a device (its startup
     * provider is in the manifest, but Robolectric starts no provider by itself); balance requests wait for it.
     */
    @Before
    fun appInForeground() {
        GPayApplication.isAppForeground = true
    }

    companion object {
        /** Up before the first test's app starts, so that its handshake is answered too. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            WalletServer.startOnce()
        }
    }

    /** Lets the main looper run, with the server's replies arriving, until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's clock forward, as time passing on a device. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The activity the app started last, created and resumed as the system would. */
    fun <T : Activity> nextStarted(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        if (intent.component?.className != type.name) error("started ${intent.component?.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text shown in a view tree, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Welcome -> Login -> number -> OTP (the one the server sent, when the device is new to the
     * number) -> the PIN dialog, which the returned LoginActivity shows as its dialog.
     */
    fun pinDialog(msisdn: String = "01711000001"): LoginActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Another number signed in before: as after its "Not you?", the login screen starts empty.
        if (PrefHelperNew.getValue(app, GPayStatic.KeyLastMsisdn) != msisdn) PrefHelperNew.putValue(app, GPayStatic.KeyLastMsisdn, "")
        Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get().findViewById<View>(R.id.btnLogin).performClick()
        val login = nextStarted(LoginActivity::class.java)
        val number = login.findViewById<EditText>(R.id.etNumber)
        // A number signed in before is filled in, and the screen checks it by itself.
        if (number.text.toString() != msisdn) {
            number.setText(msisdn)
            login.findViewById<View>(R.id.btnLogin).performClick()
        }
        waitUntil("the OTP screen or the PIN dialog") { shadowOf(app).peekNextStartedActivity() != null || login.dialog != null }
        if (login.dialog == null) {
            val otp = nextStarted(OTPActivity::class.java)
            otp.findViewById<EditText>(R.id.otpPinView).setText(server.lastOtp(msisdn))
            otp.findViewById<View>(R.id.btnLogin).performClick()
            waitUntil("the OTP check") { otp.isFinishing }
            advance(1000)
        }
        return login
    }

    /** Signs in through the app's own screens ([pinDialog], the PIN) and returns Home showing the balance. */
    fun signIn(msisdn: String = "01711000001", pin: String = "1234"): HomeActivity {
        val dialog = pinDialog(msisdn).dialog!!
        dialog.findViewById<EditText>(R.id.etPassword).setText(pin)
        dialog.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        val home = nextStarted(HomeActivity::class.java)
        waitUntil("the balance") { home.findViewById<TextView>(R.id.tvBalance)?.text?.isNotBlank() == true }
        return home
    }
}
