/*
 * Renders the first page of a downloaded PDF statement into a bitmap as wide as the screen and
 * shows it. The screen title comes from the "DETAILS_KEY" intent extra. If DownloadHelper.getFile
 * returns a file that does not exist, the screen shows a toast and finishes. The save, email and
 * share buttons each call GPayStatic.openPdf with a different code.
 */
package com.cc.grameenphone.features.history.statements

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.Toast
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.databinding.ActivityStatementViewerBinding
import com.cc.grameenphone.helpers.DownloadHelper
import com.cc.grameenphone.helpers.GPayStatic

class StatementViewActivity : GPayBaseActivity() {

    private var binding: ActivityStatementViewerBinding? = null
    /**
     * Screen width in pixels, set in onCreate and used as the bitmap width.
     */
    var width = 0

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatementViewerBinding.inflate(layoutInflater)
        binding?.let { setContentView(it.root) }

        val extras = intent.extras
        val last4 = extras?.getString("DETAILS_KEY")
        binding?.tvTopTitle?.text = last4
        binding?.toolbar?.toolbarTitle?.text = getString(R.string.menuStatement)
        // Portrait is requested on every API level except exactly O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            @SuppressLint("SourceLockedOrientationActivity")
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding?.toolbar?.backButton?.setOnClickListener { finish() }
        // Resources.getSystem gives the whole display's metrics, not this activity's window size.
        width = Resources.getSystem().displayMetrics.widthPixels

        val file = DownloadHelper.getFile(this)
        if (file.exists()) {
            val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

            // PdfRenderer exists only from API 21, so below that nothing is rendered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val renderer = PdfRenderer(fileDescriptor)
                // Only page 0 is ever opened; later pages of the statement are not shown.
                val page = renderer.openPage(0)
                // The height keeps the page's aspect ratio: width 1080 and a 612×792 page give
                // 1080/612×792 ≈ 1397.6, which toInt truncates to 1397.
                val bitmap = Bitmap.createBitmap(
                    width,
                    ((width.toFloat() / page.width.toFloat()) * page.height.toFloat()).toInt(),
                    Bitmap.Config.ARGB_8888
                )


                //now render this bitmap on a imageView
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                binding?.imagePdf?.setImageBitmap(bitmap)
                //close the page
                page.close()
                // PdfRenderer.close throws if a page is still open, so the page is closed first.
                renderer.close()
            }

        } else {
            Toast.makeText(this, getString(R.string.statement_empty_msg), Toast.LENGTH_SHORT).show()
            // onCreate continues after finish, so the button listeners below are still attached.
            finish()
        }

        // Save passes code 1, email passes code 2 and share passes code 3.
        binding?.btnEmail?.setOnClickListener {
            GPayStatic.openPdf(this, 2)
        }
        binding?.btnShare?.setOnClickListener {
            GPayStatic.openPdf(this, 3)
        }
        binding?.btnSave?.setOnClickListener {
            GPayStatic.openPdf(this, 1)
        }
    }
}
