/*
 * Callback for the profile lookup that fills the requester's header in
 * IncomingEndorsementRequestFragment. On success it writes the ride totals, the ride-breakdown
 * spinner, the title-cased name and the avatar into the fragment's rootView, and stores the name
 * on the fragment. It then asks UserDataCache for verification data, using a
 * VerificationDataReceiver that wraps this object. showProfileContent is called here on failure;
 * on success it is called only at the end of that second lookup.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;

import unnamed.HintSpinnerAdapter;

public final class ProfileDataReceiver implements UserDataCacheReceiver {
    public final IncomingEndorsementRequestFragment fragment;

    public ProfileDataReceiver(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment) {
        this.fragment = incomingEndorsementRequestFragment;
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
        IncomingEndorsementRequestFragment.showProfileContent(this.fragment);
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        // The cache result is cast without a check, so it must be a UserProfile; a null one would
        // throw on the first getter.
        UserProfile userProfile = (UserProfile) data;
        IncomingEndorsementRequestFragment incomingEndorsementRequestFragment = this.fragment;
        TextView textView = (TextView) incomingEndorsementRequestFragment.rootView.findViewById(R.id.text_view_profile_total_ride);
        long noofridesaspassenger = userProfile.getNoofridesaspassenger();
        // Total rides are the rider count plus the passenger count, e.g. 3 and 5 show 8.
        textView.setText(String.valueOf(userProfile.getNoofridesasrider() + noofridesaspassenger));
        long noofridesaspassenger2 = userProfile.getNoofridesaspassenger();
        String totalRides = String.valueOf(userProfile.getNoofridesasrider() + noofridesaspassenger2);
        String riderRides = String.valueOf(userProfile.getNoofridesasrider());
        String passengerRides = String.valueOf(userProfile.getNoofridesaspassenger());
        Spinner spinner = (Spinner) incomingEndorsementRequestFragment.rootView.findViewById(R.id.spinner_profile_ride_info);
        // The fragment itself handles spinner selections.
        spinner.setOnItemSelectedListener(incomingEndorsementRequestFragment);
        ArrayList arrayList = new ArrayList();
        // The empty string takes position 0 ahead of the three counts, so the counts are items 1
        // to 3.
        arrayList.add("");
        arrayList.add(totalRides + " Total Rides");
        arrayList.add(riderRides + " As Rider");
        arrayList.add(passengerRides + " As Ride Taker");
        ArrayAdapter<String> hintSpinnerAdapter = new HintSpinnerAdapter(incomingEndorsementRequestFragment.activity, arrayList);
        hintSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(hintSpinnerAdapter);
        ((TextView) incomingEndorsementRequestFragment.rootView.findViewById(R.id.tv_user_name)).setText(StringUtil.toTitleCase(userProfile.getUserName()));
        incomingEndorsementRequestFragment.userName = StringUtil.toTitleCase(userProfile.getUserName());
        ImageView imageView = (ImageView) incomingEndorsementRequestFragment.rootView.findViewById(R.id.view_profile_user_image);
        ImageCache.getInstance().getUserSmallImage(incomingEndorsementRequestFragment.activity, userProfile.getImageURI(), userProfile.getGender(), 2, imageView, null, String.valueOf(userProfile.getId()), false);
        // The user id comes from the fragment's arguments, not from the profile just received.
        // Bundle.getLong returns 0 if the key is absent.
        UserDataCache.getCacheInstance().getProfileVerificationData(String.valueOf(incomingEndorsementRequestFragment.getArguments().getLong("userId")), new VerificationDataReceiver(this));
    }
}
