/*
 * Receives the requester's profile from the user data cache and fills the requester header of the
 * refund request screen through the fragment's binding. A failed lookup hides the company and
 * badge rows instead.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Shows the refund requestor's photo (gender default as placeholder), company and verification
 * badge once the profile arrives.
 */
public final class RequestorProfileListener implements UserDataCacheReceiver {
    public final RefundRequestDisplayFragment fragment;
    public final RefundRequest request;

    public RequestorProfileListener(RefundRequestDisplayFragment fragment, RefundRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        // Any other data type, or a screen that is already gone, is ignored and the views are left
        // as they were.
        if (!(data instanceof UserProfile) || fragment.activity == null || fragment.activity.isFinishing() || fragment.binding == null) {
            return;
        }
        UserProfile profile = (UserProfile) data;
        // Only a gender of F, in either letter case, picks the female default; any other value,
        // null included, gets the male one.
        int placeholder = "F".equalsIgnoreCase(profile.getGender()) ? R.drawable.profile_female_default : R.drawable.profile_male_default;
        // The same default image serves while loading and when the image fails to load.
        GlideApp.with(fragment.activity).load(profile.getImageURI()).placeholder(placeholder).error(placeholder).into(fragment.binding.requestFromUserImage);
        // A null or empty company name hides the row rather than showing a blank line.
        if (profile.getCompanyname() != null && !profile.getCompanyname().isEmpty()) {
            fragment.binding.requestorCompanyName.setText(profile.getCompanyname());
            fragment.binding.requestorCompanyName.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.requestorCompanyName.setVisibility(View.GONE);
        }
        // The badge shows only when the profile's verification status is true.
        fragment.binding.requestorVerificationStatus.setVisibility(profile.getVerificationstatus() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        // The binding may already be cleared, so it is checked before the two rows are hidden.
        if (fragment.binding != null) {
            fragment.binding.requestorCompanyName.setVisibility(View.GONE);
            fragment.binding.requestorVerificationStatus.setVisibility(View.GONE);
        }
    }
}
