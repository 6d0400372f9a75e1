/*
 * Builds and shows three untitled dialogs: a two-button confirm dialog, a delete confirmation that
 * reuses the same layout, and a single-button dialog the user cannot cancel. Each method inflates
 * a layout and gives it a minimum width from the activity's visible frame. It then fills in the
 * title, body and optional icon, wires the buttons to a callback interface and shows the dialog.
 * No click handler here dismisses the dialog, so each callback must close it.
 */
package com.cc.grameenphone.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cc.grameenphone.R

object DialogueHelper {

    /**
     * Both methods receive the dialog that is showing; clicks leave it open until the
     * implementation dismisses it.
     */
    interface OnCallback {
        fun onCancel(dialog: Dialog?)
        fun onSubmit(dialog: Dialog?)
    }

    /**
     * Used only by showDeleteDialogue, where onDelete comes from the layout's left-hand cancel
     * button.
     */
    interface OnDeleteCallback {
        fun onCancel(dialog: Dialog?)
        fun onDelete(dialog: Dialog?)
    }

    /**
     * Used by showSingleButtonDialogue; that dialog is not cancelable, so onOk is the only way out
     * unless code elsewhere dismisses it.
     */
    interface OnSingleCallback {
        fun onOk(dialog: Dialog?)
    }

    /**
     * Passing null for icon hides the image view entirely. The default button labels are read from
     * the context's string resources on each call.
     */
    fun showCommonDialogue(
        context: Context,
        title: String,
        body: String,
        icon: Int? = null,
        cancelButtonText: String = context.getString(R.string.cancel),
        submitButtonText: String = context.getString(R.string.submit),
        callBack: OnCallback
    ) {
        val dialog = Dialog(context)
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the dialog's width comes from the minimumWidth set below
        // rather than from the root's layout params.
        val dialogView = inflater.inflate(R.layout.dialogue_common, null)


        // The context is cast to Activity just below, so passing an application or service context
        // throws ClassCastException.
        val rect = Rect()


        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(
            rect
        )

        // the dialog takes at least 80% of the visible width
        val totalWidth = rect.width()
        val marginPercent = 0.8f
        // For a visible frame 1080 px wide, 1080 × 0.8 = 864 px, which becomes the view's minimum
        // width.
        val marginWidth = (totalWidth * marginPercent).toInt()
        dialogView.minimumWidth = marginWidth
        // The findViewById lookups below depend on this call coming first; before it the dialog
        // has no views to search.
        dialog.setContentView(dialogView)

        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val txtBody: TextView = dialog.findViewById(R.id.txtBody)
        txtTitle.text = title
        txtBody.text = body

        val imageIcon = dialog.findViewById<AppCompatImageView>(R.id.image_icon)
        // When icon is non-null it is treated as a drawable resource id.
        if (icon == null) imageIcon.visibility = View.GONE else {
            imageIcon.setImageResource(icon)
        }

        val btnCancel: Button = dialog.findViewById(R.id.btn_cancel)
        val btnSubmit: Button = dialog.findViewById(R.id.btn_submit)
        btnCancel.text = cancelButtonText
        btnSubmit.text = submitButtonText

        // Both listeners pass the same dialog instance, so the callback can dismiss it directly.
        btnCancel.setOnClickListener(View.OnClickListener { callBack.onCancel(dialog) })
        btnSubmit.setOnClickListener(View.OnClickListener { callBack.onSubmit(dialog) })



        dialog.show()


    }

    fun showDeleteDialogue(
        context: Context,
        title: String,
        body: String,
        icon: Int? = null,
        callBack: OnDeleteCallback
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Same layout as showCommonDialogue; only the button labels and wiring differ.
        val dialogView = inflater.inflate(R.layout.dialogue_common, null)


        val rect = Rect()


        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(
            rect
        )

        // the dialog takes at least 80% of the visible width
        val totalWidth = rect.width()
        val marginPercent = 0.8f
        val marginWidth = (totalWidth * marginPercent).toInt()
        dialogView.minimumWidth = marginWidth
        dialog.setContentView(dialogView)

        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val txtBody: TextView = dialog.findViewById(R.id.txtBody)
        txtTitle.text = title
        txtBody.text = body

        val imageIcon = dialog.findViewById<AppCompatImageView>(R.id.image_icon)
        if (icon == null) imageIcon.visibility = View.GONE else {
            imageIcon.setImageResource(icon)
        }

        val btnCancel: Button = dialog.findViewById(R.id.btn_cancel)
        val btnSubmit: Button = dialog.findViewById(R.id.btn_submit)


        // the layout's cancel button is used for deleting, the submit button for cancelling
        btnCancel.setOnClickListener(View.OnClickListener { callBack.onDelete(dialog) })
        btnSubmit.setOnClickListener(View.OnClickListener { callBack.onCancel(dialog) })

        // Labels are set after the listeners, which is harmless because the listeners do not read
        // the text.
        btnSubmit.text = context.getString(R.string.cancel)
        btnCancel.text = context.getString(R.string.delete)

        dialog.show()
    }

    fun showSingleButtonDialogue(
        context: Context,
        title: String,
        body: String,
        icon: Int? = null,
        submitButtonText: String = context.getString(R.string.submit),
        callBack: OnSingleCallback
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This layout is expected to have no cancel button, since only btn_submit is looked up.
        val dialogView = inflater.inflate(R.layout.dialogue_single, null)


        val rect = Rect()


        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(
            rect
        )

        // the dialog takes at least 80% of the visible width
        val totalWidth = rect.width()
        val marginPercent = 0.8f
        val marginWidth = (totalWidth * marginPercent).toInt()
        dialogView.minimumWidth = marginWidth
        dialog.setContentView(dialogView)

        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val txtBody: TextView = dialog.findViewById(R.id.txtBody)
        txtTitle.text = title
        txtBody.text = body

        val imageIcon = dialog.findViewById<AppCompatImageView>(R.id.image_icon)
        if (icon == null) imageIcon.visibility = View.GONE else {
            imageIcon.setImageResource(icon)
        }

        val btnSubmit: Button = dialog.findViewById(R.id.btn_submit)
        btnSubmit.text = submitButtonText

        btnSubmit.setOnClickListener(View.OnClickListener { callBack.onOk(dialog) })

        // Back presses and touches outside the dialog will not close it; only the submit button
        // can reach the callback.
        dialog.setCancelable(false)
        dialog.show()


    }
}
