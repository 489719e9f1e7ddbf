/*
 * Checks that the downloads screen, opened from the main drawer, lists only the PDF files in the
 * app's download folder. A tap on one must start the PDF viewer with that file's absolute path.
 * The files are written straight into the folder before the main activity is built, so the list
 * can read them when it first loads.
 */
package com.nornerix.mbankcore.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Downloads, opened from the drawer, lists the PDFs saved in the app's download folder; a
 * tap opens one in the viewer (whose PdfRenderer has no implementation under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Test
    public void savedReceiptListedAndOpenedInTheViewer() throws IOException {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        File folder = new File(Utility.getRootDirPath(RuntimeEnvironment.getApplication()));
        // Only the PDF header bytes are written; the test checks the listing and the viewer
        // intent, not any rendering.
        write(new File(folder, "4F2A9C.pdf"), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        // A non-PDF file in the same folder must be left out, which gives the count of 1 below.
        write(new File(folder, "notes.txt"), "not a receipt".getBytes(StandardCharsets.UTF_8));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        Touch.menu(main, "Downloads");
        DownloadActivity downloads = Screen.launch(Screen.nextStarted(main));
        RecyclerView files = downloads.findViewById(R.id.recyler_filelist);
        Device.await(() -> Screen.text(files).contains("4F2A9C.pdf"));
        assertEquals(1, files.getAdapter().getItemCount());
        assertFalse(Screen.text(files).contains("notes.txt"));

        Touch.tap(files, "4F2A9C.pdf");
        Intent view = Screen.nextStarted(downloads);
        assertEquals(PdfViewerActivity.class.getName(), view.getComponent().getClassName());
        // The expected path is built from the same folder, so the viewer must get exactly that
        // file.
        assertEquals(new File(folder, "4F2A9C.pdf").getAbsolutePath(), view.getStringExtra(PdfViewerActivity.filePath));
    }

    private static void write(File file, byte[] content) throws IOException {
        // try-with-resources closes the stream even if the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }
}
