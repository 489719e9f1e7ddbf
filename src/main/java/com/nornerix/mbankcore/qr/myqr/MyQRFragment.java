/*
 * Shows the signed-in customer's personal QR code and lets it be shared as an image. onCreateView
 * reads the stored user-details JSON from preferences and fills the name and phone fields. It asks
 * the presenter for a server-hosted personal QR and, meanwhile, encodes that same JSON string
 * locally into a 200x200 QR bitmap. The presenter's answer arrives in showPersonalQr, which
 * replaces the displayed image through Glide. Sharing first requests permissions; then
 * fileFromBitmap writes the bitmap to a JPEG off the main thread, and shareFile offers it through
 * a FileProvider URI in a chooser.
 */
package com.nornerix.mbankcore.qr.myqr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MyQRFragment extends Fragment implements QrContract.View {
    /**
     * Raw user-details JSON from preferences, which is also the exact text encoded into the local
     * QR.
     */
    String qrContain;
    /**
     * The locally generated QR stays null if encoding fails, and the share handler checks for
     * that. Sharing always uses this bitmap, not the image Glide later loads into the view.
     */
    Bitmap bitmap;
    Button shareQrCode;
    ImageView qrCode, mIvCancel;
    AppCompatTextView mTvUserName, mTvPhoneNumber;
    QrContract.Presenter presenter;
    DaoSession daoSession;
    /**
     * Set by fileFromBitmap on the background thread and read in onPostExecute; null there signals
     * a failed write.
     */
    File file;
    long accountId = 0;
    TmkSharedPreferences preferences;
    CustomerDetail2 details;
    /**
     * Held so hideProgress can dismiss the dialog that showProgress created.
     */
    CustomProgressDialogFragment customProgressDialogFragment;

    // Writes the QR bitmap to a temporary JPEG and shares it once done.
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {

        Bitmap bitmap;
        Context context;

        public fileFromBitmap(Bitmap bm, Context context) {

            this.bitmap = bm;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // The whole JPEG is built in memory at quality 100 before anything touches disk, then
            // written in one call.
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            // Because the file name is fixed, each share overwrites the previous temporary image.
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(outStream.toByteArray());
                fo.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the shared field is how onPostExecute learns that the write failed.
                file = null;
            }

            // The returned string is unused; the outcome travels through the outer file field
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so showing a toast or starting the chooser is
            // allowed here.
            if (file == null) {
                showErrorMsg("Could not save the QR image");
                return;
            }
            shareFile(file);

        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_qr, container, false);
        qrCode = view.findViewById(R.id.imageView);
        mIvCancel = view.findViewById(R.id.iv_cancel);
        shareQrCode = view.findViewById(R.id.share_qr);
        mTvUserName = view.findViewById(R.id.user_name);
        mTvPhoneNumber = view.findViewById(R.id.user_phone_number);

        daoSession = ((MoboScanApplication) requireActivity().getApplication()).getDaoSession();

        presenter = new QrPresenter(this, daoSession, preferences, requireContext());
        preferences = new TmkSharedPreferences(getContext());
        // Without stored user details there is nothing to encode, so the screen goes back to
        // MainActivity.
        if (preferences.getUserDetails() != null) {
            qrContain = preferences.getUserDetails();
            Gson gson = new Gson();
            details = gson.fromJson(qrContain, CustomerDetail2.class);
            // When the JSON does not parse into details, the labels and the server request are
            // skipped, but the raw string is still encoded below.
            if (details != null) {
                mTvUserName.setText(details.getFirstName() + " " + details.getLastName());
                mTvPhoneNumber.setText(details.getMobileNumber() != null ? details.getMobileNumber() : "");
                // Requests the server-side QR for this full name and the primary account id; the
                // reply arrives later in showPersonalQr.
                presenter.getPersonalQr(details.getFirstName() + " " + details.getLastName(), String.valueOf(preferences.getPrimaryAcoountId()));
            }
            MultiFormatWriter writer = new MultiFormatWriter();
            try {
                // Encodes the entire stored JSON string at 200x200 pixels. A WriterException
                // leaves bitmap null, which blocks sharing later.
                BitMatrix matrix = writer.encode(qrContain, BarcodeFormat.QR_CODE, 200, 200);
                BarcodeEncoder encoder = new BarcodeEncoder();
                bitmap = encoder.createBitmap(matrix);
                qrCode.setImageBitmap(bitmap);

            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(requireContext(), "Invalid Data", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
        shareQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permissions are requested on each click, and the share work starts only from
                // onSuccess.
                new RequestPermissionHandler().requestPermission(getActivity(), new String[]
                                {Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 123, new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {
                                // Encoding may have failed in onCreateView, leaving nothing to
                                // write.
                                if (bitmap == null) {
                                    showErrorMsg("QR code is not available");
                                    return;
                                }
                                // A new task is created on each click, because an AsyncTask
                                // instance can execute only once.
                                new fileFromBitmap(bitmap, getContext()).execute();
                            }

                            @Override
                            public void onFailed() {
                                showErrorMsg("request permission failed");
                            }
                        });

            }
        });
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity closes the whole screen, not just this fragment.
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public void showSuccessSms(String smsMsg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String progressTitle, String progressMsg) {
        // Only the first call creates a dialog; later calls keep the existing reference.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String errorTitle, String errorMsg) {
        Utility.showInfoDialog(requireContext(), errorTitle, errorMsg);
    }

    /**
     * Overload for local failures that shows a short toast, while the two-argument interface
     * version opens an info dialog.
     */
    private void showErrorMsg(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void accessTokenFailed(boolean tokenExpired) {

    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {

    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qpayResponse) {

    }

    @Override
    public void showPersonalQr(final String personalQr) {
        // The returned value is a path appended to NetworkUtil.BASE_URL. The logo is shown while
        // loading and on error, and the result replaces the locally encoded bitmap in the view.
        Glide.with(requireContext()).load(NetworkUtil.BASE_URL + personalQr)
                .apply(new RequestOptions().centerInside()).error(R.drawable.mbank_logo)
                .placeholder(R.drawable.mbank_logo).into(qrCode);

    }

    private void shareFile(File file) {
        try {
            // The authority is the package name plus ".fileprovider". If no matching FileProvider
            // covers the file, getUriForFile throws, and the catch drops the share silently.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
            startActivity(ShareCompat.IntentBuilder
                    .from(getActivity())
                    .setType("image/*")
                    .addStream(uri)
                    .createChooserIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
