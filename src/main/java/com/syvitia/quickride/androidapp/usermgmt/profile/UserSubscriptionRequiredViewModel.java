/*
 * Holds screen options read from a Bundle and exposes the user subscription status kept in
 * UserDataCache. insertData must run with a bundle before the getters return its values; otherwise
 * they return false and null.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;

public class UserSubscriptionRequiredViewModel extends ViewModel {

    public boolean actionBarIsRequired;
    public String whichTab;

    public static final String REQUIRED_ACTION_BAR = "actionBarIsRequired";


    public void insertData(Bundle bundle) {
        if (bundle != null) {
            actionBarIsRequired = bundle.getBoolean(REQUIRED_ACTION_BAR);
            // A missing tab key yields an empty string, but a null bundle leaves whichTab null.
            whichTab = bundle.getString("tab", "");
        }

    }

    public boolean getActionBarIsRequired() {
        return actionBarIsRequired;
    }

    public MutableLiveData<UserSubscriptionStatus> getUserSubscriptionStatusMutableLiveData() {
        return UserDataCache.getCacheInstance().getUserSubscriptionDetailsMutableLiveData();
    }

    public String getWhichTabUserIsStaining() {
        return whichTab;
    }

    /**
     * Returns true whenever the cached subscription LiveData holds any value, whatever its
     * contents.
     */
    public boolean isSubscriptionIsNotRequiredForUser() {
        return UserDataCache.getCacheInstance().getUserSubscriptionDetailsMutableLiveData().getValue() != null;
    }
}
