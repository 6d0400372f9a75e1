// Stand-in for the PrettyDialog library (libs.mjn.prettydialog), which no registry serves.
// Written from the app's calls only: a rounded card with an optional tinted icon, a message and
// full-width coloured buttons, each calling its PrettyDialogCallback when tapped.
package libs.mjn.prettydialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

/**
 * Builds a title-less dialog with a transparent window entirely in code: the constructor lays out
 * a white rounded card holding a hidden icon, a hidden message and an empty button column, and
 * each setter fills one of those views and returns the dialog so calls can be chained. Every size
 * goes through dp, which rounds density-scaled pixels to the nearest whole pixel; for example, 24
 * at density 2.5 gives 24 × 2.5 + 0.5 = 60.5, cut to 60.
 */
class PrettyDialog(context: Context) : AppCompatDialog(context) {
    private val density = context.resources.displayMetrics.density
    private val iconView = ImageView(context)
    private val messageView = TextView(context)
    private val buttonsLayout = LinearLayout(context)

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.gravity = Gravity.CENTER_HORIZONTAL
        card.minimumWidth = dp(280)
        card.setPadding(dp(24), dp(24), dp(24), dp(16))
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8).toFloat()
        }

        iconView.visibility = View.GONE
        card.addView(iconView, LinearLayout.LayoutParams(dp(48), dp(48)))

        messageView.visibility = View.GONE
        messageView.gravity = Gravity.CENTER
        messageView.setTextColor(Color.DKGRAY)
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        card.addView(messageView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = dp(16) })

        buttonsLayout.orientation = LinearLayout.VERTICAL
        card.addView(buttonsLayout, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = dp(8) })

        setContentView(card)
    }

    fun setMessage(message: String?): PrettyDialog {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setIcon(iconRes: Int): PrettyDialog {
        iconView.setImageResource(iconRes)
        iconView.visibility = View.VISIBLE
        return this
    }

    fun setIconTint(colorRes: Int): PrettyDialog {
        iconView.setColorFilter(ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * Adds a button below the earlier ones. The dialog stays open when it is tapped; the
     * callback decides whether to dismiss it.
     */
    fun addButton(
        text: String,
        textColorRes: Int,
        backgroundColorRes: Int,
        callback: PrettyDialogCallback?
    ): PrettyDialog {
        val button = TextView(context)
        button.text = text
        button.gravity = Gravity.CENTER
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        button.setTextColor(ContextCompat.getColor(context, textColorRes))
        button.setPadding(dp(16), dp(12), dp(16), dp(12))
        button.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, backgroundColorRes))
            cornerRadius = dp(4).toFloat()
        }
        button.isClickable = true
        button.setOnClickListener { callback?.onClick() }
        buttonsLayout.addView(button, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = dp(8) })
        return this
    }

    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()
}
