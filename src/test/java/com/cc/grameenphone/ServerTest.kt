package com.cc.grameenphone

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
}
