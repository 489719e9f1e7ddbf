package com.nornerix.mbankcore.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListView;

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

    /**
     * Opens the main screen's drawer and taps its entries in turn (a group, then one of its
     * children), scrolling the menu to each.
     */
    public static void menu(Activity main, String... entries) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        ListView menu = main.findViewById(R.id.expandableListView);
        Device.await(menu::isShown);
        for (String entry : entries) {
            for (int position = 0; !Screen.shows(menu, entry); position++) {
                if (position == menu.getCount()) {
                    throw new AssertionError("No menu entry \"" + entry + "\"");
                }
                menu.setSelection(position);
                Device.await(() -> !menu.isLayoutRequested());
            }
            tap(menu, entry);
        }
    }

    /** Opens the main screen's Settings section on its app settings tab (language, channel). */
    public static void appSettings(Activity main) {
        tap(main.findViewById(R.id.bottomNavigation), "Settings");
        Device.await(() -> main.findViewById(R.id.tabsSettings) != null);
        tap(main.findViewById(R.id.tabsSettings), main.getString(R.string.settings));
        Device.await(() -> main.findViewById(R.id.rbSMS) != null && main.findViewById(R.id.rbSMS).isShown());
    }

    /** Scrolls a list until the item at position is on screen. */
    public static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Device.await(() -> list.findViewHolderForAdapterPosition(position) != null);
    }
}
