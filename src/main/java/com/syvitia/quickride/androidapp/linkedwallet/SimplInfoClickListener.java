/*
 * On a single click, builds a WebViewDialog for one of two fixed pages, picked by kind, and shows
 * it. SIMPL_TERMS_URL is shared with SimplTermsClickListener, so both terms links open the same
 * page.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Pay-later info links: kinds 0 and 1 open "what is Simpl", kind 2 its terms.
 */
public final class SimplInfoClickListener extends OnSingleClickListener {
    /**
     * Public so that other listeners, such as SimplTermsClickListener, can open the same pages.
     */
    public static final String SIMPL_INFO_URL = "https://carpool.example/simpl-info.php";
    public static final String SIMPL_TERMS_URL = "https://carpool.example/simpl-terms.php";

    public final AppCompatActivity activity;
    public final int kind;

    public SimplInfoClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSingleClick(View view) {
        // Only kind 2 opens the terms. Every other value, not just 0 and 1, opens the info page.
        if (kind == 2) {
            new WebViewDialog(activity, null, null, null, null, SIMPL_TERMS_URL, "Terms and Conditions", null).show();
        } else {
            new WebViewDialog(activity, null, null, null, null, SIMPL_INFO_URL, "What is Simpl", null).show();
        }
    }
}
