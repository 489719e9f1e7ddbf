/*
 * Builds the home dashboard of a mobile banking app: it binds the layout, wires shortcut tiles and
 * service lists to their activities, and renders whatever a HomeContract presenter pushes back
 * through the View callbacks. onCreate builds the presenter from the application's DAO session and
 * preferences. onCreateView binds views, sets listeners and asks the presenter for banking
 * services, services, recent services, contact details and accounts. onViewCreated then builds two
 * banner carousels and requests their data; each carousel auto-advances through a chain of
 * CountDownTimers that stops on a banner tap or in onDestroyView. A camera-permission flag gates
 * both QR entry points, and the host activity must implement Onsetdetail.
 */
package com.nornerix.mbankcore.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.BannerSnapperAdapter;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.otp.OtpRequestActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.connectIps.SendMoneyActivity;
import com.nornerix.mbankcore.creditcard.CreditCardActivity;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.loadFund.merchantlist.LoadFundActivity;
import com.nornerix.mbankcore.loadWallet.LoadWalletActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.payments.PaymentsAdapter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRSupportingActivity;
import com.nornerix.mbankcore.remittance.RemittanceActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Implements HomeContract.View so the presenter can push data and dialogs into it, and
 * HorizontalAdapterInterface so taps on tiles in both horizontal service lists arrive at
 * onItemClicked.
 */
public class HomeFragment extends Fragment implements HomeContract.View,HorizontalAdapter.HorizontalAdapterInterface {
    /**
     * Request code shared by requestCameraPermission and onRequestPermissionsResult; a result
     * carrying any other code leaves permissionGranted unchanged.
     */
    private static final int REQUEST_CODE_CAMERA = 1 ;
    private static String TAG = HomeFragment.class.getSimpleName();
    RecyclerView rvFavourites;
    ImageView ivLeftArrow, ivRightArrow,iv_cardless,slide_right;
    TextView tvEmptyFavourites, tvWelcomMsg, tvEmptyServices, tvusername,tvdate;
    RecyclerView rvUtilityBills, mRvBankingServices;
    RecyclerView bannerRecyclerView;
    RecyclerView htbannerRecyclerView;
    RelativeLayout mRvLoadFund,mRvCardLess,mRvCreditCard;
    private HomeContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private BannerSnapperAdapter adapter;
    private FooterBannerSnapperAdapter ftadapter;
    /**
     * Timer for the current step of the top banner carousel; each finished timer is replaced by a
     * new one, so this field always points at the step that banner taps and onDestroyView cancel.
     */
    private CountDownTimer countDownTimer;
    /**
     * Same role as countDownTimer, but for the footer carousel, so the two carousels advance and
     * stop independently.
     */
    private CountDownTimer htcountDownTimer;
    Context context;
    boolean isImageFitToScreen;
    BankingServiceAdapter bankingServiceAdapter;
    /**
     * Holds only dashboard-type services whose status is Active, rebuilt from scratch on each
     * onBankingServiceFetched call.
     */
    ArrayList<BankingService> bankingServiceArrayList = new ArrayList<>();
    private DaoSession daoSession;
    View loadwallet;
    View fundTransfer;
    View loadFund;
    /**
     * Host activity cast in onAttach; setUpUserDetails hands it the user's name and mobile number.
     */
    private Onsetdetail listener;
    RelativeLayout connectISP;
    LinearLayout lltransactionhistory;
    HorizontalScrollView horizontalScrollView;
    AppCompatButton mBtnRecentlyAddevViewMore, mBtnpopularViewMore;
    /**
     * Starts false and turns true only when checkPermission finds the camera permission held or a
     * REQUEST_CODE_CAMERA result grants it; while false, both QR entry points ignore taps without
     * any message.
     */
    private boolean permissionGranted = false;
    View mLvCreditCard;
    View lv_connectIsp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must be a MoboScanApplication, otherwise this cast throws; its
        // DAO session is handed to the presenter.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        TmkSharedPreferences pref = new TmkSharedPreferences(getContext());
        // The new presenter is not stored here; the presenter field is set only through
        // setPresenter, which must have run before onCreateView calls presenter methods.
        new HomePresenter(this, daoSession, pref);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    View topQrPayLl;
    LinearLayout topActionLl;
    /**
     * The carousel adapters are constructed with these list objects, and setUpBanner and
     * setUpHtBanner clear and refill them in place rather than replacing them, so the adapters see
     * the new entries.
     */
    private List<BannerDetail> banners = new ArrayList<>();
    private List<FooterBannerDetail> htbanners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tvWelcomMsg = view.findViewById(R.id.tvWelcomMsg);
        tvusername = view.findViewById(R.id.tvusername);
        bannerRecyclerView = view.findViewById(R.id.bannerRecyclerView);
        htbannerRecyclerView = view.findViewById(R.id.htbannerRecyclerView);
        mRvBankingServices = view.findViewById(R.id.rv_banking_services);
        rvFavourites = view.findViewById(R.id.rvFavourites);
        tvEmptyFavourites = view.findViewById(R.id.tvEmptyFavourites);
        rvUtilityBills = view.findViewById(R.id.rvUtilityBills);
        ivLeftArrow = view.findViewById(R.id.ivLeftArrow);
        iv_cardless = view.findViewById(R.id.iv_cardless);
        ivRightArrow = view.findViewById(R.id.ivRightArrow);
        slide_right = view.findViewById(R.id.slide_right);
        tvEmptyServices = view.findViewById(R.id.tvEmptyServices);
        topActionLl = view.findViewById(R.id.topActionLl);
        topQrPayLl = view.findViewById(R.id.topQrPayLl);
        connectISP = view.findViewById(R.id.connectISP);
        loadwallet = view.findViewById(R.id.loadwallet);
        fundTransfer = view.findViewById(R.id.fundTransfer);
        loadFund = view.findViewById(R.id.load_fund);
        mLvCreditCard = view.findViewById(R.id.lv_credit_card);
        lv_connectIsp = view.findViewById(R.id.lv_connectIsp);
        mRvLoadFund = view.findViewById(R.id.rv_load_fund);
        mRvCardLess = view.findViewById(R.id.rv_cardLess);
        mRvCreditCard = view.findViewById(R.id.rv_credit_card);
        tvdate = view.findViewById(R.id.dateTime);
        lltransactionhistory = view.findViewById(R.id.lltransactionhistory);
        horizontalScrollView = view.findViewById(R.id.horizontal_scrool_view);
        mBtnRecentlyAddevViewMore = view.findViewById(R.id.btn_recently_added);
        mBtnpopularViewMore = view.findViewById(R.id.btn_popular_service);
        // The date text is set once when the view is built and is not refreshed while the screen
        // stays open.
        tvdate.setText(Utility.getDate());
        loadwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),LoadWalletActivity.class));
            }
        });

        // The cardless icon is tinted only on API 21 and later; older devices keep the drawable's
        // own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Utility.changeDrawableColor(getContext(), iv_cardless, R.color.colorPrimary);
        }

        fundTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), OtpRequestActivity.class));
            }
        });
        loadFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), LoadFundActivity.class));

            }
        });
        lv_connectIsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SendMoneyActivity.class));
            }
        });
        connectISP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ConnectIPSActivity.class));
            }
        });
        mLvCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CreditCardActivity.class));
            }
        });
        topQrPayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is only checked here, not re-requested, so without permission the tap
                // does nothing.
                if (permissionGranted) {
                    Intent intent = new Intent(getContext(), QRSupportingActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The host must be a MainActivity; any other host fails this cast with a
        // ClassCastException on tap.
        lltransactionhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showFundTransfer();
            }
        });
        slide_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the shortcut strip one step right, as a keyboard right-arrow press
                // would.
                horizontalScrollView.arrowScroll(View.FOCUS_RIGHT);
            }
        });
        ivLeftArrow.setOnClickListener(view1 -> {
            if (rvUtilityBills.getLayoutManager() != null) {
                // Steps one tile back from the first fully visible tile: with tiles 3 to 5 fully
                // visible it scrolls to tile 2, and at position 0 it does nothing.
                int pos = ((LinearLayoutManager) rvUtilityBills.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (pos != 0)
                    rvUtilityBills.smoothScrollToPosition(pos - 1);
            }
        });
        ivRightArrow.setOnClickListener(view12 -> {
            if (rvUtilityBills.getLayoutManager() != null) {
                // Steps one tile past the last fully visible tile: with tiles 0 to 3 fully visible
                // it scrolls to tile 4.
                int pos = ((LinearLayoutManager) rvUtilityBills.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (pos != rvUtilityBills.getAdapter().getItemCount())
                    rvUtilityBills.smoothScrollToPosition(pos + 1);
            }
        });

        // Runs on every view creation, so after an earlier denial the permission is requested
        // again each time this screen is rebuilt.
        checkPermission();
        presenter.initViews();
        // bankingServiceAdapter is created before getBankingService is requested below, because
        // onBankingServiceFetched calls updateList on it.
        bankingServiceAdapter = new BankingServiceAdapter(getContext());
        mRvBankingServices.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRvBankingServices.setNestedScrollingEnabled(false);
        mRvBankingServices.setAdapter(bankingServiceAdapter);
        // Routing is keyed on the service's unique identifier, matched against the
        // Constant.BankingService constant names, and valueOf matches case-sensitively.
        bankingServiceAdapter.setOnBankingServiceClickListener(service -> {
            try {
                // An identifier with no matching constant makes valueOf throw
                // IllegalArgumentException, which the catch below turns into the same "available
                // soon" toast as the default case.
                Constant.BankingService bankingService = Constant.BankingService.valueOf(service.getUniqueIdentifier());
                switch (bankingService) {
                    case cardless_transfer:
                        startActivity(new Intent(getContext(), OtpRequestActivity.class));
                        break;
                    case bank_transfer:
                        startActivity(new Intent(getContext(), SendMoneyActivity.class));
                        break;
                    case remittance:
                        startActivity(new Intent(getContext(), RemittanceActivity.class));
                        break;
                    case load_fund:
                        startActivity(new Intent(getContext(), LoadFundActivity.class));
                        break;
                    case load_wallet:
                        startActivity(new Intent(getContext(), LoadWalletActivity.class));
                        break;
                    case credit_card:
                        startActivity(new Intent(getContext(), CreditCardActivity.class));
                        break;
                    case qr_payment:
                        // Same permission gate as the top QR tile: without camera permission this
                        // case only breaks out.
                        if (permissionGranted) {
                            Intent qrintent = new Intent(getContext(), QRSupportingActivity.class);
                            startActivity(qrintent);
                        }
                        break;
                    case fund_transfer_dashboard:
                        Intent intent = new Intent(getContext(), FundTransferActivity.class);
                        startActivity(intent);
                        break;
                    case change_mpin:
                        Intent changePinIntent = new Intent(getContext(), ChangePinnActivity.class);
                        startActivity(changePinIntent);
                        break;
                    case downloaded_pdf: {
                        Intent downloadsIntent = new Intent(getContext(), DownloadActivity.class);
                        startActivity(downloadsIntent);
                        break;
                    }
                    case suggestion_box:
                        Intent suggestionBoxIntent = new Intent(getContext(), SuggestionboxActivity.class).putExtra("name", "Suggestion Box");
                        startActivity(suggestionBoxIntent);
                        break;
                    default:
                        Toast.makeText(getContext(), "Service will be available soon", Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Service will be available soon", Toast.LENGTH_SHORT).show();
            }
        });

        // These requests are issued in order, but their results come back through the setUp* and
        // onBankingServiceFetched callbacks, and each callback updates its own views.
        presenter.getBankingService();
        // The device id sent with the services request is read from the host, which must be an
        // AppCompatActivity.
        presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));
        presenter.getRecentServices();
        presenter.getContactDetails();
        presenter.getAccounts();

        return view;
    }

    /**
     * Sets permissionGranted directly when the camera permission is already held; otherwise it
     * requests the permission and leaves the flag false until a grant result arrives.
     */
    private void checkPermission() {
        // Check if the Camera permission is already available.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted.

            requestCameraPermission();

        } else {

            // Camera permissions is already available
            Log.i("MyItemFragment", "CAMERA permission has already been granted. Displaying camera preview.");
            permissionGranted = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Onsetdetail; otherwise this cast throws ClassCastException as
        // soon as the fragment attaches.
        listener = (Onsetdetail) context;
    }

    /**
     * Requests the {@link Manifest.permission#CAMERA} permission.
     */
    private void requestCameraPermission() {
        Log.i(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        // Both branches issue the identical request; the rationale branch only adds a log line and
        // shows no explanation of its own.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.CAMERA)) {


            Log.i(TAG, "Displaying camera permission rationale to provide additional context.");

            // Request the permission. The result will be received in onRequestPermissionResult().
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // An empty grantResults array counts as a denial and clears the flag, the same as an
        // explicit refusal.
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Request for camera permission.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;

            } else {
                // Permission request was denied.
                permissionGranted = false;

            }
        }
    }


    /**
     * Handles taps from both service lists: the ServiceDetail is wrapped with Parceler under the
     * "service" extra and TopUpActivity is started for a result.
     */
    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {
        Log.i(TAG, "home tile click : " + position + " : " + serviceDetail.getService());

        Intent intent = new Intent(getActivity(),TopUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(bundle);
        // onActivityResult matches request code 1122 and reloads the services when TopUpActivity
        // returns.
        startActivityForResult(intent,1122);
    }





    /**
     * The only place the presenter field is assigned.
     */
    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String description) {
        // Each call replaces the stored dialog reference, so hideProgress dismisses only the most
        // recently shown dialog.
        progressDialog = Utility.showProgressDialog(getContext(), title, description);

    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress has never been called.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String errorTitle, String errorMsg) {
        // Any exception from showing the dialog is printed and dropped instead of reaching the
        // presenter that called this.
        try {
            Utility.showInfoDialog(getContext(), errorTitle, errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void initViews() {
        // Visibility rules come from flags in Constant. Each check only sets one direction, so a
        // view no true flag touches keeps its layout visibility.
        if (Constant.IS_BANKTRANSFER) {
            loadwallet.setVisibility(View.GONE);
        }
        if (Constant.IS_MITERI_NCHL) {
            connectISP.setVisibility(View.GONE);

        } else {
            connectISP.setVisibility(View.GONE);
        }
        if (Constant.HAS_LOAD_FUNDS) {
            mRvLoadFund.setVisibility(View.VISIBLE);
        }
        if (Constant.IS_GURKHA_CARDLESS) {
            mRvCardLess.setVisibility(View.VISIBLE);
        }
        if (Constant.IS_MITERI_FUND_TRANSFER) {
            fundTransfer.setVisibility(View.GONE);
        }
        // Order matters: this check runs after IS_MITERI_FUND_TRANSFER, so when both flags are
        // true fundTransfer ends up visible and loadwallet hidden.
        if (Constant.IS_GOODWILL) {
            loadwallet.setVisibility(View.GONE);
            fundTransfer.setVisibility(View.VISIBLE);
        }
        if(Constant.HAS_CREDIT_CARDS){
            mRvCreditCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void accessTokenFailed(boolean expiredOrNot) {

        // When false, nothing happens: no flag is stored and no dialog is shown.
        if (expiredOrNot) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(expiredOrNot);
            // The lock screen opens only after the user dismisses the dialog. The host must be a
            // BaseActivity, and it receives this fragment's simple class name.
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    ((BaseActivity) getActivity()).showLockScreen(HomeFragment.this.getClass().getSimpleName());
                }
            });

        }


    }


    @Override
    public void setUpServices(final ArrayList<ServiceDetail> serviceDetails) {

        final HorizontalAdapter adapter = new HorizontalAdapter(getContext());

        rvUtilityBills.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ArrayList<ServiceDetail> favList = new ArrayList<>();
        for (ServiceDetail favItem : serviceDetails) {
            if (favItem.isFavourite()) {
                favList.add(favItem);
            }
        }

        // The popular list shows every fetched service, not only favourites.
        adapter.addAll(serviceDetails);
        rvUtilityBills.setAdapter(adapter);
        // View-more appears only for more than five services: 6 shows it, 5 or 0 hide it.
        // INVISIBLE keeps the button's space, so the header does not shift.
        mBtnpopularViewMore.setVisibility(serviceDetails.isEmpty()||serviceDetails.size()<= 5 ? View.INVISIBLE : View.VISIBLE);
        rvUtilityBills.setVisibility(serviceDetails.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmptyServices.setVisibility(serviceDetails.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItemClickListener(this);
        mBtnpopularViewMore.setOnClickListener(v-> {
            try{
                // The whole list goes to ServiceListActivity as JSON under the "services" extra,
                // wrapped in a PaymentsModel titled Popular Services; any exception while
                // serializing or starting is printed and the tap does nothing.
                startActivity(new Intent(getActivity(), ServiceListActivity.class).putExtra("services", new Gson().toJson(new PaymentsAdapter.PaymentsModel("Popular Services", serviceDetails))));

            }catch(Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setUpRecentServices(final ArrayList<ServiceDetail> serviceDetails) {

        final HorizontalAdapter adapter = new HorizontalAdapter(getContext());
        rvFavourites.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Only entries flagged as recent are kept, so a non-empty input can still show the
        // empty-state text when none of its entries are flagged.
        ArrayList<ServiceDetail> recentList = new ArrayList<>();
        for (ServiceDetail favItem : serviceDetails) {
            if (favItem.isRecentservice()) {
                recentList.add(favItem);
            }
        }
        adapter.addAll(recentList);
        rvFavourites.setAdapter(adapter);
        // The threshold here is ten rather than five: 11 recent entries show view-more, 10 hide
        // it.
        mBtnRecentlyAddevViewMore.setVisibility(recentList.isEmpty() || recentList.size() <= 10 ? View.INVISIBLE : View.VISIBLE);
        rvFavourites.setVisibility(recentList.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmptyFavourites.setVisibility(recentList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItemClickListener(this);
        mBtnRecentlyAddevViewMore.setOnClickListener(v-> {
            try{
                // Passes the filtered recent list, not the full input, so the list screen matches
                // what this row shows.
                startActivity(new Intent(getActivity(), ServiceListActivity.class).putExtra("services", new Gson().toJson(new PaymentsAdapter.PaymentsModel("Recent Services", recentList))));

            }catch(Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setUpUserDetails(String name, String mobileNumber) {
        // When the fragment is not attached, the update is dropped and listener is not told.
        if (isAdded()) {

            // Both texts go through the same format resource; the welcome line puts "Welcome," and
            // a tab before the name.
            tvWelcomMsg.setText(String.format(getString(R.string.hello_1_s), "Welcome,\t" + name));
            tvusername.setText(String.format(getString(R.string.hello_1_s), name));
            listener.setDetail(name, mobileNumber);
        }

    }

    @Override
    public void setUpBanner(List<BannerDetail> bannerDetails) {
        // A non-empty configured BANNER_LIST takes priority and the presenter's bannerDetails are
        // ignored; for example, two configured URLs yield two BannerDetail entries that carry only
        // an image.
        if (Constant.BANNER_LIST == null || Constant.BANNER_LIST.isEmpty()) {
            banners.clear();
            banners.addAll(bannerDetails);
            // adapter is created in initBannerView, which onViewCreated runs before it requests
            // banners; a callback arriving earlier would find adapter null.
            adapter.notifyDataSetChanged();
        } else {
            List<String> imageUrls = Constant.BANNER_LIST;
            List<BannerDetail> banners = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                BannerDetail banner = new BannerDetail();
                banner.setImage(imageUrl);
                banners.add(banner);
            }
            this.banners.clear();
            this.banners.addAll(banners);
            adapter.notifyDataSetChanged();
        }


        // Restarts auto-advance with the entries just shown; loopThroughBanners cancels any
        // earlier timer first, so repeated banner deliveries do not stack timers.
        loopThroughBanners((LinearLayoutManager) bannerRecyclerView.getLayoutManager(), banners);
    }

    @Override
    public void setUpHtBanner(List<FooterBannerDetail> footerBanners) {
        // Same priority rule as setUpBanner: configured HTBANNER_LIST URLs, when present, replace
        // the presenter's footer banners.
        if (Constant.HTBANNER_LIST == null || Constant.HTBANNER_LIST.isEmpty()) {
            htbanners.clear();
            htbanners.addAll(footerBanners);
            ftadapter.notifyDataSetChanged();
        } else {
            List<String> imageUrls = Constant.HTBANNER_LIST;
            List<FooterBannerDetail> configuredBanners = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                FooterBannerDetail banner = new FooterBannerDetail();
                banner.setImage(imageUrl);
                configuredBanners.add(banner);
            }
            this.htbanners.clear();
            this.htbanners.addAll(configuredBanners);
            ftadapter.notifyDataSetChanged();
        }
        // Passes the field list, so auto-advance wraps at the footer's current size.
        loopThroughHTBanners((LinearLayoutManager) htbannerRecyclerView.getLayoutManager(), htbanners);
    }

    @Override
    public void setUpAccount(String accountInformation) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> serviceDetails) {
        // A fresh list is built on each call, so earlier results are dropped. Both comparisons
        // ignore case, so "DASHBOARD" or "active" also pass.
        this.bankingServiceArrayList = new ArrayList<>();
        for (BankingService bankingService : serviceDetails) {
            if (bankingService.getType().equalsIgnoreCase("dashboard")) {
                if (bankingService.getStatus().equalsIgnoreCase("Active"))
                    this.bankingServiceArrayList.add(bankingService);
            }
        }

        bankingServiceAdapter.updateList(bankingServiceArrayList);


    }

    @Override
    public void showSuccessSms(String message) {

    }




    /**
     * Auto-advances the top carousel as a chain of one-shot timers. Each timer reaches onFinish
     * after 4 s, scrolls one banner and calls this method again to schedule the next step. With a
     * 3 s interval the empty onTick has no effect.
     */
    private void loopThroughBanners(LinearLayoutManager linearLayoutManager, final List<BannerDetail> banners) {

        // Cancelling the previous timer first keeps only one chain running when banners are
        // delivered again.
        if (countDownTimer != null) {

            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // An empty list ends the chain: no scroll and no new timer.
                if (banners.size() > 0) {
                    int index = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        // The index wraps with modulo: with 3 banners and the last visible at 2,
                        // (2 + 1) % 3 = 0 returns to the first banner.
                        bannerRecyclerView.smoothScrollToPosition((index + 1) % banners.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        countDownTimer.cancel();
                    }
                    // The recursive call replaces countDownTimer with a fresh timer; it also runs
                    // after the catch above.
                    loopThroughBanners(linearLayoutManager, banners);
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * The same one-shot timer chain as loopThroughBanners, driving the footer carousel through
     * htcountDownTimer.
     */
    private void loopThroughHTBanners(LinearLayoutManager linearLayoutManager, final List<FooterBannerDetail> htbanners) {

        if (htcountDownTimer != null) {

            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        htcountDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Example: with 4 footer banners and index 3 visible, it scrolls to (3 + 1) % 4 =
                // 0.
                if (htbanners.size() > 0) {
                    int index = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        htbannerRecyclerView.smoothScrollToPosition((index + 1) % htbanners.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        htcountDownTimer.cancel();
                    }
                    loopThroughHTBanners(linearLayoutManager, htbanners);
                }
            }
        };
        htcountDownTimer.start();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters must exist before getBanner and getHtBanner are called, since the setUp
        // callbacks call notifyDataSetChanged on them.
        initBannerView();
        initHtBannerView();
        presenter.getBanner();
        presenter.getHtBanner();


    }

    private void initBannerView() {
        bannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // A dot indicator is drawn over the list, and PagerSnapHelper below makes each swipe or
        // smooth scroll settle on a whole banner.
        CirclePagerIndicatorDecoration indicatorDecoration = new CirclePagerIndicatorDecoration();
        bannerRecyclerView.addItemDecoration(indicatorDecoration);
        bannerRecyclerView.setLayoutManager(manager);
        adapter = new BannerSnapperAdapter(banners, new BannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {

                // A tap stops auto-advance. A cancelled timer never reaches onFinish, so the chain
                // stays stopped until setUpBanner runs again.
                countDownTimer.cancel();

            }
        });
        bannerRecyclerView.setAdapter(adapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bannerRecyclerView);
    }

    private void initHtBannerView() {
        htbannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        LinearLayoutManager htmanager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        htbannerRecyclerView.setLayoutManager(htmanager);
        CirclePagerIndicatorDecoration hinticatorDecoration = new CirclePagerIndicatorDecoration();
        htbannerRecyclerView.addItemDecoration(hinticatorDecoration);

        ftadapter = new FooterBannerSnapperAdapter(htbanners, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {

                // Same as the top carousel: a footer tap stops its chain until setUpHtBanner runs
                // again.
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerView.setAdapter(ftadapter);
        SnapHelper hsnapHelper = new PagerSnapHelper();
        hsnapHelper.attachToRecyclerView(htbannerRecyclerView);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The timers reference the recycler views and their layout managers; cancelling them here
        // stops scroll calls on a torn-down view. Clearing the fields lets a recreated view start
        // new chains.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        super.onDestroyView();
    }

    public static final String DateNTime = "dateNtime";
    public static final String mypreference = "mypref";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
     // Services are reloaded whenever TopUpActivity returns, whatever its resultCode.
     if(requestCode==1122){
         presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));
     }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host activity implements this. setDetail receives the user's name and mobile number
     * from setUpUserDetails.
     */
    public interface Onsetdetail {
        void setDetail(String name, String mobileNumber);

        void setAccountDetail(String accountDetail);
    }
}
