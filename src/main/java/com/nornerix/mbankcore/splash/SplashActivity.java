/*
 * Launch screen that decides where the app goes next. onCreate loads the DaoSession, creates the
 * presenter, stores a random install ID on first run, and starts a one-second timer whose finish
 * asks the presenter to ping. The other methods are the SplashContract.View callbacks: they show
 * progress or errors, offer SMS mode, prompt for updates, or route onward in finishedPrep. Both
 * the SMS-mode path and finishedPrep first require Google Play services, and the SMS path also
 * needs READ_PHONE_STATE. Each path stores its own value of the app SMS-mode flag and then
 * finishes this screen.
 */
package com.nornerix.mbankcore.splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.SignUpActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import java.util.UUID;

public class SplashActivity extends AppCompatActivity implements SplashContract.View {
    /**
     * Holds the random ID, the SMS-mode flag and the login state read by finishedPrep. It is
     * created in onCreate, so it is null before then.
     */
    private TmkSharedPreferences tmkSharedPreferences;
    /**
     * Filled only by setPresenter. The SplashPresenter built in onCreate is not assigned here
     * directly, so the timer and onDestroy depend on setPresenter having run.
     */
    private SplashContract.Presenter presenter;
    /**
     * The last dialog from showProgress; hideProgress dismisses only this one.
     */
    private MaterialDialog progressDialog;
    private DaoSession daoSession;
    /**
     * Kept so that onDestroy can cancel it before it fires.
     */
    private CountDownTimer countdown;

    public SplashActivity() {
        // Runs before onCreate, so the locale configuration is in place before any layout is
        // inflated.
        LocaleUtils.updateConfig(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();

        // Must come before the timer below starts, because the timer's onFinish calls
        // presenter.ping().
        new SplashPresenter(this, daoSession);

        tmkSharedPreferences = new TmkSharedPreferences(this);
        // An ID is generated only when none is stored or the stored one is empty, so the same ID
        // survives later launches.
        if (tmkSharedPreferences.getRandomUniqueID() == null || TextUtils.isEmpty(tmkSharedPreferences.getRandomUniqueID())) {
            String randomID = UUID.randomUUID().toString();
            tmkSharedPreferences.setRandomUniqueID(randomID);
        }

        // One second in total with a one-second interval, so onFinish runs once after about a
        // second. millis / 1000 is integer division, so 999 ms logs 0.
        countdown = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millis) {
                Log.e("COUNTDOWN", "" + (millis / 1000));
            }

            @Override
            public void onFinish() {
                // Does not run if onDestroy has already cancelled the timer.
                presenter.ping();
            }
        }.start();

    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // Null when showProgress was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any dismissal of the error dialog ends the splash screen.
        Utility.showInfoDialog(this, title, message).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    @Override
    public void showSmsMode() {
        try {
            // The font paths have "fonts/" stripped, so "fonts/OpenSans-Regular.ttf" becomes
            // "OpenSans-Regular.ttf". Any exception while building or showing the dialog is
            // printed, and no dialog appears.
            new MaterialDialog.Builder(this)
                    .title("Use SMS mode")
                    .content("We are unable to connect to server. Do you want to use SMS mode?")
                    .typeface("fonts/OpenSans-SemiBold.ttf".replace("fonts/", ""), "fonts/OpenSans-Regular.ttf".replace("fonts/", ""))
                    .positiveText(R.string.ok)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Request code 1010 must match the check in
                            // onRequestPermissionsResult, which continues to startAppOnSmsMode
                            // when the permission is granted.
                            if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1010);
                            } else {
                                startAppOnSmsMode();
                            }
                        }
                    })
                    .negativeText(R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The activity finishes whenever the dialog closes, including through
                            // Cancel.
                            finish();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAppOnSmsMode() {
        // The same Play services gate as in finishedPrep; 123 is the request code given to the
        // error dialog.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(SplashActivity.this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // Resolvable errors get the Play services error dialog. Cancelling it shows an
                // info dialog whose dismissal finishes this screen.
                googleAPI.getErrorDialog(SplashActivity.this, result, 123, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Utility.showInfoDialog(SplashActivity.this, "Unable to proceed further", "To use this app your device requires Google play service to be up to date. Please update Google play service and try again").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    }
                }).show();
            } else {
                Utility.showInfoDialog(SplashActivity.this, "Unable to proceed further", "To use this app your device requires Google play service to be update. Please update Google play service and try again ").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        } else {
            // SMS mode is recorded as true here, the opposite of finishedPrep. The splash is
            // finished so that Back does not return to it.
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            tmkSharedPreferences.setAppSmsMode(true);
            finish();
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1010) {
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startAppOnSmsMode();
            } else {
                Utility.showInfoDialog(SplashActivity.this, "Permission Required", "Permission is required to use the app in SMS mode").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void showUpdateDialog() {
        new MaterialDialog.Builder(this)
                .title("Update available")
                .content("A new version of the app is available. Please update the app")
                .typeface("fonts/OpenSans-SemiBold.ttf".replace("fonts/", ""), "fonts/OpenSans-Regular.ttf".replace("fonts/", ""))
                .positiveText(R.string.update)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        final String appPackageName = getPackageName();
                        try {
                            // Tries the market URI first. If no activity can handle it, the same
                            // package page opens as a web URL.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel ends the splash screen, so the app does not continue past this
                        // dialog.
                        dialog.dismiss();
                        finish();
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void showMinorUpdateDialog() {
        // Not cancelable and has no negative button or dismiss listener. Unlike showUpdateDialog,
        // it never calls finish itself.
        new MaterialDialog.Builder(SplashActivity.this)
                .title("Update available")
                .cancelable(false)
                .content("A new version of this app is available with updated fetures. You may update your app now or later.")
                .typeface("fonts/OpenSans-SemiBold.ttf".replace("fonts/", ""), "fonts/OpenSans-Regular.ttf".replace("fonts/", ""))
                .positiveText(R.string.update)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                })
                .show();
    }

    @Override
    public void checkForUpdate() {
        // Hands this activity to the presenter, which performs the update check.
        presenter.checkForUpdate(SplashActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first keeps onFinish from calling ping on a presenter that is being torn
        // down.
        countdown.cancel();
        presenter.onDestroy();
    }

    /**
     * These view hooks have no work on this screen and are left empty.
     */
    @Override
    public void accessTokenFailed(boolean accessTokenFailed) {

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

    @Override
    public void finishedPrep() {

        // Play services must be available before the online flow continues. Each failure path ends
        // the activity when the shown dialog is dismissed.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(SplashActivity.this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(SplashActivity.this, result, 123, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Utility.showUpdateDialog(SplashActivity.this, "Unable to proceed further", "To use this app your device requires Google play services to be up to date. Please update Google play services and try again").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    }
                }).show();
            } else {
                Utility.showUpdateDialog(SplashActivity.this, "Unable to proceed further", "To use this app your device requires Google play service to be up to date. Please update Google play service and try again").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        } else {
            // Online mode is recorded before routing, clearing any SMS mode set on an earlier run.
            tmkSharedPreferences.setAppSmsMode(false);
            // Sign-up is chosen only when no mPIN is stored and neither the fingerprint-enable
            // flag nor the service-activation flag is set. Any one of them being set sends the
            // user to login instead.
            if (TextUtils.isEmpty(tmkSharedPreferences.getMpin()) && (!tmkSharedPreferences.getFingerPrintLoginEnableClicked()) && (!tmkSharedPreferences.getActivateSerivceSuccess())) {
                Intent intent = new Intent(SplashActivity.this, SignUpActivity.class);
                // Launch extras are copied across, so the next screen receives whatever extras the
                // splash was started with.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                finish();
            }
        }
    }

}
