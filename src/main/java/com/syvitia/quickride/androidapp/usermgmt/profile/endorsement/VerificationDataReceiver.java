/*
 * Second callback in the requester-header chain. It turns the profile's verification data into a
 * status line, a text colour and a badge icon in the IncomingEndorsementRequestFragment, reached
 * through the ProfileDataReceiver it wraps. Both the success and the failure callbacks end by
 * calling showProfileContent on that fragment.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import unnamed.ImageLoader;
import androidx.core.content.ContextCompat;

public final class VerificationDataReceiver implements UserDataCacheReceiver {
    /**
     * Kept only to reach its fragment.
     */
    public final ProfileDataReceiver profileReceiver;

    /**
     * A failure here leaves the badge unset but still reveals the profile content.
     */
    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
        IncomingEndorsementRequestFragment.showProfileContent(this.profileReceiver.fragment);
    }

    public VerificationDataReceiver(ProfileDataReceiver profileDataReceiver) {
        this.profileReceiver = profileDataReceiver;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        IncomingEndorsementRequestFragment incomingEndorsementRequestFragment = this.profileReceiver.fragment;
        // Null data is allowed here and is handled by the first branch below.
        ProfileVerificationData profileVerificationData = (ProfileVerificationData) data;
        ImageView imageView = (ImageView) incomingEndorsementRequestFragment.rootView.findViewById(R.id.verification_status_imageView);
        TextView textView = (TextView) incomingEndorsementRequestFragment.rootView.findViewById(R.id.tv_verification_text);
        // Null data, or profileVerified false, gives the grey not-verified text. A verified
        // profile shows full verification when personal ID and email are both verified or when
        // neither is. It shows the personal-ID or organisation-ID badge when only one of them is.
        if (profileVerificationData == null) {
            textView.setText("Profile not verified");
            textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.colorBlack60));
            ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.not_verified_new, imageView);
        } else if (profileVerificationData.getProfileVerified()) {
            if (profileVerificationData.getPersIDVerified() && profileVerificationData.getEmailVerified()) {
                textView.setText(R.string.full_verified);
                textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.colorBlack));
                ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.ic_verified_new, imageView);
            } else if (profileVerificationData.getPersIDVerified()) {
                textView.setText(R.string.pers_id_verified);
                textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.main_button_normal_color));
                ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.personal_id_verification_icon, imageView);
            } else if (profileVerificationData.getEmailVerified()) {
                textView.setText(R.string.org_id_verified);
                textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.main_button_normal_color));
                ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.organisation_id_verification_icon, imageView);
            } else {
                // Verified with neither flag set falls back to the same display as both flags set.
                textView.setText(R.string.full_verified);
                textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.colorBlack));
                ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.ic_verified_new, imageView);
            }
        } else {
            textView.setText("Profile not verified");
            textView.setTextColor(ContextCompat.getColor(incomingEndorsementRequestFragment.activity, R.color.colorBlack60));
            ImageLoader.load(incomingEndorsementRequestFragment.activity, R.drawable.not_verified_new, imageView);
        }
        // Runs after every branch, so the content is shown for null data as well.
        IncomingEndorsementRequestFragment.showProfileContent(this.profileReceiver.fragment);
    }
}
