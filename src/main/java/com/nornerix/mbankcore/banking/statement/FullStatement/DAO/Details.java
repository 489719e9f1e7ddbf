/*
 * Gson fills this bean from the statement's "details" object: a PDF link, the account number, the
 * closing balance kept as text, and the list of statement entries. Parceler's BEAN mode copies it
 * through the public getter and setter pairs, so a new field needs both to survive parcelling. Any
 * key missing from the JSON leaves its field null.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler read and write through the accessors rather than the private
 * fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Details {

    @SerializedName("pdfUrl")
    @Expose
    private String pdfUrl;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("closingBalance")
    @Expose
    private String closingBalance;
    /**
     * Stays null, not empty, when the reply has no "accountStatementDto" key.
     */
    @SerializedName("accountStatementDto")
    @Expose
    private List<AccountStatementDtos> accountStatementDto;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
    }

    public List<AccountStatementDtos> getAccountStatementDto() {
        return accountStatementDto;
    }

    public void setAccountStatementDto(List<AccountStatementDtos> accountStatementDto) {
        this.accountStatementDto = accountStatementDto;
    }
}
