package com.cc.grameenphone.common.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Entry to the crop screen. activity() builds the options, start() opens CropImageActivity,
 * which first lets the user pick an image and then crop it. The caller gets the cropped image
 * back in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE, read with getActivityResult.
 */
object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    internal const val EXTRA_GUIDELINES = "crop_guidelines"
    internal const val EXTRA_ACTIVITY_TITLE = "crop_activity_title"
    internal const val EXTRA_CROP_SHAPE = "crop_shape"
    internal const val EXTRA_MENU_CROP_TITLE = "crop_menu_crop_title"
    internal const val EXTRA_MENU_CROP_ICON = "crop_menu_crop_icon"
    internal const val EXTRA_REQUESTED_WIDTH = "crop_requested_width"
    internal const val EXTRA_REQUESTED_HEIGHT = "crop_requested_height"
    internal const val EXTRA_RESULT_URI = "crop_result_uri"

    fun activity(): ActivityBuilder {
        return ActivityBuilder()
    }

    /**
     * The result the crop screen returned, or null when it returned no data (e.g. cancelled).
     */
    fun getActivityResult(data: Intent?): ActivityResult? {
        val uri = data?.getParcelableExtra<Uri>(EXTRA_RESULT_URI) ?: return null
        return ActivityResult(uri)
    }

    class ActivityResult(val uri: Uri)

    class ActivityBuilder internal constructor() {
        private var guidelines = CropImageView.Guidelines.OFF
        private var activityTitle: CharSequence? = null
        private var cropShape = CropImageView.CropShape.RECTANGLE
        private var cropMenuCropButtonTitle: CharSequence? = null
        private var cropMenuCropButtonIcon = 0
        private var requestedWidth = 0
        private var requestedHeight = 0

        fun setGuidelines(guidelines: CropImageView.Guidelines): ActivityBuilder {
            this.guidelines = guidelines
            return this
        }

        fun setActivityTitle(activityTitle: CharSequence): ActivityBuilder {
            this.activityTitle = activityTitle
            return this
        }

        fun setCropShape(cropShape: CropImageView.CropShape): ActivityBuilder {
            this.cropShape = cropShape
            return this
        }

        fun setCropMenuCropButtonTitle(title: CharSequence): ActivityBuilder {
            cropMenuCropButtonTitle = title
            return this
        }

        /**
         * The cropped image is scaled down to fit inside width x height, keeping its proportions.
         */
        fun setRequestedSize(width: Int, height: Int): ActivityBuilder {
            requestedWidth = width
            requestedHeight = height
            return this
        }

        fun setCropMenuCropButtonIcon(drawableRes: Int): ActivityBuilder {
            cropMenuCropButtonIcon = drawableRes
            return this
        }

        private fun getIntent(context: Context): Intent {
            return Intent(context, CropImageActivity::class.java)
                .putExtra(EXTRA_GUIDELINES, guidelines.name)
                .putExtra(EXTRA_ACTIVITY_TITLE, activityTitle)
                .putExtra(EXTRA_CROP_SHAPE, cropShape.name)
                .putExtra(EXTRA_MENU_CROP_TITLE, cropMenuCropButtonTitle)
                .putExtra(EXTRA_MENU_CROP_ICON, cropMenuCropButtonIcon)
                .putExtra(EXTRA_REQUESTED_WIDTH, requestedWidth)
                .putExtra(EXTRA_REQUESTED_HEIGHT, requestedHeight)
        }

        fun start(activity: Activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}
