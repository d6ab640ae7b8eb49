/*
 * Puts a user's profile photo into one trip report row once the profile arrives from the user data
 * cache. It uses Glide with a female or male default image as both placeholder and error image,
 * chosen by the profile's gender. The row's image view is made visible on every successful
 * delivery, even when no load starts, while a failed lookup changes nothing.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.UserProfile;

public final class UserProfileImageReceiver implements UserDataCacheReceiver{
    public final RiderParticipantsAdaptor adaptor;
    public final RiderParticipantsAdaptor.TripReportHolder holder;

    public UserProfileImageReceiver(RiderParticipantsAdaptor adaptor, RiderParticipantsAdaptor.TripReportHolder holder) {
        this.adaptor=adaptor;
        this.holder=holder;
    }


    @Override
    public void receiveDataFromCacheSucceed(Object profile) {
        UserProfile userProfile = (UserProfile) profile;
        // A null profile or an activity that ImageUtils rejects for Glide skips the load entirely.
        if(userProfile != null && ImageUtils.isValidContextForGlide(adaptor.activity)) {
            // Only "F", in either case, picks the female default; any other value, including null,
            // falls to the male one.
            if ("F".equalsIgnoreCase(userProfile.getGender())) {
                GlideApp.with(adaptor.activity).
                        load(userProfile.getImageURI()).
                        placeholder(R.drawable.profile_female_default).
                        error(R.drawable.profile_female_default).
                        into(holder.binding.userImage);
            } else {
                GlideApp.with(adaptor.activity).
                        load(userProfile.getImageURI()).
                        placeholder(R.drawable.profile_male_default).
                        error(R.drawable.profile_male_default).
                        into(holder.binding.userImage);
            }
        }
        // This sits outside the check, so the view is shown even when nothing was loaded into it.
        holder.binding.userImage.setVisibility(View.VISIBLE);
    }
    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
    }
}
