/*
 * Downloads a response over HTTP or HTTPS and saves its body to one fixed path on external
 * storage. downloadFile opens the connection and copies WebView cookies onto it. It can also post
 * a body. It then reads the whole response into memory through toByteArray and hands it to
 * writeResponseBodyToDisk, which writes to the path that getFileName builds. getFile returns a
 * File for that same path, so callers can open the result after a download. The static fileName is
 * shared state that is read each time a path is built.
 */
package com.cc.grameenphone.helpers;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;

import com.cc.grameenphone.R;
import com.google.common.io.ByteStreams;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class DownloadHelper {

    /**
     * Every download overwrites this one name. Reassigning it before a call changes where both the
     * write and getFile point.
     */
    public static String fileName = "Statement.pdf";

    /**
     * Returns the write status and reports through callback. onSuccess runs once a body was read,
     * even if writing it failed. onError runs on a bad URL or an I/O failure, and false is then
     * returned. A null callback throws on either path, and all network and file I/O blocks the
     * calling thread.
     */
    public static boolean downloadFile(String url, Context context, boolean isPost, String params, OnResponseCallback callback) {
        InputStream in = null;
        X509HostnameVerifier hostnameVerifier1 = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
        try {
            URL url1 = new URL(url);
            HttpURLConnection urlConnection;
            if (url1.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection https = (HttpsURLConnection) url1.openConnection();
                // HTTPS connections use strict host name checking. A certificate whose names don't
                // match the host fails with an IOException and ends in onError.
                https.setHostnameVerifier(hostnameVerifier1);
                urlConnection = https;
            } else {
                urlConnection = (HttpURLConnection) url1.openConnection();
            }

            // An empty audagent resource leaves the platform's default User-Agent in place.
            if (!context.getString(R.string.audagent).equalsIgnoreCase("")) {
                urlConnection.setRequestProperty("User-Agent", context.getString(R.string.audagent));
            }
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // Both limits are in milliseconds: 30 seconds to connect and 30 seconds without data
            // while reading.
            urlConnection.setReadTimeout(30000);
            urlConnection.setConnectTimeout(30000);
            urlConnection.setRequestMethod(isPost ? "POST" : "GET");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(isPost);
            // Reuses the cookies that the app's WebViews hold for this URL, so the download runs
            // in the same session as pages shown there.
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null) {
                urlConnection.setRequestProperty("Cookie", cookie);
            }

            // params is written as-is, encoded in UTF-8, and is declared as JSON by the
            // Content-Type header above.
            if (isPost) {
                OutputStream outputStream = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(params);
                writer.flush();
                writer.close();
                outputStream.close();
            }

            urlConnection.connect();
            int HttpResult = urlConnection.getResponseCode();
            int totalSize = urlConnection.getContentLength();
            Map<String, List<String>> headers = null;
            String cookieStr = null;
            if (HttpResult == 200) {
                headers = urlConnection.getHeaderFields();
                cookieStr = urlConnection.getHeaderField("Set-Cookie");
            }
            // Statuses 200 to 399 read the normal stream. Any other status reads the error body,
            // which is saved to the same file, so an error page can replace an earlier download.
            if (HttpResult >= 200 && HttpResult < 400) {
                // Create an InputStream in order to extract the response object
                in = urlConnection.getInputStream();
            } else {
                in = urlConnection.getErrorStream();
                if (in == null) {
                    throw new IOException("No response body");
                }
            }

            // The whole body is buffered in memory before it is written, so the size of a download
            // is bounded by available heap.
            boolean status = writeResponseBodyToDisk(toByteArray(in), context);
            callback.onSuccess();
            return status;

        } catch (MalformedURLException e) {
            e.printStackTrace();
            callback.onError();
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception was caught and onError was called.
        return false;
    }

    /**
     * Reads the stream to its end with Guava's ByteStreams. The caller still owns the stream and
     * must close it.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        return ByteStreams.toByteArray(inputStream);
    }

    /**
     * Writes body to the getFileName path, truncating any existing file, and returns false if
     * opening, writing or closing fails. An empty array produces an empty file and returns true.
     */
    public static boolean writeResponseBodyToDisk(byte[] body, Context context) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies through a 4 KB buffer. For example, a 10,000-byte body takes three writes
                // of 4096, 4096 and 1808 bytes.
                byte[] fileReader = new byte[4096];
                long fileSize = body.length;
                inputStream = new ByteArrayInputStream(body);
                outputStream = new FileOutputStream(getFileName(context));

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                try {
                    outputStream.flush();
                }catch (Exception e){
                    e.getMessage();
                }

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }

            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the File object only. It does not check that the file exists, and it does not create
     * it.
     */
    public static File getFile(Context context) {
        File myFile = new File(getFileName(context));
        return myFile;
    }

    /**
     * Above API 29 the path is in the app-specific external files directory, under a subfolder
     * named after app_name. At API 29 and below it is a folder under the public external storage
     * root. For example, with app_name "App" on API 28, the path is <external
     * root>/App/Statement.pdf.
     */
    public static String getFileName(Context context){
        String fileName = "";
        if(Build.VERSION.SDK_INT>29){
            fileName = context.getExternalFilesDir(context.getString(R.string.app_name)).getAbsolutePath() + "/" + DownloadHelper.fileName;
        }else{
            File subFolder = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name));
            // Creates the folder before the path is returned, so FileOutputStream can open the
            // file. A folder that already exists is left as is.
            subFolder.mkdirs();
            fileName = Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name) + "/" + DownloadHelper.fileName;
        }

        return fileName;
    }

    /**
     * Callback for downloadFile. Both methods run on the thread that called downloadFile.
     */
    public interface OnResponseCallback {
        void onSuccess();
        void onError();
    }
}
