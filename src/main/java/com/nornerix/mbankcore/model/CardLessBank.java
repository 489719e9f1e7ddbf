/*
 * Plain record of a bank with a nullable id, name and fee, which CardLessBankDao stores without a
 * key in CARD_LESS_BANK.
 */
package com.nornerix.mbankcore.model;

public class CardLessBank {

    private Long cardlessBankId;
    private String cardlessBankName;
    private Double fee;

    public CardLessBank() {
    }

    /**
     * The parameter order matches the table columns, and CardLessBankDao.readEntity passes them by
     * position. A null fee stays null rather than becoming 0.0.
     */
    public CardLessBank(Long cardlessBankId, String cardlessBankName, Double fee) {
        this.cardlessBankId = cardlessBankId;
        this.cardlessBankName = cardlessBankName;
        this.fee = fee;
    }

    public Long getCardlessBankId() {
        return cardlessBankId;
    }

    public void setCardlessBankId(Long cardlessBankId) {
        this.cardlessBankId = cardlessBankId;
    }

    public String getCardlessBankName() {
        return cardlessBankName;
    }

    public void setCardlessBankName(String cardlessBankName) {
        this.cardlessBankName = cardlessBankName;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }
}
