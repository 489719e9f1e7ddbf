/*
 * Holds one policy reply as plain String fields that have getters only; with no constructor
 * argument or setter, this class only reads them. Amounts and dates stay as text, and the
 * fragments pass them straight to setText with no parsing or formatting. A field that is never
 * filled keeps Java's default, null, which is what its getter then returns.
 */
package com.nornerix.mbankcore.topup.insurancePay.paymentDetails;

/**
 * An insurance policy with the premium now due: amount is what is paid. Life policies carry the
 * plan and installment figures, non-life ones the class, proforma and sum insured.
 */
public class InsurancePolicyDetails {

    /**
     * Both insurance fragments show this in tvpolicynum1.
     */
    private String policyNumber;
    private String customerName;
    /**
     * The amount is kept as text, and this class does no numeric check on it.
     */
    private String amount;
    private String plan;
    private String paymentMode;
    private String dueDate;
    private String activeDate;
    private String agentCode;
    private String installments;
    private String insurancePremium;
    private String interestAccrued;
    private String totalBalance;
    /**
     * className and sumInsuredAmount are shown by both fragments; expiryDate and proformaNo are
     * shown only by InsuranceViewFragment1.
     */
    private String className;
    private String expiryDate;
    private String proformaNo;
    private String sumInsuredAmount;
    /**
     * Both fragments display this as the premium total.
     */
    private String totalPremium;
    /**
     * documentNo, address, branchName, contact and departmentName are shown only by
     * InsuranceViewFragment2.
     */
    private String documentNo;
    private String address;
    private String branchName;
    private String contact;
    private String departmentName;

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPlan() {
        return plan;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getInstallments() {
        return installments;
    }

    public String getInsurancePremium() {
        return insurancePremium;
    }

    public String getInterestAccrued() {
        return interestAccrued;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getClassName() {
        return className;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getProformaNo() {
        return proformaNo;
    }

    public String getSumInsuredAmount() {
        return sumInsuredAmount;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getContact() {
        return contact;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
