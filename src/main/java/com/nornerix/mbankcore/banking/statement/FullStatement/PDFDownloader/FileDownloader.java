/*
 * OkHttp fetches the URL on its own worker thread and streams the body into a file. Every UI step
 * is posted back to the main looper through one Handler: on success the viewer opens, and on any
 * failure the file is deleted and a toast is shown. The file path is fixed before the request
 * starts, so the failure path and the success path both act on the same file.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a PDF into {@link Utility#getRootDirPath} as "&lt;fileName&gt;.pdf" and opens it in
 * {@link PdfViewerActivity}.
 */
public class FileDownloader {

    public static void downloadAndOpenPDF(Context context, String url, String fileName) {
        // The application context finds the folder and shows the toast. The caller's own context
        // is kept for open(), so an Activity caller starts the viewer in its own task.
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The same fileName always maps to the same file, so a later download overwrites an
        // earlier one. For example, "statement" becomes "<root dir>/statement.pdf".
        final File file = new File(Utility.getRootDirPath(appContext), fileName + ".pdf");
        // enqueue returns at once, and both callbacks below run on OkHttp's dispatcher thread, not
        // the main thread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> failed(appContext, file));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The output file is opened before the status check, so an HTTP error leaves an
                // empty file behind, which failed() then removes. The resources close in reverse
                // order: out, then in, then body.
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // A 404, for example, becomes IOException("HTTP 404") and takes the same path
                    // as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the
                    // stream.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> failed(appContext, file));
                    // The return stops open() from being posted after a failure.
                    return;
                }
                mainHandler.post(() -> open(context, file));
            }
        });
    }

    private static void failed(Context context, File file) {
        // Removes the empty or partial file. The boolean result of delete is ignored.
        file.delete();
        Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
    }

    private static void open(Context context, File file) {
        Intent intent = new Intent(context, PdfViewerActivity.class)
                .putExtra(PdfViewerActivity.filePath, file.getAbsolutePath());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
