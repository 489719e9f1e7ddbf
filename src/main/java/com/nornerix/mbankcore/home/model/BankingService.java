/*
 * A plain bean for one app service. It has a no-argument constructor with a setter per field, so
 * it can be filled one field at a time, and a constructor that sets all seven fields at once.
 * Fields are read back through matching getters.
 */
package com.nornerix.mbankcore.home.model;

/**
 * One entry of the bank's app-service list. type is "dashboard" or "qrIcon", status "Active" when
 * shown; uniqueIdentifier names a Constant.BankingService for the dashboard tiles.
 */
public class BankingService {

    private String name;
    private String uniqueIdentifier;
    private String type;
    private String status;
    private String imageUrl;
    /**
     * The accessors are named getIsNewService and setIsNewService rather than isNewService.
     */
    private boolean isNewService;
    /**
     * An Integer rather than an int, so it stays null when no order is given.
     */
    private Integer appOrder;

    /**
     * Leaves every field null, and isNewService false.
     */
    public BankingService() {
    }

    public BankingService(String name, String uniqueIdentifier, String type, String status, String imageUrl, boolean isNewService, Integer appOrder) {
        this.name = name;
        this.uniqueIdentifier = uniqueIdentifier;
        this.type = type;
        this.status = status;
        this.imageUrl = imageUrl;
        this.isNewService = isNewService;
        this.appOrder = appOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean getIsNewService() {
        return isNewService;
    }

    public void setIsNewService(boolean isNewService) {
        this.isNewService = isNewService;
    }

    public Integer getAppOrder() {
        return appOrder;
    }

    public void setAppOrder(Integer appOrder) {
        this.appOrder = appOrder;
    }
}
