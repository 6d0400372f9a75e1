/*
 * Groups Android permission names into per-feature arrays and pairs them with distinct integer
 * codes. Every field is public, static and not final, so any caller can read or reassign it.
 */
package com.cc.grameenphone.helpers;

import android.Manifest;

public class AudSTATIC {

    public static String[] callPermisisonList = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CALL_PHONE};
    public static String[] storagePermisisonList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] cameraPermisisonList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static String[] locationPermisisonList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The codes run from 102 to 106 with no repeats, so a result handler can tell each one apart
     * by its value.
     */
    public static int CONTACTSCODE = 102;
    public static int CALLPERMREQCODE = 103;
    public static int STORAGECODE = 104;
    public static int LOCATIONCODE = 105;
    public static int CAMERACODE = 106;

}
