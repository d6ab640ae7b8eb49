package com.lansaro.approvalsdk;

import java.io.Serializable;

/**
 * The user that a pay-later approval or payment is for, known by email and phone number. It
 * travels to the SDK's screen as an intent extra.
 */
public class SimplUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String emailAddress;
    private final String phoneNumber;

    public SimplUser(String emailAddress, String phoneNumber) {
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "SimplUser{emailAddress=" + emailAddress + ", phoneNumber=" + phoneNumber + "}";
    }
}
