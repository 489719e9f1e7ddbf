/*
 * Full-screen viewer that draws the first page of a PDF, whose path arrives in the "filePath"
 * extra, into a TouchImageView. render defers its work with post until the image view has been
 * laid out. It then opens the file read-only, scales page 0 to fit the view while keeping its
 * aspect ratio, and draws it into a bitmap. A finally block closes the page, then the renderer or
 * the bare descriptor. Only page 0 is drawn.
 */
package com.nornerix.mbankcore.downloads;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBinding;
import com.nornerix.mbankcore.utility.widget.TouchImageView;

import java.io.File;
import java.io.IOException;

public class PdfViewerActivity extends BaseActivity {

    ActivityPdfViewerBinding binding;
    private TouchImageView img;
    private Uri urifile;
    private int currentpage = 0;
    /**
     * Intent extra key shared with DownloadAdapter, which puts the absolute file path under it.
     */
    public static String filePath = "filePath";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        if (getIntent() != null) {
            // A plain absolute path parses into a Uri whose getPath returns the same path, which
            // render turns back into a File.
            urifile = Uri.parse(getIntent().getStringExtra(filePath));
            render();
        }
    }


    private void render() {
        img = findViewById(R.id.image);
        File file = new File(urifile.getPath());
        // Posted so it runs after layout; read directly in onCreate, getWidth and getHeight would
        // still be 0.
        img.post(new Runnable() {
            @Override
            public void run() {

                final int width = img.getWidth();
                final int height = img.getHeight();

                ParcelFileDescriptor descriptor = null;
                PdfRenderer renderer = null;
                PdfRenderer.Page rendererPage = null;
                try {
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    renderer = new PdfRenderer(descriptor);
                    rendererPage = renderer.openPage(0);
                    // page size is in pixels

                    float rendererPageWidth = (float) rendererPage.getWidth();
                    float rendererPageHeight = (float) rendererPage.getHeight();

                    // Example: a 1080x1920 view and a 612x792 page give ratios 1.765 and 2.424.
                    // The smaller one, 1.765, is kept, so the bitmap is 1080x1397 and fits both
                    // dimensions.
                    float widthRatio = width / rendererPageWidth;
                    float heightRatio = height / rendererPageHeight;
                    float relevantRatio = Math.min(widthRatio, heightRatio);

                    // scale the page to fit the view while keeping its aspect ratio
                    int scaledWidth = (int) (rendererPageWidth * relevantRatio);
                    int scaledHeight = (int) (rendererPageHeight * relevantRatio);
                    // ARGB_8888 uses 4 bytes per pixel, so the 1080x1397 example takes about 6 MB.
                    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

                    // A null clip and null transform map the whole page onto the bitmap in
                    // display-quality mode.
                    rendererPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                    img.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                } finally {
                    if (rendererPage != null) {
                        rendererPage.close();
                    }
                    if (renderer != null) {
                        renderer.close();
                    } else if (descriptor != null) {
                        try {
                            descriptor.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }
}
