/*
 * Holds the sign-up flow's two selected preference strings, along with deep link and onboarding
 * fragment key constants. Its static getNavigationIdNameMap maps the four onboarding fragment keys
 * to global navigation action ids. That map is built on the first call and reused afterwards.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.R;

import java.util.HashMap;
import java.util.Map;

public class SignUpFlowInfo {
    /**
     * Null until getNavigationIdNameMap first runs. After that it holds the onboarding
     * key-to-action-id entries.
     */
    public static HashMap navigationIdNameMap;

    public static final String DEEP_LINK_TAXI = "quickride://taxihomepage";
    public static final String DEEP_LINK_CARPOOL = "quickride://homepage";
    public static final String DEEP_LINK_QUICKJOBS = "quickride://quickjobs";
    public static final String DEEP_LINK_BAZZARY = "quickride://bazaary_home";
    /**
     * These four keys are the only entries in the navigation map.
     */
    public static final String ONBOARDING_PREFERENCE_FRAGMENT = "onBoardingPreferenceFragment";
    public static final String ONBOARDING_USER_PREFERENCE_FRAGMENT = "onBoardingUserPreferenceFragment";
    public static final String ONBOARDING_RIDE_CREATION_FRAGMENT = "onBoardingRideCreationFragment";
    public static final String ONBOARDING_ADD_PROFILE_PICTURE_FRAGMENT = "onBoardingAddProfilePictureFragment";

    public String recentSelectedPreference;
    public String userSelectedPreference;

    public SignUpFlowInfo() {
    }

    public SignUpFlowInfo(String userSelectedPreference, String recentSelectedPreference) {
        this.userSelectedPreference = userSelectedPreference;
        this.recentSelectedPreference = recentSelectedPreference;
    }

    public String getRecentSelectedPreference() {
        return recentSelectedPreference;
    }

    public String getUserSelectedPreference() {
        return userSelectedPreference;
    }

    public void setRecentSelectedPreference(String recentSelectedPreference) {
        this.recentSelectedPreference = recentSelectedPreference;
    }

    public void setUserSelectedPreference(String userSelectedPreference) {
        this.userSelectedPreference = userSelectedPreference;
    }

    /**
     * The first call fills a new map with four entries, and every later call returns that same
     * instance. Looking up ONBOARDING_RIDE_CREATION_FRAGMENT, for example, yields the
     * ride-creation action id. An unknown key yields null.
     */
    public static Map<String, Integer> getNavigationIdNameMap() {
        if (navigationIdNameMap != null)
            return navigationIdNameMap;

        navigationIdNameMap = new HashMap<>();
        navigationIdNameMap.put(ONBOARDING_USER_PREFERENCE_FRAGMENT, R.id.action_global_onBoardingUserPreferenceSelectionFragment);
        navigationIdNameMap.put(ONBOARDING_PREFERENCE_FRAGMENT, R.id.action_global_onBoardingPreferenceFragment);
        navigationIdNameMap.put(ONBOARDING_RIDE_CREATION_FRAGMENT, R.id.action_global_onBoardingRideCreationFragment);
        navigationIdNameMap.put(ONBOARDING_ADD_PROFILE_PICTURE_FRAGMENT, R.id.action_global_onBoardingAddProfilePictureFragment);
        return navigationIdNameMap;
    }
}
