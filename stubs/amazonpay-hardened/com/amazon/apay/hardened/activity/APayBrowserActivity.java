/*
 * Stand-in for com.amazon.apay.hardened.activity.APayBrowserActivity of the Amazon Pay hardened SDK
 * (com.amazon.android.amazonpay:apay-hardened-android-sdk-sso), which no registry serves. It opens
 * no browser: it hands the error that it was started with back as its result and finishes.
 */
package com.amazon.apay.hardened.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class APayBrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (getIntent().getExtras() != null) {
            result.putExtras(getIntent().getExtras());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
