/*
 * Holds one navigation menu entry: its label, group and child flags, and two icon values. url is
 * public but stays null, as the constructor never sets it.
 */
package com.nornerix.mbankcore.main;

public class MenuModel {

    public String menuName, url;
    public boolean isGroup,  hasChildren;
    public int icon, arrowicon;
    public MenuModel(String menuName, boolean isGroup, boolean hasChildren, int icon, int arrowicon) {

        this.menuName = menuName;
        this.isGroup = isGroup;
        this.icon = icon;
        this.arrowicon = arrowicon;
        this.hasChildren = hasChildren;


    }

}
