/*
 * Presents the drawer's groups, with the child lists kept beside them, as an expandable list. It
 * holds the list and map it is given rather than copies of them, and each row shows a name with an
 * optional left icon and right arrow.
 */
package com.nornerix.mbankcore.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The main screen's drawer: one row per MenuModel entry, the children of a group under it.
 */
public class MenuAdapter extends BaseExpandableListAdapter {
    private final List<MenuModel> headers;
    private final Map<MenuModel, List<MenuModel>> children;

    public MenuAdapter(List<MenuModel> headers, Map<MenuModel, List<MenuModel>> children) {
        this.headers = headers;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no map entry, that is a leaf, reports zero children and so never expands.
        List<MenuModel> items = children.get(headers.get(groupPosition));
        return items == null ? 0 : items.size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosition) {
        // Reached only for positions the list learned from getChildrenCount, so the group has a
        // map entry here.
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids; hasStableIds returning false tells the list not to rely on them
        // following an item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(getGroup(groupPosition), convertView, parent, android.R.layout.simple_expandable_list_item_1);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(getChild(groupPosition, childPosition), convertView, parent, android.R.layout.simple_list_item_1);
    }

    private View row(MenuModel menu, View convertView, ViewGroup parent, int layout) {
        // A recycled row is reused as it is; otherwise one is inflated from the given built-in
        // layout, whose root is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        view.setText(menu.menuName);
        // Both drawables are set on every bind, so a zero icon clears whatever a recycled row
        // showed before; a child row passes 0 and 0 and shows plain text.
        view.setCompoundDrawablesWithIntrinsicBounds(menu.icon, 0, menu.arrowicon, 0);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child clicks reach MainActivity's child listener only because children are selectable.
        return true;
    }
}
