/*
 * Shows the signed-in user's profile, lets the user edit it and sends the changes to the
 * "user/updateprofile" endpoint. onCreate fills the fields from GPayStatic.userProfile, loads a
 * previously saved picture and wires the date picker, the save button and the crop launcher. A
 * cropped image comes back through onActivityResult into profileImageBitmap, which the save
 * handler writes to private storage before it posts the request. On a successful response the
 * screen calls FragmentMore.openProfile and closes once the success message is dismissed, and the
 * force extra makes back navigation route to HomeActivity.
 */
package com.cc.grameenphone.features.more.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import com.cc.grameenphone.common.interfaces.ProfileCallbackInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.cropper.CropImage
import com.cc.grameenphone.common.cropper.CropImageView
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createBasicRequestBody
import com.cc.grameenphone.common.network.getDefaultJsonPostWithSessionValidation
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.models.UserProfile
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileActivity : GPayBaseActivity() {

    /**
     * Cached profile copied from GPayStatic.userProfile; it stays null when no profile is cached,
     * and then neither name field is enabled-toggled nor sent.
     */
    private var profileData: UserProfile? = null
    /**
     * Read from preferences and used as the picture's file name for both loading and saving, so
     * the two paths agree only while this value is unchanged.
     */
    private var msisdn: String? = null

    private var etDob: EditText? = null
    private var etMsisdn: EditText? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etEmail: EditText? = null
    private var etNid: EditText? = null

    private var userPicture: ImageView? = null
    private var btnEditUserPicture: ImageView? = null

    /**
     * Set only in onActivityResult after a successful crop; a non-null value is what makes the
     * save handler write the picture to disk.
     */
    private var profileImageBitmap: Bitmap? = null

    /**
     * Shared by the date listener and the dialog, so reopening the picker starts at the last
     * chosen date; it starts at the current date.
     */
    val myCalendar: Calendar = Calendar.getInstance()

    /**
     * True only when the launching intent carries a true "force" extra; read in onBackPressed.
     */
    private var force = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_update)

        val backButton: ImageView = findViewById(R.id.back_button)
        backButton.setOnClickListener { finish() }
        val toolbarTitle: TextView = findViewById(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.profile)

        msisdn = PrefHelperNew.getValue(this, GPayStatic.KeyLastMsisdn)

        etDob = findViewById(R.id.etDob)
        etMsisdn = findViewById(R.id.etMsisdn)
        etFirstName = findViewById(R.id.etFirstName)
        etLastName = findViewById(R.id.etLastName)
        etEmail = findViewById(R.id.etEmail)
        etNid = findViewById(R.id.etNid)
        btnEditUserPicture = findViewById(R.id.btnEditUserPicture)
        userPicture = findViewById(R.id.UserPicture)
        userPicture?.setImageResource(R.drawable.ic_profile)
        // This local shadows the field, and the field is assigned only when a profile exists.
        val profileData = GPayStatic.userProfile

        if (profileData != null) {
            this.profileData = profileData
            // The phone field shows GPayStatic.msisdn, not the preference value used for the
            // picture file name.
            etMsisdn?.setText(GPayStatic.msisdn)
            etEmail?.setText(this.profileData?.email)
            etFirstName?.setText(this.profileData?.firstName)
            etLastName?.setText(this.profileData?.lastName)
            etNid?.setText(this.profileData?.nid)
            etDob?.setText(this.profileData?.dob)
        }

        // The preference holds the directory, not the file; the file is the msisdn inside it,
        // matching how the save handler writes it. Only FileNotFoundException is caught here.
        if (PrefHelperNew.getValue(this, "KeyProfilePicturePath").length > 0) {
            val picturePath = PrefHelperNew.getValue(this, "KeyProfilePicturePath")
            try {
                msisdn?.let { msisdn ->
                    var f = File(picturePath, msisdn)
                    var b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                    userPicture?.setImageBitmap(b)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }


        // Months are zero-based in both the listener and Calendar, so no adjustment is needed:
        // monthOfYear 0 is stored as is and printed as 01. Locale.US keeps the digits ASCII in the
        // dd/MM/yyyy text.
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "dd/MM/yyyy"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            etDob?.setText(sdf.format(myCalendar.time))
        }

        etDob?.setOnClickListener {
            DatePickerDialog(
                this, date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        val button: Button = findViewById(R.id.btnSave)
        // Checks run in order (email empty, email format, NID empty, DOB empty), and only the
        // first failure marks its field and stops the save; the name fields are not checked.
        button.setOnClickListener {

            if (TextUtils.isEmpty(etEmail?.text.toString())) {
                etEmail?.error = "Please fill up Email field!"
            } else if (!GPayStatic.isValidEmail(etEmail!!.text.toString())) {
                etEmail?.error = "Email is invalid!"
            } else if (TextUtils.isEmpty(etNid?.text.toString())) {
                etNid?.error = "Please fill up NID field!"
            } else if (TextUtils.isEmpty(etDob?.text.toString())) {
                etDob?.error = "Please fill up DOB field!"
            } else {

                // The picture is written before the request is built, so it is kept on disk even
                // if the server rejects the update.
                if (profileImageBitmap != null) {
                    val cw = ContextWrapper(applicationContext)
                    val directory: File = cw.getDir("imageDir", Context.MODE_PRIVATE)
                    // msisdn!! throws if no msisdn was stored in preferences.
                    val mypath = File(directory, msisdn!!)

                    // Declared outside try so that finally can close the stream even when compress
                    // throws.
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(mypath)

                        // Use the compress method on the BitMap object to write image to the OutputStream
                        profileImageBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    // Stores the directory path so that the loader in onCreate can rebuild the
                    // file path with the msisdn.
                    PrefHelperNew.putValue(
                        this,
                        "KeyProfilePicturePath",
                        directory.absolutePath
                    )
                }

                // Base request from getDefaultJsonPostWithSessionValidation; the profile fields
                // are nested under USERPROFILE.
                val request: JSONObject = getDefaultJsonPostWithSessionValidation(this)
                try {
                    request.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORUPDATEPROFILE)

                    val userProfileData = JSONObject()

                    userProfileData.put(CommonParam.EMAIL, etEmail?.text.toString())
                    // A name is sent only when its edit flag is set, the same flags that enable
                    // the name fields below.
                    if (profileData != null) {
                        if (profileData!!.isFirstNameEdit) {
                            userProfileData.put(CommonParam.FIRSTNAME, etFirstName?.text.toString())
                        }
                        if (profileData!!.isLastNameEdit) {
                            userProfileData.put(CommonParam.LASTNAME, etLastName?.text.toString())
                        }
                    }
                    userProfileData.put(CommonParam.NID, etNid?.text.toString())
                    // The dd/MM/yyyy text from the picker is passed through
                    // AppHelper.getOnlyNumber before sending.
                    userProfileData.put(CommonParam.DOB, AppHelper.getOnlyNumber(etDob?.text.toString()))

                    request.put(CommonParam.USERPROFILE, userProfileData)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                ApiRepositoryImp.callAPI(
                    false,
                    this,
                    "user/updateprofile",
                    createBasicRequestBody(request),
                    object : BaseApiImp.OnApiResponseReceived {
                        override fun isLoaderShowing(isShowing: Boolean) {
                            loaderShowing(isShowing)
                        }

                        override fun showMessage(message: String, messageType: MessageShowingType?) {
                            // Messages that arrive without a type are dropped.
                            if (messageType != null) {
                                showAlertMessage(message, messageType)
                            }
                        }

                        override fun onResultReceived(response: String?) {
                            // A null response gives the user no feedback.
                            if (null != response) {
                                val responseJsonObj = AppHelper.getBaseResponse(response)

                                // Success is taken from the parsed base response, and its message
                                // is shown in either branch.
                                if (responseJsonObj.isSuccess) {
                                    GPayStatic.firebaseLogEvent(
                                        "more_profile_save",
                                        this@ProfileActivity,
                                        "",
                                        ""
                                    )
                                    // Called with an empty callback before the success message
                                    // appears.
                                    FragmentMore.openProfile(
                                        this@ProfileActivity,
                                        false,
                                        ProfileCallbackInterface {
                                        },
                                        this@ProfileActivity
                                    )
                                    GPayStatic.showSuccessMessage(
                                        this@ProfileActivity,
                                        responseJsonObj.message
                                    ) {
                                        // The screen closes only when the success message's
                                        // callback runs.
                                        finish()
                                    }

                                } else {
                                    showAlertMessage(
                                        responseJsonObj.message,
                                        MessageShowingType.ERROR
                                    )
                                }
                            }
                        }
                    })
            }
        }

        if (profileData != null) {
            // Applied after the listeners are set; a null profile leaves both name fields as the
            // layout defines them.
            etFirstName?.isEnabled = profileData!!.isFirstNameEdit
            etLastName?.isEnabled = profileData!!.isLastNameEdit
        }

        if (intent.hasExtra("force")) {
            // extras!! relies on hasExtra having returned true, which implies extras exist.
            val extras = intent.extras!!
            force = extras.getBoolean("force")
        }

        btnEditUserPicture?.setOnClickListener {
            try {
                // Requests an oval crop at 400x400; the result comes back in onActivityResult
                // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("My Crop")
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setCropMenuCropButtonTitle("Done")
                    .setRequestedSize(400, 400)
                    .setCropMenuCropButtonIcon(R.drawable.ic_launcher)
                    .start(this)
            } catch (e: Exception) {
                // Failures to launch the cropper are only logged.
                Log.e("error", ">> " + e.message)
            }


        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the crop screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            // Parsed before the result code is checked; it is used only when the result is
            // RESULT_OK.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // result!! assumes that an OK crop always carries a result.
                val resultUri = result!!.uri
                // The preview updates at once from the URI, while the bitmap used for saving is
                // loaded separately below.
                userPicture?.setImageURI(resultUri)
                try {
                    // If this throws, the preview shows the new image but profileImageBitmap keeps
                    // its earlier value, so a save would write the older picture or none.
                    profileImageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling finishes this screen first; the home route follows only in
        // forced mode.
        super.onBackPressed()
        if (force) {
            routeActivity(HomeActivity::class.java, true)
        }
    }
}
