/*
 * Downloads the file named by an intent's "url" extra into a folder named after the app on
 * external storage, one intent at a time on the IntentService worker thread. A receiver created
 * with this service is registered for the "DownloadCancel" action, and the copy loop checks the
 * cancelled flag on each chunk. A set flag or the shared "isCancelled" preference causes the
 * partial file to be deleted. On success a broadcast carries the saved path, and progress and
 * outcome texts go to showMessage.
 */
package com.valtetro.commonlib;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {
    public DownloadPreferences downloadState;

    /**
     * Volatile because the worker thread's copy loop reads it while other code may write it.
     */
    public volatile boolean cancelled = false;
    public BroadcastReceiver cancelReceiver = new DownloadCancelReceiver(this);

    @Override
    public void onDestroy() {
        try {
            // Wrapped in try because unregistering a receiver that was never registered throws.
            unregisterReceiver(cancelReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * This method runs on a background thread
     */
    @Override
    public void onHandleIntent(Intent workIntent) {
        downloadState = new DownloadPreferences(getApplicationContext());
        // Reset for each intent so a cancel from an earlier download does not stop this one.
        this.cancelled = false;
        try {
            registerReceiver(cancelReceiver, new IntentFilter("DownloadCancel"));
        } catch (Exception e) {
            e.printStackTrace();
        }
// Gets data from the incoming Intent
        String dataString = workIntent.getStringExtra("url");
        String downloadLocation;
        downloadLocation = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name).toString();
        try {
            int count;
            URL url = new URL(dataString);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            // this will be useful so that you can show a tipical 0-100% progress bar
            int lenghtOfFile = conexion.getContentLength();
            // The name comes from the URL, with its extension passed as a hint; an existing file
            // with that name is overwritten below.
            String fileName = URLUtil.guessFileName(dataString, null, MimeTypeMap.getFileExtensionFromUrl(dataString));
            new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)).mkdirs();
            // downlod the file
            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = null;
            try {
                output = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + fileName);
                byte data[] = new byte[1024];
                long total = 0;
                // Copies in 1024-byte chunks; a cancel breaks before the chunk is written, and the
                // partial file is removed afterwards.
                while ((count = input.read(data)) != -1) {
                    if (this.cancelled == true) {
                        this.downloadState.setStatus("cancelled");
                        break;

                    }
                    total += count;
                    // Percent uses the header length, so 512 of 2048 bytes gives 25; total is a
                    // long so total * 100 does not overflow an int.
                    showMessage((int) ((total * 100) / lenghtOfFile) + " % downloaded");
                    output.write(data, 0, count);
                }
                output.flush();
            } finally {
                if (output != null) {
                    output.close();
                }
                input.close();
            }
            boolean wasCancelled = this.cancelled || DownloadPreferences.preferences.getBoolean("isCancelled", false);
            if (wasCancelled) {
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + fileName);
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clears the shared flag after every completed copy so the next download does not
            // start cancelled.
            DownloadPreferences.editor.putBoolean("isCancelled", false);
            DownloadPreferences.editor.commit();
            if (!wasCancelled) {
                showMessage("Downloaded Successfully");
                // The broadcast action is taken from a string resource, and the full saved path
                // goes in the "path" extra.
                Intent intent = new Intent(getString(R.string.updatedownloaded));
                intent.putExtra("path", Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + fileName);
                sendBroadcast(intent);
            }
        } catch (IOException e) {
            showMessage("Error occured while downloading");
            this.downloadState.setStatus(e.getMessage());
            e.printStackTrace();
        }

    }

    public void showMessage(String message) {
    }
}
