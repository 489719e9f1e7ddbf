package com.nornerix.mbankcore.adapter;

/**
 * One card of ProductNservicesAdapter: a title and a plain-text or HTML detail.
 */
public class ProductNService {

    private String productName;
    private String productDetail;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }
}
