/*
 * Hides the organisation ID-card option and its icon when the ID card must be re-verified. It
 * checks the server's company re-verification answer first, then the cached ID-card flag. It
 * follows the same two-step check as the profile screen's receiver, but hides views instead of
 * showing them.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

public final class OrganisationIdCardVisibilityReceiver implements GetCompanyIdVerificationInitatedRetrofit.GetCompanyVerificationInitiatedReceiver {
    public final VerifyOrganisationFragment fragment;
    public final RelativeLayout layout;
    public final ImageView icon;

    public OrganisationIdCardVisibilityReceiver(VerifyOrganisationFragment fragment,
                                         RelativeLayout layout,
                                         ImageView icon) {
        this.fragment = fragment;
        this.layout = layout;
        this.icon = icon;
    }

    @Override
    public final void received(boolean reVerificationRequiredForCompany) {
        // Views are only ever hidden here, never made visible again, so a later false answer does
        // not restore them.
        if (reVerificationRequiredForCompany) {
            layout.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        } else {
            UserDataCache.getCacheInstance(fragment.activity).getIfReVerificationRequiredForIdCard(new UserDataCacheReceiver() {
                @Override
                public final void receiveDataFromCacheSucceed(Object result) {
                    // The cached value is cast to String. Only "true", in any case, hides the
                    // views; null or any other text leaves them as they are.
                    if (Boolean.parseBoolean((String) result)) {
                        layout.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                    }
                }

                @Override
                public final void receiveDataFromCacheFailed(Throwable ex) {

                }
            });
        }
    }

    /**
     * Fetch failures here, like cache failures above, are ignored, leaving both views in their
     * current state.
     */
    @Override
    public final void failed(Throwable throwable) {

    }
}
