package com.lansaro.android.zeroClickSdk;

/**
 * The user that the app asks about, as the zero-click SDK's callers name it.
 */
public class SimplUser extends com.lansaro.approvalsdk.SimplUser {
    private static final long serialVersionUID = 1L;

    public SimplUser(String emailAddress, String phoneNumber) {
        super(emailAddress, phoneNumber);
    }
}
