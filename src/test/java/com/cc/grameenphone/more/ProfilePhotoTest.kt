package com.cc.grameenphone.more

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.cc.grameenphone.R
import com.cc.grameenphone.common.cropper.CropImageActivity
import com.cc.grameenphone.features.more.view.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The profile photo: picked, cropped (common.cropper) and shown. The picture never reaches the
 * server, so this test needs no sign-in; it needs real image decoding (ImageView.setImageURI),
 * which Robolectric has only in native graphics mode. That mode is a sandbox of its own, where a
 * second stand-in server could not take the port: hence not a ServerTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {

    @Test
    fun aPickedPhotoIsCroppedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.btnEditUserPicture).performClick()
        val cropStart = shadowOf(profile).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropStart.intent).setup().get()

        // The system picker hands back an 800 x 600 photo.
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = (crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as Toolbar
        toolbar.menu.performIdentifierAction(R.id.crop_image_menu_crop, 0)
        assertTrue(crop.isFinishing)

        // The crop window (the middle 80%, 640 x 480) comes back scaled to fit 400 x 400.
        shadowOf(profile).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val shown = profile.findViewById<ImageView>(R.id.UserPicture).drawable as BitmapDrawable
        assertEquals(400, shown.bitmap.width)
        assertEquals(300, shown.bitmap.height)
    }
}
