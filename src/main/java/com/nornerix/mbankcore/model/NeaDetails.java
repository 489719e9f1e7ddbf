package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * An NEA bill as the server returns it (summary and unpaid bills); the screen adds the chosen
 * counter and service before passing it on as JSON.
 */
public class NeaDetails {

    private NeaHashResponse hashResponse;
    private ArrayList<NeaPayment> payment;
    private NeaOffice neaOffice;
    private ServiceDetail serviceDetail;

    public NeaHashResponse getHashResponse() {
        return hashResponse;
    }

    public ArrayList<NeaPayment> getPayment() {
        return payment;
    }

    public NeaOffice getNeaOffice() {
        return neaOffice;
    }

    public void setNeaOffice(NeaOffice neaOffice) {
        this.neaOffice = neaOffice;
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }
}
