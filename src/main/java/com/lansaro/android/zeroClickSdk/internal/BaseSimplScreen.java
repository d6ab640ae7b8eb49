package com.lansaro.android.zeroClickSdk.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * The SDK's screen for a token verification page ("verification_url") or a dues payment page
 * ("redirection_url"). The pay-later pages can't be reached here: the flow's listener is told that
 * it is not available, and the screen closes. Nothing is paid or verified.
 */
public class BaseSimplScreen extends Activity {
    public static final String NOT_AVAILABLE = "Simpl pay-later is not available";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZeroClickSdk sdk = (ZeroClickSdk) ZeroClickSdk.getInstance();
        if (sdk != null) {
            if (getIntent().hasExtra("verification_url") && sdk.zeroClickTokenListener != null) {
                sdk.zeroClickTokenListener.onFailure(new IllegalStateException(NOT_AVAILABLE));
                sdk.zeroClickTokenListener = null;
            } else if (getIntent().hasExtra("redirection_url") && sdk.paymentDueListener != null) {
                sdk.paymentDueListener.onError(new IllegalStateException(NOT_AVAILABLE));
                sdk.paymentDueListener = null;
            }
        }
        finish();
    }
}
