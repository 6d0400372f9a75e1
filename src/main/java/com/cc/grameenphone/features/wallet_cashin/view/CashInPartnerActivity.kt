/*
 * Shows the bank partners for cash-in as either the mobile-banking group or the online-banking
 * group, and hides the other one. The group comes from the optional "isMobileBanking" intent
 * extra. Tapping a partner card opens the phone dialer with that partner's short code followed by
 * "#".
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.helpers.GPayStatic

class CashInPartnerActivity : GPayBaseActivity() {
    /**
     * Stays true when the intent has no "isMobileBanking" extra, so mobile banking is the default
     * view.
     */
    var mobileBanking: Boolean = true
    var linMobileBanking: LinearLayout? = null
    var linOnlineBanking: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_in_partner)

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }

        val toolbarTitle: TextView = findViewById(R.id.toolbar_title)

        // The hasExtra check keeps an earlier default from being overwritten when the extra is
        // absent, so the non-null assertion on extras only runs once an extra is known to exist.
        if (intent.hasExtra("isMobileBanking")) {
            mobileBanking = intent.extras!!.getBoolean("isMobileBanking")
        }

        linMobileBanking = findViewById(R.id.linMobileBanking)
        linOnlineBanking = findViewById(R.id.linOnlineBanking)

        // Only one layout is hidden here. The other keeps its visibility from the layout file, and
        // the toolbar title follows the same choice.
        if (mobileBanking) {
            linOnlineBanking?.visibility = View.GONE
            toolbarTitle.text = getString(R.string.mobile_banking)

        } else {
            linMobileBanking?.visibility = View.GONE
            toolbarTitle.text = getString(R.string.online_banking)

        }
        val crdIbbl = findViewById<CardView>(R.id.crdIbbl)
        crdIbbl.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and does not place the call. "#" is encoded to
            // "%23" because a bare "#" in a URI starts a fragment, which would cut it from the
            // dialed number.
            val intent = Intent(Intent.ACTION_DIAL).setData(
                Uri.parse(
                    "tel:" + GPayStatic.IBBLSHORTCODE + Uri.encode(
                        "#"
                    )
                )
            )
            startActivity(intent)
        }
        val ablBank = findViewById<CardView>(R.id.crdAbBank)
        ablBank.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).setData(
                Uri.parse(
                    "tel:" + GPayStatic.ABBANKSHORTCODE + Uri.encode(
                        "#"
                    )
                )
            )
            startActivity(intent)
        }
        val crdRocket = findViewById<CardView>(R.id.crdRocket)
        crdRocket.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).setData(
                Uri.parse(
                    "tel:" + GPayStatic.DBBLSHORTCODE + Uri.encode(
                        "#"
                    )
                )
            )
            startActivity(intent)
        }

    }
}
