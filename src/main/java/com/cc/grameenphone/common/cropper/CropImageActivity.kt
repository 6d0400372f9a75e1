/*
 * Reads the options from the starting intent in onCreate, puts a toolbar holding the crop item
 * above the bound crop layout, then either decodes a saved source Uri again or launches the system
 * picker. The picker's answer reaches onActivityResult, which stores sourceUri and hands it to
 * loadImage; loadImage decodes a downsampled bitmap into the CropImageView. The crop item calls
 * cropImage, which takes the view's cropped bitmap, shrinks it with scaleToRequestedSize and
 * writes the file. sourceUri is the only state kept across recreation.
 */
package com.cc.grameenphone.common.cropper

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.CropImageActivityBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Crop screen started by CropImage.ActivityBuilder.start. It first asks the system picker for an
 * image, shows it in the CropImageView, and on the crop menu item saves the cropped image (scaled
 * down to the requested size) as a JPEG in the cache folder. The file's Uri goes back to the
 * caller under CropImage.EXTRA_RESULT_URI with RESULT_OK. Leaving the picker or this screen
 * without cropping returns RESULT_CANCELED.
 */
class CropImageActivity : AppCompatActivity() {
    private lateinit var binding: CropImageActivityBinding
    private var sourceUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropImageActivityBinding.inflate(layoutInflater)
        // The builder stores each enum by its name. A missing extra falls back to the default, and
        // a string that is not a constant name makes valueOf throw.
        binding.cropImageView.guidelines = CropImageView.Guidelines.valueOf(
            intent.getStringExtra(CropImage.EXTRA_GUIDELINES) ?: CropImageView.Guidelines.OFF.name
        )
        binding.cropImageView.cropShape = CropImageView.CropShape.valueOf(
            intent.getStringExtra(CropImage.EXTRA_CROP_SHAPE) ?: CropImageView.CropShape.RECTANGLE.name
        )

        // The layout holds only the crop view, so the bar with the crop item is added here.
        val toolbar = Toolbar(this)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = intent.getCharSequenceExtra(CropImage.EXTRA_ACTIVITY_TITLE)
        toolbar.inflateMenu(R.menu.crop_image_menu)
        val cropItem = toolbar.menu.findItem(R.id.crop_image_menu_crop)
        intent.getCharSequenceExtra(CropImage.EXTRA_MENU_CROP_TITLE)?.let { cropItem.title = it }
        val cropIcon = intent.getIntExtra(CropImage.EXTRA_MENU_CROP_ICON, 0)
        if (cropIcon != 0) {
            cropItem.icon = ContextCompat.getDrawable(this, cropIcon)
        }
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.crop_image_menu_crop) {
                cropImage()
                true
            } else {
                false
            }
        }

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the crop view fill what the toolbar leaves, and
        // CropImageView takes that exact height.
        root.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        // After recreation a stored Uri is decoded again. Saved state without a Uri means the
        // picker was still open; its result still comes to onActivityResult, so no second picker
        // is launched.
        sourceUri = savedInstanceState?.getParcelable(KEY_SOURCE_URI)
        val uri = sourceUri
        if (uri != null) {
            loadImage(uri)
        } else if (savedInstanceState == null) {
            pickImage()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SOURCE_URI, sourceUri)
    }

    /**
     * CATEGORY_OPENABLE asks for content that openInputStream can read. With no app to handle the
     * intent the screen finishes, and the caller sees RESULT_CANCELED, the default result.
     */
    private fun pickImage() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(pickIntent, PICK_IMAGE_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Log.e("CropImageActivity", ">> " + e.message)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. A cancelled pick, or one without a Uri, ends the screen
        // with RESULT_CANCELED.
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            val uri = data?.data
            if (resultCode == RESULT_OK && uri != null) {
                sourceUri = uri
                loadImage(uri)
            } else {
                finish()
            }
        }
    }

    /**
     * Decodes the picked image, halving its size until its longer side is at most MAX_IMAGE_SIZE,
     * so a camera photo does not exhaust memory.
     */
    private fun loadImage(uri: Uri) {
        try {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            // The first pass reads only the size. A 4000x3000 photo gives 4000/1 > 2048, then
            // 4000/2 = 2000, so sampleSize is 2 and about 2000x1500 pixels are decoded.
            var sampleSize = 1
            while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            if (bitmap == null) {
                finish()
                return
            }
            binding.cropImageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.e("CropImageActivity", ">> " + e.message)
            finish()
        }
    }

    /**
     * Does nothing without an image. Each crop gets a new uniquely named file in cacheDir. After a
     * write error the screen stays open, so the item can be pressed again.
     */
    private fun cropImage() {
        val cropped = binding.cropImageView.getCroppedImage() ?: return
        val output = scaleToRequestedSize(cropped)
        try {
            val file = File.createTempFile("cropped", ".jpg", cacheDir)
            FileOutputStream(file).use { output.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)))
            finish()
        } catch (e: IOException) {
            Log.e("CropImageActivity", ">> " + e.message)
        }
    }

    /**
     * Only shrinks, and only when both sizes are positive; the smaller ratio keeps the
     * proportions. A 1000x800 crop with 500x500 requested gives scale min(0.5, 0.625) = 0.5 and
     * 500x400. max(1, …) keeps each side at least one pixel.
     */
    private fun scaleToRequestedSize(bitmap: Bitmap): Bitmap {
        val requestedWidth = intent.getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0)
        val requestedHeight = intent.getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0)
        if (requestedWidth <= 0 || requestedHeight <= 0) return bitmap
        val scale = min(requestedWidth.toFloat() / bitmap.width, requestedHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * scale).roundToInt()),
            max(1, (bitmap.height * scale).roundToInt()),
            true
        )
    }

    companion object {
        /**
         * This request code is for this screen's own picker, apart from the code the caller uses
         * to start this screen.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 200
        private const val MAX_IMAGE_SIZE = 2048
        private const val KEY_SOURCE_URI = "crop_source_uri"
    }
}
