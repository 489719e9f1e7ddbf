/*
 * Regroups the field's text after every edit into blocks of four digits, dropping anything that is
 * not a digit, then puts the cursor at the end. The watcher writes into the same Editable it
 * observes, so a flag makes the nested call return at once.
 */
package com.nornerix.mbankcore.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four digits: "4111111111111111" as "4111 1111 1111 1111".
 */
public class CreditCardFormatTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * True only while this watcher's own replace call runs.
     */
    private boolean formatting;

    public CreditCardFormatTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 5th, 9th and 13th digit: "411111" becomes "4111 11".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Text that is already grouped is left alone, so an edit that changes nothing does not
        // move the cursor.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            editText.setSelection(s.length());
        }
    }
}
