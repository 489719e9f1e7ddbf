/*
 * Fetches a PDF with OkHttp on a background thread and streams it into a file named after the
 * transaction. It posts progress to the main thread for the dialog's bar and percentage. Each view
 * creation starts the download from the required "link" and "tranId" arguments. On success, Open
 * starts the PDF viewer with the file's path. On any failure the partial file is deleted, and
 * Cancel is the only way to close the dialog early.
 */
package com.nornerix.mbankcore.utility;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentFileDownloadBinding;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;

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
 * Downloads the PDF at argument "link" into {@link Utility#getRootDirPath} as "&lt;tranId&gt;.pdf",
 * showing the progress, then offers to open it.
 */
public class FileDownloadFragment extends DialogFragment {

    /**
     * OkHttp callbacks run off the main thread, so every view update is posted through this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null once the view is destroyed; posted updates check it, since they may arrive after the
     * dialog closed.
     */
    private FragmentFileDownloadBinding binding;
    private Call call;
    private File file;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFileDownloadBinding.inflate(inflater, container, false);
        binding.tvDownload.setText(R.string.downloading);
        binding.buttonOne.setText(R.string.open_pdf);
        // Disabled until the download completes, so the viewer never opens a half-written file.
        binding.buttonOne.setEnabled(false);
        binding.buttonOne.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), PdfViewerActivity.class)
                    .putExtra(PdfViewerActivity.filePath, file.getAbsolutePath()));
            dismissAllowingStateLoss();
        });
        binding.buttonCancelOne.setOnClickListener(v -> {
            if (call != null) {
                // A cancelled call ends in failed(), which deletes the partial file but leaves the
                // dialog text unchanged.
                call.cancel();
            }
            dismissAllowingStateLoss();
        });
        download(requireArguments().getString("link"), requireArguments().getString("tranId"));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void download(String link, String transactionId) {
        file = new File(Utility.getRootDirPath(requireContext()), transactionId + ".pdf");
        call = new OkHttpClient().newCall(new Request.Builder().url(link).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // An HTTP error status or a missing body counts as a failure, the same as a
                    // network error.
                    if (!response.isSuccessful() || body == null) {
                        failed();
                        return;
                    }
                    save(body);
                    // Posted only once the file is fully written; with an unknown length the bar
                    // stays at 0 until this sets 100.
                    mainHandler.post(() -> showProgress(100, R.string.download_complete));
                } catch (IOException e) {
                    failed();
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Integer percent of the bytes written: 8192 of 200000 bytes gives 819200 / 200000
                // = 4. An unknown length, where contentLength returns -1, keeps it at 0.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                // Posting only on a change limits the queue to about one message per percent
                // instead of one per buffer.
                if (percent != shown) {
                    shown = percent;
                    mainHandler.post(() -> showProgress(percent, 0));
                }
            }
        }
    }

    private void failed() {
        // Removes whatever part of the file was written.
        file.delete();
        mainHandler.post(() -> {
            // A user cancel has already closed the dialog, so the failure text appears only for
            // other errors.
            if (binding != null && !call.isCanceled()) {
                binding.tvDownload.setText(R.string.download_failed);
                binding.buttonCancelOne.setText(R.string.ok);
            }
        });
    }

    /**
     * @param doneText the text for a finished download, 0 while it runs
     */
    private void showProgress(int percent, int doneText) {
        if (binding == null) {
            return;
        }
        binding.progressBarOne.setProgress(percent);
        binding.textViewProgressOne.setText(getString(R.string.percent, percent));
        // A non-zero text marks completion: Open is enabled and Cancel becomes Close.
        if (doneText != 0) {
            binding.tvDownload.setText(doneText);
            binding.buttonOne.setEnabled(true);
            binding.buttonCancelOne.setText(R.string.close);
        }
    }
}
