/*
 * Tab bar that loads the OpenSans SemiBold font from assets once per instance and applies it to
 * every text view inside each tab as the tab is added.
 */
package com.nornerix.mbankcore.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tab titles use the app font.
 */
public class FontTabLayout extends TabLayout {

    private final Typeface typeface;

    public FontTabLayout(Context context) {
        this(context, null);
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The asset is read in the constructor, so a missing font file fails while the layout is
        // inflated.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-SemiBold.ttf");
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        applyFont(tab.view);
    }

    /**
     * Walks the view tree depth first: TextViews get the font, ViewGroups are searched child by
     * child, and any other view is left alone.
     */
    private void applyFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i));
            }
        }
    }
}
