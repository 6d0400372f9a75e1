/*
 * Feeds hand-built RemoteMessages straight into GpayFirebaseMessagingService and reads what was
 * posted from the NotificationManager shadow. A second test gives the service a new token before
 * any sign-in and then waits for that token to be stored under the signed-in number.
 */
package com.cc.grameenphone.push

import android.app.Notification
import android.app.NotificationManager
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.firebase.GpayFirebaseMessagingService
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Firebase Cloud Messaging: pushed messages and the device's push token. */
class PushTest : ServerTest() {

    /**
     * A getter, so each use builds and creates a new service; the two onMessageReceived calls
     * below go to different instances.
     */
    private val service get() = Robolectric.buildService(GpayFirebaseMessagingService::class.java).create().get()

    @Test
    fun aPushWithTitleAndBodyIsShownAsANotification() {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A data-only message shows nothing.
        service.onMessageReceived(RemoteMessage.Builder("100000000000@fcm.googleapis.com").addData("offer", "50").build())
        // The message holds only data keys and no title or body, so nothing is posted.
        assertEquals(0, shown.allNotifications.size)

        // The gcm.n.* data keys are how a hand-built RemoteMessage carries notification fields;
        // the title and body must come back as EXTRA_TITLE and EXTRA_TEXT.
        service.onMessageReceived(
            RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Cashback").addData("gcm.n.body", "Get 10% back on bills").build()
        )

        // single() also fails if the data-only message had posted a notification too.
        val n = shown.allNotifications.single()
        assertEquals(listOf("Cashback", "Get 10% back on bills"),
            listOf(n.extras.getString(Notification.EXTRA_TITLE), n.extras.getString(Notification.EXTRA_TEXT)))
    }

    @Test
    fun aNewTokenIsUploadedAtTheNextSignIn() {
        // The preference key below joins KeyFirebaseID with the signed-in number, so the check can
        // only pass after signIn.
        service.onNewToken("token-1")

        signIn()

        // Stored for the number only once the server has taken it.
        waitUntil("the token upload") { PrefHelperNew.getValue(app, GPayStatic.KeyFirebaseID + "01711000001") == "token-1" }
    }
}
