package com.nornerix.mbankcore.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

/**
 * Taps what a user sees: the text a view shows, with the touch going to the row or view that
 * takes it.
 */
public final class Touch {

    private Touch() {
    }

    /** Taps the visible text under root: its clickable view, or its row in a list. */
    public static void tap(View root, String text) {
        View view = Screen.find(root, text);
        for (View child = view; ; ) {
            ViewParent parent = child.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            if (child.isClickable()) {
                child.performClick();
                return;
            }
            if (!(parent instanceof View)) {
                throw new AssertionError("Nothing takes a tap on \"" + text + "\"");
            }
            child = (View) parent;
        }
    }

    /** Opens the main screen's drawer and taps one of its entries. */
    public static void menu(Activity main, String entry) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        Device.await(() -> main.findViewById(R.id.expandableListView).isShown());
        tap(main.findViewById(R.id.expandableListView), entry);
    }

    /** Scrolls a list until the item at position is on screen. */
    public static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Device.await(() -> list.findViewHolderForAdapterPosition(position) != null);
    }
}
