/*
 * Shows a web page in a WebView, loading the URL from the intent with an Authorization header
 * built from the first stored token. Navigation inside the page is intercepted. Links ending in
 * .pdf go to a storage permission request and then a download dialog. Links with the same scheme,
 * host and port as the starting URL are reloaded with the token header, and all other links load
 * without it. The progress bar shows while a page loads, hides when it finishes, and shows again
 * on resume if a load is still incomplete.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityWebPageBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.utility.FileDownloadFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WebPageActivity extends BaseActivity {
    ActivityWebPageBinding binding;
    DaoSession daoSession;
    String url;
    /**
     * Request headers reused for every authorized load; each put overwrites the Authorization
     * entry with a freshly read token.
     */
    Map<String, String> headerMap = new LinkedHashMap<String, String>();
    int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page);
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        // Without a title extra the toolbar is not set as the action bar, but the navigation
        // listener below is still attached.
        if (getIntent().getStringExtra("title") != null) {
            setSupportActionBar(binding.layoutToolbar.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        width = size.x;
        height = size.y;

        Log.i("Menuboard", "width: " + width + ", height: " + height);

        // Any exception while tinting the progress drawable is printed and ignored, so it does not
        // stop the page from loading.
        try {
            binding.progressbar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent().getStringExtra("url")!= null){
            // Removes every pair of adjacent single quotes, so a''b becomes ab. Nothing is loaded
            // when the network check fails.
            url=getIntent().getStringExtra("url").replace("''", "");
            if (Utility.isNetworkConnected()) {
                if (url != null) {
                    loadWebView();
                }
            }
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadWebView() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // These settings are applied before the initial loadUrl at the end of this method, so the
        // first page already runs with them.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setAllowContentAccess(true);
        binding.webview.getSettings().setBuiltInZoomControls(false);
        binding.webview.getSettings().setSupportZoom(false);
        binding.webview.setBackgroundColor(Color.WHITE);
        binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webview.getSettings().setSupportMultipleWindows(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setPadding(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setEnableSmoothTransition(true);
        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webview.getSettings().setAppCacheEnabled(true);
        // The client is installed before the first load, so redirects and link taps from the
        // starting page already go through it.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any page whose URL ends in .pdf, the starting URL included, starts the download
                // flow; the match is case-sensitive, so .PDF does not.
                if (url.endsWith(".pdf")) {
                    makeTransition(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                binding.progressbar.setVisibility(View.VISIBLE);
                // Returning true below means the WebView never navigates on its own. Each branch
                // either loads the URL itself or starts a download, which is how the token header
                // is attached only to same-origin links.
                if (url.endsWith(".pdf")) {
                    binding.progressbar.setVisibility(View.GONE);
                    makeTransition(url);
                } else if (isSameOrigin(url)) {
                    TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
                    // The token is read again on each navigation; loadAll must return at least one
                    // row, otherwise get(0) throws IndexOutOfBoundsException.
                    headerMap.put("Authorization", Utility.getToken(tokenResponseDao.loadAll().get(0)));
                    binding.webview.loadUrl(url, headerMap);
                } else {
                    binding.webview.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        // The same precondition holds here: a token row must already be stored before this
        // activity loads its first page.
        headerMap.put("Authorization", Utility.getToken(tokenResponseDao.loadAll().get(0)));
        binding.webview.loadUrl(url, headerMap);
    }

    private boolean isSameOrigin(String link) {
        Uri target = Uri.parse(link);
        Uri base = Uri.parse(url);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getPort() == base.getPort();
    }

    private void makeTransition(final String url) {
        RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
        // Asks for both storage permissions under request code 123; the download starts only from
        // onSuccess.
        requestPermissionHandler.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                downloadFile(url);
            }

            @Override
            public void onFailed() {
                showErrorMsg("", "Request permission failed");
            }
        });
    }

    /**
     * Only msg is shown; title is ignored.
     */
    private void showErrorMsg(String title, String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void downloadFile(String link) {
        FileDownloadFragment fileDownloadFragment = new FileDownloadFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        // Each download gets a fresh random identifier.
        args.putString("tranId", UUID.randomUUID().toString());
        fileDownloadFragment.setArguments(args);
        fileDownloadFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load interrupted before reaching 100 percent shows the progress bar again;
        // onPageFinished hides it once loading completes.
        if (binding.webview.getUrl() != null && binding.webview.getProgress() < 100) {
            binding.progressbar.setVisibility(View.VISIBLE);
        }
        binding.webview.onResume();
    }

    private int getScale() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Double val = Double.valueOf(metrics.widthPixels) / 300;
        val = val * 100d;
        return val.intValue();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
    }

    public class WebAppInterface {
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(Context c) {
            context = c;
        }
    }
}
