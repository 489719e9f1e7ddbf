/*
 * The amount text never changes after construction, while checked can be set again, so the same
 * objects can be re-marked and redrawn.
 */
package com.nornerix.mbankcore.loadFund.accountselectiondialog;

/**
 * A quick-pick amount; checked marks the one last chosen.
 */
public class AmountModel {

    private final String amount;
    private boolean checked;

    public AmountModel(String amount, boolean checked) {
        this.amount = amount;
        this.checked = checked;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
