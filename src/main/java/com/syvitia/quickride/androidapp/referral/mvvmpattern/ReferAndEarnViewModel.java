/*
 * Exposes the refer-and-earn values to the UI as LiveData, and each getter refreshes the matching
 * repository slot before returning it. The referral code and user name come from the user data
 * cache through the repository. The total referral bonus is computed from two values in shared
 * preferences, and the two point limits and the commission percent come from the cached client
 * configuration. Because every getter uses setValue, each must be called on the main thread, and
 * each call notifies current observers again.
 */
package com.syvitia.quickride.androidapp.referral.mvvmpattern;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import androidx.lifecycle.AndroidViewModel;

public class ReferAndEarnViewModel extends AndroidViewModel {
    public final ReferAndEarnRepository repository;
    public final Application application;
    public ReferAndEarnViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // One repository per view model, so its LiveData slots live exactly as long as this view
        // model.
        repository = new ReferAndEarnRepository();
    }


    public LiveData<String> getReferralCode() {
        return repository.getReferralCode();
    }

    /**
     * Supplies the stored Application, because the repository's name lookup needs it.
     */
    public LiveData<String> getUserName() {
        return repository.getUserName(application);
    }

    public LiveData<Integer> getTotalReferralBonus() {
        MutableLiveData<Integer> referralBonus = repository.totalReferralBonus;
        int referredUserVerificationBonus = SharedPreferencesHelper.getReferredUserVerificationBonus(application);
        int referredUserFirstRideBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(application);
        // Adds the two stored bonuses; for example a verification bonus of 50 and a first-ride
        // bonus of 100 publish 150.
        referralBonus.setValue(referredUserVerificationBonus + referredUserFirstRideBonus);
        return referralBonus;
    }

    public LiveData<Integer> getMaximumOrganizationReferralPoints() {
        // The configuration is read from the cache on every call and dereferenced directly, as in
        // the two getters below, so it must already be cached when the screen asks for these
        // values.
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        MutableLiveData<Integer> maximumOrganizationReferralPoints = repository.maximumOrganizationReferralPoints;
        maximumOrganizationReferralPoints.setValue(clientConfiguration.getMaximumOrganizationReferralPoints());
        return maximumOrganizationReferralPoints;
    }

    public LiveData<Integer> getMaximumCommunityReferralPoints() {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        MutableLiveData<Integer> maximumCommunityReferralPoints = repository.maximumCommunityReferralPoints;
        maximumCommunityReferralPoints.setValue(clientConfiguration.getMaximumCommunityReferralPoints());
        return maximumCommunityReferralPoints;
    }

    public LiveData<Integer> getPercentCommissionForReferredUser() {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        MutableLiveData<Integer> percentReferredUser = repository.percentCommissionForReferredUser;
        percentReferredUser.setValue(clientConfiguration.getPercentCommissionForReferredUser());
        return percentReferredUser;
    }
}
