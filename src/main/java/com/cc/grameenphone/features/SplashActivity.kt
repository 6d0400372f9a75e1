package com.cc.grameenphone.features

import android.content.Intent
import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.databinding.ActivitySplashBinding
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

/**
 * Entry screen. It sets the splash flag, clears the session on a plain launch, and after a delay
 * forwards any deep link to the next screen.
 */
class SplashActivity : BaseActivity() {

    var notificationLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GPayStatic.isFromSplashScreen = true

        ActivitySplashBinding.inflate(layoutInflater)?.also {
            setContentView(it.root)
        }

        try {
            supportActionBar?.hide()
        } catch (e: Exception) {
        }

        val linkFromNotification = intent.hasExtra("DEEPLINK_URL")
        val linkFromFirebase =
            intent.hasExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")

        // logoutNew runs only on a plain launch. A launch carrying a notification deep link or a
        // Firebase dynamic link keeps the current session.
        if (!linkFromFirebase) {
            if (!linkFromNotification)
                GPayStatic.logoutNew(this)
        }

        if(linkFromNotification){
            notificationLink = intent.getStringExtra("DEEPLINK_URL").toString()
        } else if(linkFromFirebase) {
            // For a dynamic link, the extra's key name itself is passed on as the link value; the
            // link data travels on in the extras handed to the next screen.
            notificationLink = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        }

        // After 2000 ms this opens LoginActivity if the intro was already seen or on a tablet,
        // otherwise the first-run WelcomeScreenActivity. Both receive the link, which is empty on a
        // plain launch.
        scheduleTask(this,  {
            if (PrefHelperNew.getBoolean(
                    this@SplashActivity,
                    GPayStatic.KeyIntroToSee
                ) || resources.getBoolean(R.bool.isTablet)
            ) {
                startActivity(
                    Intent(this, LoginActivity::class.java).putExtras(intent)
                        .putExtra("DEEPLINK_URL", notificationLink)
                )

            } else {
                startActivity(
                    Intent(
                        this@SplashActivity, WelcomeScreenActivity::class.java
                    ).putExtras(intent)
                        .putExtra("DEEPLINK_URL", notificationLink)
                )
            }
        }, 2000L)
    }

    override fun onStart() {
        super.onStart()
        // The stored language is reapplied every time the screen becomes visible, not just on
        // creation.
        setLocale(PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang))
    }

}
