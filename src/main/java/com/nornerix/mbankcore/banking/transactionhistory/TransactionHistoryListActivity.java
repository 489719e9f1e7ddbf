/*
 * Lists an account's transactions from the intent's "transaction_list" extra in a RecyclerView,
 * loads further pages as the user scrolls, and downloads a PDF receipt for a tapped transaction.
 * The first page comes from the intent, and the current and last page numbers come from
 * TmkSharedPreferences. Scrolling asks historyPresenter for page currentPage + 1. The answer comes
 * back to the inner NextPages view, which appends the rows and updates the counters. A download
 * tap either asks the DownloadListenerInterface presenter for the receipt's URL, answered in
 * onShowSucessPdf, or opens the transaction's own PDF URL directly. Progress and info dialogs
 * share one progressDialog field, and dismissing any error dialog finishes the activity.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader.FileDownloader;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfPresenter;
import com.nornerix.mbankcore.utility.FileDownloadFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/*
 * The activity shows last n number of transactions conducted from a given account
 * */
public class TransactionHistoryListActivity extends BaseActivity implements DownloadListenerInterface.View {
    Toolbar toolbar;
    LinearLayout linearLayout;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds whichever dialog was shown last, progress or info: showProgress and showErrorMsg both
     * assign it, and hideProgress dismisses whatever it holds.
     */
    MaterialDialog progressDialog;
    /**
     * The list handed to the adapter in onCreate; NextPages appends each later page to it.
     */
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    /**
     * Set when a page is requested and cleared only when NextPages receives a page, so until then
     * the scroll listener reports a load in progress.
     */
    private boolean isLoading = false;
    private boolean islastPage = false;
    /**
     * Replaced in onCreate from the saved last page before the scroll listener can read it, and
     * again by each page that arrives.
     */
    private int TOTAL_PAGES = 27;
    private static final int PAGE_START = 0;
    private int currentPage = PAGE_START;
    /**
     * The transaction whose download was last tapped; onShowSucessPdf and downloadPdf read it
     * after the asynchronous PDF response arrives.
     */
    TransactionDetail transactionDetail;
    DownloadListenerInterface.Presenter presenter;
    /** asks for the pages after the first, answered in NextPages */
    TransactionHistoryContract.Presenter historyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list);
        new DownloadPdfPresenter(this, ((MoboScanApplication) getApplication()).getDaoSession(), new TmkSharedPreferences(this));
        toolbar = findViewById(R.id.toolbar);
        linearLayout = findViewById(R.id.listHeader);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle extras =  getIntent().getExtras();
         // The intent must carry extras with a "transaction_list" parcel; with no extras,
         // getExtras returns null and this line throws.
         transactionDetails = Parcels.unwrap(  extras.getParcelable("transaction_list"));
        TransactionAdapter adapter = new TransactionAdapter(transactionDetails,getApplicationContext());
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The page shown and the last one, as TransactionHistoryModel saved them; the later pages
        // are asked for with the mPIN and dates TransactionHistoryFragment saved.
        final TmkSharedPreferences preferences = new TmkSharedPreferences(this);
        // Integer.parseInt throws NumberFormatException when a saved value is not a decimal
        // integer. Example: saved pages 1 and 3 give islastPage false, so scrolling requests page
        // "2"; saved pages 3 and 3 stop paging at once.
        currentPage = Integer.parseInt(preferences.getTCurrentPage());
        TOTAL_PAGES = Integer.parseInt(preferences.getLastPage());
        islastPage = currentPage >= TOTAL_PAGES;
        // The constructor calls NextPages.setPresenter, which fills historyPresenter before the
        // scroll listener below can use it.
        new TransactionHistoryPresenter(new NextPages(), ((MoboScanApplication) getApplication()).getDaoSession(), this);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set first so the listener sees a load in progress while the request
                // is out; the page sent is one past the last page received.
                isLoading = true;
                historyPresenter.getTransaction(preferences.getTPIN(), preferences.getTFROM(), preferences.getTTO(), String.valueOf(currentPage + 1));
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return islastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        adapter.setItemClickListener(new TransactionAdapter.DownloadTransaction() {
            @Override
            public void onDownloadClicked(TransactionDetail transactionDetail) {
                // Saved on the activity because the receipt URL comes back later in
                // onShowSucessPdf, which has no other way to know which transaction was tapped.
                TransactionHistoryListActivity.this.transactionDetail = transactionDetail;
                // Without its own PDF URL, the receipt is requested through the download presenter
                // once permissions are granted; otherwise it is downloaded straight from that URL.
                if(transactionDetail.getAirlinesPdfUrl()==null)
                    {
                        new RequestPermissionHandler().requestPermission(TransactionHistoryListActivity.this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {
                                if (transactionDetail.getTransactionIdentifier() != null) {
                                    presenter.getPdf(transactionDetail.getTransactionIdentifier());
                                } else {
                                    // Without an identifier there is nothing to request; like
                                    // every error dialog here, dismissing it finishes the
                                    // activity.
                                    showErrorMsg("Error","Sorry , Unable to download the pdf");
                                }
                            }

                            @Override
                            public void onFailed() {
                                showErrorMsg("","request permission failed");
                            }
                        });

                    }
                else {
                    downloadPdfUrl(transactionDetail);
                    }



            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    private void downloadPdfUrl(TransactionDetail transactionDetail) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        String reportUrls = transactionDetail.getAirlinesPdfUrl();
        // The stored URL is a path relative to NetworkUtil.BASE_URL.
        String url = NetworkUtil.BASE_URL + "" +reportUrls;

        try {

            // Below API 18 nothing is downloaded and no message is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
                // The file name is the service name followed directly by the transaction
                // identifier, with no separator.
                FileDownloader.downloadAndOpenPDF(this, url,transactionDetail.getService()+transactionDetail.getTransactionIdentifier()); // pdf filename
            }

        }catch (Exception e) {
            e.printStackTrace();
            // Any exception during the download shows the error dialog, and dismissing that dialog
            // closes this screen.
            showErrorMsg("Error","Sorry , Unable to download the pdf");
        }

    }
    private void downloadPdf(String url, String tranID) {

        // The link and the transaction identifier go to FileDownloadFragment as arguments; the
        // identifier is read from the saved transactionDetail.
        FileDownloadFragment fileDownloadFragment = new FileDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", url);
        bundle.putString("tranId", transactionDetail.getTransactionIdentifier());
        fileDownloadFragment.setArguments(bundle);
        fileDownloadFragment.show(getSupportFragmentManager(), "");
    }


    @Override
    public void showProgress(String title, String message) {
        try {
            // Assigned to the shared field so that hideProgress can dismiss it; an exception from
            // showing the dialog is only logged.
            progressDialog = Utility.showProgressDialog(this, title, message);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showSuccessSms(String smsBody) {


    }

    @Override
    public void clearFields() {

    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    @Override
    public void showErrorMsg(String title, String message) {
        try {
            // Overwrites the field's dialog, so callers hide progress first; the history
            // presenter's failure path calls hideProgress before this.
            progressDialog = Utility.showInfoDialog(this, title, message);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                        // Every dismissal closes the screen, whether the error came from the
                        // network, a permission request or a download.
                        finish();
                }
            });
        }  catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel DownloadPdfResponse) {

        // The response holds a path relative to BASE_URL, and the transaction saved at tap time
        // supplies the identifier.
        String url = NetworkUtil.BASE_URL + DownloadPdfResponse.getDetail().getURL();
        downloadPdf(url, transactionDetail.getTransactionIdentifier());

    }

    @Override
    public void onFailFetchPdf(String message, String transactionID) {

    }

    @Override
    public void accessTokenFailed(boolean hasExpired) {
        // The lock screen gets this class's simple name; the hasExpired flag is not used.
        showLockScreen(this.getClass().getSimpleName());
    }


    @Override
    public void setPresenter(DownloadListenerInterface.Presenter presenter) {
        // The only place the download presenter used in onDownloadClicked is stored.
        this.presenter = presenter;
    }


    /**
     * Takes the next page's answer: its transactions go below the ones shown, in the bank's order.
     */
    private class NextPages implements TransactionHistoryContract.View {

        @Override
        public void showTransactionList(MiniTransactionListHistory page) {
            // The only place isLoading is cleared.
            isLoading = false;
            // The counters come from the response, not from preferences. Example: with 10 rows
            // shown and page 2 of 3 bringing 10 more, start is 10, rows 10 to 19 are inserted, and
            // islastPage stays false.
            currentPage = page.getCurrentPage();
            TOTAL_PAGES = page.getLastPage();
            islastPage = currentPage >= TOTAL_PAGES;
            int start = transactionDetails.size();
            transactionDetails.addAll(page.getTransactionList());
            recyclerView.getAdapter().notifyItemRangeInserted(start, page.getTransactionList().size());
        }

        @Override
        public void setPresenter(TransactionHistoryContract.Presenter presenter) {
            // Called from the TransactionHistoryPresenter constructor in onCreate; this stores the
            // presenter that the scroll listener calls.
            historyPresenter = presenter;
        }

        /**
         * Progress, errors and token expiry go to the activity's own handlers, so both presenters
         * share its dialogs and its finish-on-dismiss behaviour.
         */
        @Override
        public void showProgress(String title, String message) {
            TransactionHistoryListActivity.this.showProgress(title, message);
        }

        @Override
        public void hideProgress() {
            TransactionHistoryListActivity.this.hideProgress();
        }

        @Override
        public void showErrorMsg(String title, String message) {
            TransactionHistoryListActivity.this.showErrorMsg(title, message);
        }

        @Override
        public void accessTokenFailed(boolean expired) {
            TransactionHistoryListActivity.this.accessTokenFailed(expired);
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        public boolean isFormValid() {
            return true;
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public void showSuccessSms(String message) {
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void showFullStatement(List<AccountStatementDtos> fullStatement, Details details) {
        }

        @Override
        public void initToolbar() {
        }

        @Override
        public void initViews() {
        }

        @Override
        public void clearFields() {
        }
    }
}
