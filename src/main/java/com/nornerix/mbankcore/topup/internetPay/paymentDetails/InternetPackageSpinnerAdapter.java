/*
 * Supplies the rows of a spinner that lists internet packages, each row showing the package's
 * text. getView builds every row through getSpinnerView. That method inflates rows with a
 * ThemedSpinnerAdapter helper, so a theme set through setDropDownViewTheme takes effect. It also
 * reuses views through a ViewHolder kept in the view's tag. Each position indexes straight into
 * the list passed to the constructor.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;

public class InternetPackageSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {
    /**
     * This initial list is replaced by the constructor's list, which is kept by reference rather
     * than copied. Later changes to that list therefore change the rows the next time the spinner
     * lays them out.
     */
    List<InternetPackage> internetPackages = new ArrayList<>();
    private final ThemedSpinnerAdapter.Helper mDropdownHelper;


    public InternetPackageSpinnerAdapter(List<InternetPackage> internetPackages, Context context) {
        this.internetPackages = internetPackages;
        mDropdownHelper = new ThemedSpinnerAdapter.Helper(context);
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return mDropdownHelper.getDropDownViewTheme();
    }

    @Override
    public void setDropDownViewTheme(@Nullable Resources.Theme theme) {
        mDropdownHelper.setDropDownViewTheme(theme);
    }


    @Override
    public int getCount() {
        return internetPackages.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return no data (null and -1). Code that handles a selection must
        // read the package from its own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    private View getSpinnerView(int position, View convertView, ViewGroup parent) {
        InternetPackage internetPackage = internetPackages.get(position);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflates through the helper's inflater so the row uses the dropdown theme when one
            // is set. The new ViewHolder is stored as the view's tag so the view can be reused.
            convertView = mDropdownHelper.getDropDownViewInflater().inflate(R.layout.row_spinner_text, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            // A recycled view already carries its ViewHolder, which avoids repeating the
            // findViewById lookup.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String text = internetPackage.getText();
        viewHolder.textView.setText(text);
        return convertView;

    }


    private class ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.spinnerTextView);
        }
    }
}
