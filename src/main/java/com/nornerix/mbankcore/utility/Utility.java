package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Utility {

    static final String FONT_MEDIUM = "OpenSans-SemiBold.ttf";
    static final String FONT_REGULAR = "OpenSans-Regular.ttf";

    /**
     * @return false without a connected network and in SMS mode (the channel chosen in the app
     * settings or at the splash), so that the models take their SMS branch
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && !new TmkSharedPreferences(MoboScanApplication.get()).isSmsMde();
    }

    /**
     * @return the Authorization header value for the stored token
     */
    public static String getToken(TokenResponse tokenResponse) {
        return "Bearer " + tokenResponse.getAccessToken();
    }

    /**
     * True when the text parses as a decimal number; a typed amount such as "." does not.
     */
    public static boolean isNumber(String value) {
        try {
            Double.valueOf(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @return the text of an unsuccessful response's error body, or its HTTP status message when
     * the body can't be read
     */
    public static String errorBodyText(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     * Reads an unsuccessful response's error body with the Retrofit converter. The body is read
     * through a peek, so callers can still read its text.
     *
     * @return an {@link OauthError} (the OAuth server's "error_description"), an
     * {@link ErrorResponse} (the API's "status"/"message"), or null when the body is neither
     */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        try {
            MediaType type = errorBody.contentType();
            String body = errorBody.source().peek().readUtf8();
            OauthError oauthError = convert(retrofit, OauthError.class, type, body);
            if (oauthError != null && oauthError.getErrorDescription() != null) {
                return oauthError;
            }
            ErrorResponse errorResponse = convert(retrofit, ErrorResponse.class, type, body);
            if (errorResponse != null && errorResponse.getMessage() != null) {
                return errorResponse;
            }
        } catch (IOException | RuntimeException e) {
            // Not JSON: neither error shape.
        }
        return null;
    }

    private static <T> T convert(Retrofit retrofit, Class<T> type, MediaType mediaType, String body) throws IOException {
        return retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(ResponseBody.create(mediaType, body));
    }

    public static MaterialDialog showProgressDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .typeface(FONT_MEDIUM, FONT_REGULAR)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public static MaterialDialog showProgressDialog1(Context context, String title, String content) {
        return showProgressDialog(context, title, content);
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .typeface(FONT_MEDIUM, FONT_REGULAR)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Asks to update Google Play services; "Update" opens its store page.
     */
    public static MaterialDialog showUpdateDialog(final Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .typeface(FONT_MEDIUM, FONT_REGULAR)
                .cancelable(false)
                .positiveText(R.string.update)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                })
                .show();
    }

    public static CustomProgressDialogFragment showCustomDialog(AppCompatActivity activity) {
        CustomProgressDialogFragment dialog = new CustomProgressDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), CustomProgressDialogFragment.class.getSimpleName());
        return dialog;
    }

    /**
     * Gives the floating hint of a password field the app font, which the password input type
     * would otherwise replace with monospace.
     */
    public static void applyHintTypeFaceCorrection(TextInputLayout textInputLayout, Context context) {
        textInputLayout.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + FONT_REGULAR));
    }

    /**
     * @return the text with its first letter in upper case
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static void changeDrawableColor(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * @return today as yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * @return the current date and time for display, e.g. "17 Dec 2026, 09:13 AM"
     */
    public static String getDate() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date());
    }

    public static String getDeviceId(AppCompatActivity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return the drawable in the primary colour when selected, grey otherwise
     */
    public static Drawable getStateListDrawable(Context context, int drawableRes) {
        StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[]{android.R.attr.state_selected}, tinted(context, drawableRes, R.color.colorPrimary));
        stateList.addState(new int[]{}, tinted(context, drawableRes, R.color.colorGrey));
        return stateList;
    }

    private static Drawable tinted(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * @return the text of an asset file, or null when it can't be read
     */
    public static String readFromfile(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the spinner with the values (callers put their placeholder first) and selects
     * {@code selected} when it is one of them.
     */
    public static void setValueToSpinner(Context context, Spinner spinner, String[] values, String selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        int position = adapter.getPosition(selected);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    /**
     * @return the selected item's text, "" when nothing is selected
     */
    public static String getValueFromSpinner(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null ? "" : item.toString();
    }

    /**
     * @return the first key mapped to the value, or null
     */
    public static <K, V> K getKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * @return the object's JSON fields (by their serialized names) as text
     */
    public static HashMap<String, String> pojo2Map(Object pojo) {
        HashMap<String, String> map = new HashMap<>();
        JsonObject json = new Gson().toJsonTree(pojo).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Lets the user pick the app that handles the link.
     */
    public static void intentChooser(Activity activity, String url, String action) {
        Intent intent = new Intent(action, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.open_with)));
    }

    /**
     * @param data the result of an ACTION_PICK on the phone numbers
     * @return the picked phone number, or null
     */
    public static String contactPicked(Intent data, Activity activity) {
        if (data == null || data.getData() == null) {
            return null;
        }
        try (Cursor cursor = activity.getContentResolver().query(data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * Drops the Nepal country code and the separators: "+977-980 1234567" becomes "9801234567".
     */
    public static String deleteCountry(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String number = phoneNumber.replaceAll("[\\s\\-()]", "");
        if (number.startsWith("+977")) {
            number = number.substring(4);
        } else if (number.startsWith("00977")) {
            number = number.substring(5);
        }
        return number;
    }

    /**
     * @return the folder downloaded PDFs are saved in and listed from
     */
    public static String getRootDirPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * @param dateTime a server time as yyyy-MM-dd HH:mm:ss
     * @return e.g. "5 minutes ago"; the text unchanged when it isn't in that format
     */
    public static CharSequence dateIntervalToDisplay(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime);
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
