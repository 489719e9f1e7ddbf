/*
 * Lets the user pick the app language and whether the app works over SMS or internet, saving each
 * choice in TmkSharedPreferences. onAttach casts the host context to
 * AppSettingsInteractionListener, so the host must implement it; language clicks store the flag
 * and then call onLanguageChanged. onViewCreated creates the preferences object and checks the
 * radio buttons that match the stored values, and the click handlers rely on that object existing.
 * Choosing SMS needs READ_PHONE_STATE. If it is missing, the fragment requests it and shows
 * internet again until onRequestPermissionsResult reports a grant.
 */
package com.nornerix.mbankcore.settings;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Locale;

public class AppSettingFragment extends Fragment {
    RadioButton rbSMS, rbInternet, rbNepali, rbEnglish;
    RadioGroup radioGroupLanguage, radioGroupChannel;
    private TmkSharedPreferences tmkSharedPreferences;

    public AppSettingFragment() {

    }

    /**
     * Links the permission request to its result; onRequestPermissionsResult ignores any other
     * request code.
     */
    private static final int PERMISSION_READ_PHONE_STATE = 1010;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_setting,container,false);

        radioGroupChannel = view.findViewById(R.id.radioGroupChannel);
        rbSMS = view.findViewById(R.id.rbSMS);
        rbInternet = view.findViewById(R.id.rbInternet);
        radioGroupLanguage = view.findViewById(R.id.radioGroupLanguage);
        rbEnglish = view.findViewById(R.id.rbEnglish);
        rbNepali = view.findViewById(R.id.rbNepali);
        rbEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false stores English; the host then receives the en_US locale.
                tmkSharedPreferences.setAppLanguage(false);
                listener.onLanguageChanged(new Locale("en", "US"));
            }
        });
        rbSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission result arrives later, so the selection goes back to internet at
                // once. SMS mode is only saved after a grant, in onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ((BaseActivity) getActivity()).setGettingResult(true);
                    // Fragment.requestPermissions sends the result to this fragment's own
                    // onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_READ_PHONE_STATE);
                    rbSMS.setChecked(false);
                    rbInternet.setChecked(true);
                } else {
                    rbSMS.setChecked(true);
                    tmkSharedPreferences.setAppSmsMode(true);
                }
            }
        });
        rbInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Internet mode needs no permission, so it is saved directly.
                tmkSharedPreferences.setAppSmsMode(false);
            }
        });
        rbNepali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tmkSharedPreferences.setAppLanguage(true);
                listener.onLanguageChanged(new Locale("ne", "NP"));
            }
        });

        return view;
    }

    private AppSettingsInteractionListener listener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // AppSettingsInteractionListener.
        listener = (AppSettingsInteractionListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        boolean isNepali = tmkSharedPreferences.isNepaleseLanguage();
        boolean isSMSMode = tmkSharedPreferences.isSmsMde();
        // check() fires a group's change listener, so clearing it stops restoring saved state from
        // looking like a user change. Button click listeners are not fired by check().
        radioGroupLanguage.setOnCheckedChangeListener(null);
        radioGroupChannel.setOnCheckedChangeListener(null);
        // Relies on child order. In the channel group, child 0 is SMS and child 1 is internet; in
        // the language group, child 0 is English and child 1 is Nepali.
        radioGroupChannel.check((isSMSMode ? radioGroupChannel.getChildAt(0) : radioGroupChannel.getChildAt(1)).getId());
        radioGroupLanguage.check((isNepali ? radioGroupLanguage.getChildAt(1) : radioGroupLanguage.getChildAt(0)).getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==PERMISSION_READ_PHONE_STATE){
            ((BaseActivity) getActivity()).setGettingResult(false);
            // An empty grantResults array means the request was cancelled, which is treated the
            // same as a denial.
            if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                tmkSharedPreferences.setAppSmsMode(true);
                rbSMS.setChecked(true);
            }else{
                Utility.showInfoDialog(getContext(), "Permission Required", "Permission is required to use the app in SMS mode");
                rbSMS.setChecked(false);
                rbInternet.setChecked(true);
            }
        }
    }

    public interface AppSettingsInteractionListener {
        void onLanguageChanged(Locale locale);
    }
}
