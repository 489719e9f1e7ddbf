package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Kind of a customer account. The JSON and the ACCOUNT_MODE column hold the constant's name;
 * getValue() is the label shown to the user.
 */
public enum AccountMode {
    SAVING("Saving"),
    CURRENT("Current"),
    LOAN("Loan");

    private final String value;

    AccountMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static class Converter implements PropertyConverter<AccountMode, String> {
        @Override
        public AccountMode convertToEntityProperty(String databaseValue) {
            return databaseValue == null ? null : AccountMode.valueOf(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(AccountMode entityProperty) {
            return entityProperty == null ? null : entityProperty.name();
        }
    }
}
