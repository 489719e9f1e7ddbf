/*
 * Shows a confirmation popup that lists the caller's map entries as rows, with an image, an
 * optional colored message, a validation icon and a background panel. The icon, message and panel
 * are driven by control keys in the same map. The constructor only stores the map and image path.
 * onCreateView looks up the views, hands the map to ConfirmDataAdapter (which hides the control
 * keys from the rows) and applies each control key. Proceed notifies the listener registered
 * through setOnProceedListener and closes the dialog; cancel just closes it.
 */
package com.nornerix.mbankcore.ConfirmDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;

/**
 *
 * Dialog fragment that can be used to
 * confirm the important data with the user before proceeding.
 */
public class ConfirmDataDialog extends DialogFragment {

    /**
     * Keys looked up in the data map; ConfirmDataAdapter strips them from the rows ignoring case,
     * so their values only steer how the dialog looks.
     */
    public static final String COLOR_CODE = "colorCode";
    public static final String IS_VALIDATED_USER ="isValidatedUser";
    /**
     * Color values are compared ignoring case, so Red or GREEN also match.
     */
    public static final String COLOR_CODE_RED = "red";
    public static final String COLOR_CODE_GREEN ="green";
    public static final String HAS_BACKGROUND = "hasBackground";
    TextView proceed, cancel;
    LinkedHashMap<String, String> data = new LinkedHashMap<>();
    ConfirmDataAdapter confirmDataAdapter;
    ProceedListener proceedListener;
    RecyclerView recyclerView;
    ImageView imageView,complete,failed;
    String title,imageurl,fullImageUrl;
    TextView message;
    LinearLayout background;
    CircleImageView newImage;

    /**
     * Used when the fragment manager recreates the dialog: it shows no rows until the caller's
     * data is given again.
     */
    public ConfirmDataDialog() {
        this(null, "");
    }

    /**
     * Constructor for Confirm data
     * @param map data to be displayed
     * @param imageUrl url of image to be loaded in image view
     */
    public ConfirmDataDialog(LinkedHashMap<String, String> map, String imageUrl) {
        // A null map keeps the empty map from the field initializer, so the adapter receives a map
        // with no rows rather than null.
        if (map != null)
            data = map;
        this.title = title;
        this.imageurl = imageUrl;

    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the inflated layout's own shape show; the window
        // spans the full width, takes the height of its content and is centered.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_confirm_payment, container, false);
        cancel = rootView.findViewById(R.id.buttonCancel);
        proceed = rootView.findViewById(R.id.btnproceed);
        imageView = rootView.findViewById(R.id.image_providers);
        recyclerView = rootView.findViewById(R.id.list_data);
        message = rootView.findViewById(R.id.confirm_message);
        background = rootView.findViewById(R.id.background_color);
        newImage = rootView.findViewById(R.id.transaction_logo);
        complete = rootView.findViewById(R.id.iv_complete);
        failed = rootView.findViewById(R.id.iv_failed);
        confirmDataAdapter = new ConfirmDataAdapter(data, getContext());

        // Values starting with http or www are used as given; anything else is a path under
        // NetworkUtil.BASE_URL, so images/logo.png becomes BASE_URL followed by images/logo.png.
        // imageurl must be non-null here.
        if (imageurl.startsWith("http")||imageurl.startsWith("www")) {
            fullImageUrl = imageurl;
        }else{
            fullImageUrl = NetworkUtil.BASE_URL+imageurl;
        }

        // The circular logo view is always hidden; the image goes into imageView, which shows the
        // bank logo while loading and if loading fails.
        newImage.setVisibility(View.GONE);
        Glide.with(getContext())
                .load(fullImageUrl)
                .apply(new RequestOptions().centerInside())
                .error(R.drawable.mbank_logo)
                .placeholder(R.drawable.mbank_logo)
                .into(imageView);

        // isValidatedUser picks the icon: an absent key hides both, exactly true shows the
        // complete icon, exactly false shows the failed one, and any other value leaves both as
        // the layout defines them.
        if (data.get(IS_VALIDATED_USER)==null) {
            complete.setVisibility(View.GONE);
            failed.setVisibility(View.GONE);

        }else if ("true".equals(data.get(IS_VALIDATED_USER))){
            complete.setVisibility(View.VISIBLE);
            failed.setVisibility(View.GONE);

        }else if ("false".equals(data.get(IS_VALIDATED_USER))){
            complete.setVisibility(View.GONE);
            failed.setVisibility(View.VISIBLE);

        }

        if (data.get(COLOR_CODE)!=null) {
            if (data.get(COLOR_CODE).equalsIgnoreCase(COLOR_CODE_RED)){
                message.setTextColor(getResources().getColor(R.color.colorRed));
            }
            else if (data.get(COLOR_CODE).equalsIgnoreCase(COLOR_CODE_GREEN)){
                message.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }
        // The background panel shows only for the exact string true; True or a missing key hides
        // it.
        if(data.get(HAS_BACKGROUND)!= null && "true".equals(data.get(HAS_BACKGROUND))){
            background.setVisibility(View.VISIBLE);

        }else{
            background.setVisibility(View.GONE);
        }
        // The message key is looked up with exact case here; its color was already set above from
        // colorCode.
        if (data.get("message")!=null){
            message.setVisibility(View.VISIBLE);
            message.setText(data.get("message"));

        }else{
            message.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(confirmDataAdapter);


        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing and the dialog stays open;
                // with one, the listener runs before the dialog is dismissed.
                if (proceedListener != null){
                    proceedListener.onProceedClicked();
                    // dismissAllowingStateLoss lets the dialog close even after the host's state
                    // was saved, where dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        return rootView;

    }

    public void setOnProceedListener(ProceedListener proceedListener) {
        this.proceedListener = proceedListener;
    }

    public interface ProceedListener {
        void onProceedClicked();
    }


}
