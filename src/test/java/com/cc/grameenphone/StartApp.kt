package com.cc.grameenphone

import android.app.Activity
import com.cc.grameenphone.features.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: runs the app from its launcher under Robolectric, with the
 * stand-in backend, and prints each screen it reaches (not part of the test suite).
 */
class StartApp : ServerTest() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        print(activity)
        repeat(5) {
            advance(2500)
            val next = shadowOf(app).nextStartedActivity ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            advance(500)
            print(activity)
        }
    }

    private fun print(activity: Activity) {
        println("== " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("   " + it) }
    }
}
