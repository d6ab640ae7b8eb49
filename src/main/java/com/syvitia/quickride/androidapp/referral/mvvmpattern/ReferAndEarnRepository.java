/*
 * Holds the LiveData slots for the refer-and-earn screen. The referral code and user name are
 * refilled from the user data cache on each getter call; the other four slots have no getters here
 * and are written by the view model.
 */
package com.syvitia.quickride.androidapp.referral.mvvmpattern;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

public class ReferAndEarnRepository {
    public final MutableLiveData<String> referralCode = new MutableLiveData<>();
    public final MutableLiveData<String> userName = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalReferralBonus = new MutableLiveData<>();
    public final MutableLiveData<Integer> maximumOrganizationReferralPoints = new MutableLiveData<>();
    public final MutableLiveData<Integer> maximumCommunityReferralPoints = new MutableLiveData<>();
    public final MutableLiveData<Integer> percentCommissionForReferredUser = new MutableLiveData<>();

    /**
     * Pushes the cached code with setValue, so this must run on the main thread. With no cache
     * instance the LiveData comes back unchanged, holding its previous value or none.
     */
    public LiveData<String> getReferralCode() {
        if (UserDataCache.getCacheInstance() != null) {
            referralCode.setValue(UserDataCache.getCacheInstance().getReferralCode());
        }
        return referralCode;
    }

    /**
     * Works like getReferralCode and hands the Application on to the cache's name lookup.
     */
    public LiveData<String> getUserName(Application application) {
        if (UserDataCache.getCacheInstance() != null) {
            userName.setValue(UserDataCache.getCacheInstance().getUserName(application));
        }
        return userName;
    }
}
