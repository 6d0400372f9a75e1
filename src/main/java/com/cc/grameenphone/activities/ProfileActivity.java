/*
 * Shows and edits the profile held in AppConstants.userProfile. initActivity fills the form, loads
 * a stored picture from the directory saved in preferences, and wires the date, save and picture
 * listeners. The public static helpers refreshDob, validateInputs and saveProfilePicture take the
 * activity as an argument, so calendar, pendingBitmap and imageFileName are public state shared
 * with code outside the class. A cropped picture arrives through onActivityResult and stays in
 * pendingBitmap until saveProfilePicture writes it as a PNG into a private app directory and
 * records that directory. When launched with a true force extra, leaving the screen also opens
 * HomeActivity.
 */
package com.cc.grameenphone.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.UserProfile;
import com.theartofdev.edmodo.cropper.CropImageView;

import common.storage.prefs.PrefUtils;
import d.l.a.a.e_2;
import gpay.app.main.ui.BaseActivity;
import gpay.app.main.ui.DateSetListener;
import gpay.app.main.ui.DobClickListener;
import gpay.app.main.ui.PictureClickListener;
import gpay.app.main.ui.ProfileSavedCallback;
import gpay.app.main.ui.SaveClickListener;
import gpay.app.main.util.AppConstants;
import gpay.common.base.CallbackTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ProfileActivity extends BaseActivity {
    /**
     * updateDobText formats whatever date this holds; it starts at the time the activity was
     * created.
     */
    public Calendar calendar = Calendar.getInstance();
    public EditText dobInput, msisdnInput, firstNameInput, lastNameInput, emailInput, nidInput;
    /**
     * The same name is used both to load the picture in initActivity and to write it in
     * saveProfilePicture, so a saved picture is found again on the next launch.
     */
    public String imageFileName;

    public UserProfile userProfile;
    /**
     * Stays false unless the launching intent carries a force extra; onBackPressed reads it.
     */
    public boolean forceUpdate = false;
    public ImageView userPicture, editPictureButton;
    public String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    /**
     * Null until a crop result decodes successfully; saveProfilePicture writes a file only when
     * this is non-null.
     */
    public Bitmap pendingBitmap = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profile_update);
        setSupportActionBar((Toolbar) findViewById(R.id.gp_action_bar));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(getString(R.string.profile));
        imageFileName = PrefUtils.getString(storage, AppConstants.KEY_PROFILE_IMAGE_NAME);
        dobInput = findViewById(R.id.etDob);
        msisdnInput = findViewById(R.id.etMsisdn);
        firstNameInput = findViewById(R.id.etFirstName);
        lastNameInput = findViewById(R.id.etLastName);
        emailInput = findViewById(R.id.etEmail);
        nidInput = findViewById(R.id.etNid);
        editPictureButton = findViewById(R.id.btnEditUserPicture);
        userPicture = findViewById(R.id.UserPicture);
        userPicture.setImageResource(R.drawable.ic_profile);

        // When AppConstants.userProfile is null the fields stay empty. The phone number comes from
        // AppConstants.msisdn, not from the profile.
        UserProfile profile = AppConstants.userProfile;
        if (profile != null) {
            userProfile = profile;

            msisdnInput.setText(AppConstants.msisdn);
            emailInput.setText(userProfile.getEmail());
            firstNameInput.setText(userProfile.getFirstName());
            lastNameInput.setText(userProfile.getLastName());
            nidInput.setText(userProfile.getNid());
            dobInput.setText(userProfile.getDob());
        }

        // saveProfilePicture stores this directory after writing a picture, so an empty value
        // means no picture is loaded. A missing or unreadable file throws an IOException, which is
        // only logged, and the default icon set above stays.
        if (!PrefUtils.getString(storage, AppConstants.KEY_PROFILE_IMAGE_DIR).isEmpty()) {
            String savePath = PrefUtils.getString(storage, AppConstants.KEY_PROFILE_IMAGE_DIR);
            File imagePath = null;
            try {
                imagePath = new File(savePath, imageFileName);
                try (FileInputStream fis = new FileInputStream(imagePath)) {
                    Bitmap bmp = BitmapFactory.decodeStream(fis);
                    userPicture.setImageBitmap((bmp));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // The one DateSetListener instance is handed to the DOB click listener.
        DateSetListener dateSetListener = new DateSetListener(this);
        dobInput.setOnClickListener(new DobClickListener(this, dateSetListener));
        ((Button) findViewById(R.id.btnSave)).setOnClickListener(new SaveClickListener(this));
        // Each name field is editable only when the profile allows that name to be changed.
        if(!userProfile.isFirstNameEdit()){
            firstNameInput.setEnabled(false);
        }else {
            firstNameInput.setEnabled(true);
        }
        if(!userProfile.isLastNameEdit()){
            lastNameInput.setEnabled(false);
        }else {
            lastNameInput.setEnabled(true);
        }

        Intent data = getIntent();
        if (data.hasExtra("force")) {
            forceUpdate = data.getExtras().getBoolean("force");
        }
        editPictureButton.setOnClickListener(new PictureClickListener(this));
    }

    // called by the date picker listener once a date has been chosen
    public static void refreshDob(ProfileActivity activity) {
        activity.updateDobText();
    }

    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale is. For example,
     * the fifth day of the third month of 1990 is shown as 05/03/1990.
     */
    public final void updateDobText() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        dobInput.setText(dateFormat.format(calendar.getTime()));
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    /**
     * Checks run in order (email empty, email format, NID, DOB) and stop at the first failure,
     * which sets an error on that field alone and returns false. The emptiness test uses the
     * untrimmed text, so an email of two spaces passes it and then fails the pattern check. The
     * name fields are not checked.
     */
    public static boolean validateInputs(ProfileActivity activity) {
        String emailTxt = activity.emailInput.getText().toString().trim();

        if (TextUtils.isEmpty(activity.emailInput.getText())) {
            activity.emailInput.setError("Please fill up Email field!");
            return false;
        } else if (!emailTxt.matches(activity.emailPattern)) {
            activity.emailInput.setError("Email is invalid!");
            return false;
        } else if (TextUtils.isEmpty(activity.nidInput.getText())) {
            activity.nidInput.setError("Please fill up NID field!");
            return false;
        } else if (TextUtils.isEmpty(activity.dobInput.getText())) {
            activity.dobInput.setError("Please fill up DOB field!");
            return false;
        }
        return true;
    }

    /**
     * The picture goes into the app-private directory imageDir under imageFileName. PNG ignores
     * the quality value of 100 because it is lossless. The stream is closed in finally, whether or
     * not compress throws.
     */
    public static void saveProfilePicture(ProfileActivity activity) {
        if (activity.pendingBitmap != null) {
            Context context = activity.getApplicationContext();
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
            File mypath = new File(directory, activity.imageFileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mypath);
                activity.pendingBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            PrefUtils.putString(activity.storage, AppConstants.KEY_PROFILE_IMAGE_DIR, directory.getAbsolutePath());

        }
        // The callback task is created whether or not a picture was pending.
        new CallbackTask(new ProfileSavedCallback(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 203 are handled. The result is null when no data intent
        // came back.
        if (requestCode == 203) {
            CropImageView.a_2 result = data != null ? (e_2) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            // The cropped image is shown from its URI straight away. If decoding it into a bitmap
            // fails, pendingBitmap keeps its earlier value.
            if (resultCode == RESULT_OK) {
                userPicture.setImageURI(result.b);
                // keep the cropped bitmap so it can be saved later
                try {
                    pendingBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.b);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.a();
        // The default back handling runs first; HomeActivity is opened only for a forced update.
        if (forceUpdate) {
            openActivity(HomeActivity.class, true);
        }
    }
}
