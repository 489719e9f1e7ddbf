/*
 * A plain bean kept in three forms. Gson fills it by field name inside WalletResponse,
 * WalletDetailDao stores it as a WALLET_DETAIL row, and @Parcel BEAN mode has Parceler copy it
 * through its getters and setters.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * A wallet that can be loaded. descOneFieldName and descTwoFieldName label the two fields the
 * wallet asks for (e.g. the customer name and the wallet id).
 */
@Parcel(Parcel.Serialization.BEAN)
public class WalletDetail {

    /**
     * Boxed so an absent id stays null. The DAO then leaves its parameter unbound, and the parcel
     * writes a -1 flag for it.
     */
    private Integer id;
    private String name;
    private String icon;
    private String descOneFieldName;
    private String descTwoFieldName;

    /**
     * WalletDetail$$Parcelable.read calls this no-argument constructor before setting each field.
     */
    public WalletDetail() {
    }

    /**
     * WalletDetailDao.readEntity passes cursor columns 0 to 4 in this argument order, so the
     * parameters must keep matching the table's column order.
     */
    public WalletDetail(Integer id, String name, String icon, String descOneFieldName, String descTwoFieldName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.descOneFieldName = descOneFieldName;
        this.descTwoFieldName = descTwoFieldName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescOneFieldName() {
        return descOneFieldName;
    }

    public void setDescOneFieldName(String descOneFieldName) {
        this.descOneFieldName = descOneFieldName;
    }

    public String getDescTwoFieldName() {
        return descTwoFieldName;
    }

    public void setDescTwoFieldName(String descTwoFieldName) {
        this.descTwoFieldName = descTwoFieldName;
    }
}
