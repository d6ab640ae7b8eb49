package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Terms link of the wallet onboarding: every click shows the wallet terms page in a new web view
 * dialog.
 */
public final class TermsClickListener extends OnSingleClickListener {
    public final OnBoardingQRWalletActivateFragment fragment;

    public TermsClickListener(OnBoardingQRWalletActivateFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        new WebViewDialog(fragment.activity, null, null, null, null, OnBoardingQRWalletActivateFragment.TERMS_CONDITIOND_LINK, "Terms and Conditions", null).show();
    }
}
