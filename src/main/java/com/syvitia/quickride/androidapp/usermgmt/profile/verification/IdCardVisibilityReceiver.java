/*
 * Decides whether the ID-card layout on the verify-profile screen becomes visible. A server answer
 * that company re-verification is required shows it at once; otherwise the user-data cache is
 * asked whether the ID card needs re-verification.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

public final class IdCardVisibilityReceiver implements GetCompanyIdVerificationInitatedRetrofit.GetCompanyVerificationInitiatedReceiver {
    public final VerifyProfileFragment fragment;
    public final RelativeLayout layout;

    public IdCardVisibilityReceiver(VerifyProfileFragment fragment,
                             RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void received(boolean reVerificationRequiredForCompany) {
        // The layout is only ever made visible here, never hidden, so its layout default applies
        // when neither check says yes.
        if (reVerificationRequiredForCompany) {
            layout.setVisibility(View.VISIBLE);
        } else {
            UserDataCache.getCacheInstance(fragment.activity).getIfReVerificationRequiredForIdCard(new UserDataCacheReceiver() {
                @Override
                public final void receiveDataFromCacheSucceed(Object result) {
                    // The cached value is expected to be a String. parseBoolean gives true only
                    // for "true" in any case, and false for null or any other text.
                    if (Boolean.parseBoolean((String) result)) {
                        layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public final void receiveDataFromCacheFailed(Throwable ex) {

                }
            });
        }
    }

    @Override
    public final void failed(Throwable throwable) {

    }
}
