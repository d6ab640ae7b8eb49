/*
 * Abstract base for the ecometer screen. It inflates the shared layout, decides whose contribution
 * figures to show, and asks the subclass to draw the name, image and background before it requests
 * the ecometer data from the user data cache. Profile details come from the fragment arguments
 * when they carry a user id; otherwise they come from the logged-in session, which also marks the
 * view as the user's own profile. A viewing event is then sent to analytics.
 */
package com.syvitia.quickride.androidapp.ecometer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;

import java.util.HashMap;

import unnamed.EcoMeterCacheReceiver;

/**
 * Class for rides shared by user
 *
 */
public abstract class EcoMeterBaseFragment extends QuickRideFragment {

    public static final String LOG_TAG = EcoMeterBaseFragment.class.getName();
    /**
     * These are the argument keys, and USER_ID alone decides in onCreateView whether the other
     * keys are read at all.
     */
    public static final String USER_ID = "UserId";
    public static final String GENDER = "Gender";
    public static final String NAME = "Name";
    public static final String IMAGE_URI = "imageURI";
    public static final String COMPANY_NAME = "CompanyName";
    public static final String IS_SELF_PROFILE = "isSelfProfile";
    public static final String SELF_PROFILE = "SelfProfile";
    /**
     * These profile fields are set either from the arguments or by loadLoggedInUserDetails, before
     * any subclass hook runs.
     */
    public String userId;
    public String gender;
    public String imageURI;
    public String name;
    public String companyName;
    /**
     * This is false by default; only loadLoggedInUserDetails or a true IS_SELF_PROFILE argument
     * sets it to true.
     */
    public boolean isSelfProfile;
    public View rootView;

    public EcoMeterBaseFragment(){
        isSelfProfile = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(LOG_TAG, "Creating view EcoMeterBaseFragment");

        View fragView = inflater.inflate(R.layout.ride_sharing_community_contribution_activity, container, false);
        // rootView is stored before the subclass hooks run, because they look up their views
        // through it.
        this.rootView = fragView;
        removeActionBar();
        try {
            Bundle bundle = getArguments();
            // A bundle without USER_ID falls back to the logged-in user, so a bundle holding only
            // a name or image is ignored.
            if (bundle == null || bundle.isEmpty() || !bundle.containsKey(EcoMeterBaseFragment.USER_ID)) {
                loadLoggedInUserDetails();
            } else {
                userId = bundle.getString(EcoMeterBaseFragment.USER_ID);
                imageURI = bundle.getString(EcoMeterBaseFragment.IMAGE_URI);
                gender = bundle.getString(EcoMeterBaseFragment.GENDER);
                name = bundle.getString(EcoMeterBaseFragment.NAME);
                companyName = bundle.getString(EcoMeterBaseFragment.COMPANY_NAME);
                // A missing IS_SELF_PROFILE argument reads as false, so passing a user id means
                // another user's profile by default.
                isSelfProfile = getArguments().getBoolean(EcoMeterBaseFragment.IS_SELF_PROFILE,false);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "readInputData failed", e);
            loadLoggedInUserDetails();
        }

        // Both hooks run after the profile fields are settled and before the cache request below.
        initializeUserImageAndName();
        initializeBackground(null);

        // The ecometer request uses the user id chosen above, and the receiver wraps this
        // fragment.
        UserDataCache.getCacheInstance().getEcometer(activity, this.userId, new EcoMeterCacheReceiver(this), true);

        // Analytics failures are caught and logged, so they cannot stop the view from being
        // returned.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", SessionManager.getInstance().getUserId());
            params.put("ecomterId", userId);
            params.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("ViewedEcometer", params);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "trackEvent failed", e);
        }

        return fragView;
    }

    /**
     * Takes the id from the session and the image, gender, name and company from the user cache,
     * and marks the profile as the user's own.
     */
    public final void loadLoggedInUserDetails() {
        UserDataCache cache = UserDataCache.getCacheInstance();
        userId = SessionManager.getInstance().getUserId();
        imageURI = cache.getLoggedInUserProfile().getImageURI();
        gender = cache.getCurrentUser().getGender();
        name = cache.getCurrentUser().getName();
        companyName = cache.getLoggedInUserCompanyName();
        isSelfProfile = true;
    }

    public abstract void  initializeUserImageAndName();

    public abstract void initializeBackground(String imageURI);

    public abstract void initialiseContributionDetails(RideSharingCommunityContribution rideSharingCommunityContribution);

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract void updateBackground();
}
