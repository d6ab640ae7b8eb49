/*
 * A single-click listener that opens the fixed terms page in a WebViewDialog each time it is
 * clicked.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Terms line of the OTP dialog: shows the pay-later provider's terms.
 */
public final class LazypayTermsClickListener extends OnSingleClickListener {
    /**
     * Terms page loaded into the dialog.
     */
    public static final String LAZYPAY_TERMS_URL = "https://carpool.example/lazypay-terms.php";

    public final AppCompatActivity activity;

    public LazypayTermsClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // A new dialog is created on each click, titled "Terms and Conditions", with the other
        // arguments null.
        new WebViewDialog(activity, null, null, null, null, LAZYPAY_TERMS_URL, "Terms and Conditions", null).show();
    }
}
