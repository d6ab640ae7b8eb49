/*
 * Supplies subscription package lists and requests through LiveData and the SubscriptionRetrofit
 * client. One getter fills its LiveData with ten locally built packages, while
 * getSubscriptionCards replaces that value with the server's list when a reply arrives. The other
 * methods build a request from the session user, an optional distance and the last known location,
 * or forward a custom-package request with the caller's listener. Every call creates its own
 * SubscriptionRetrofit.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackageRequest;

import java.util.ArrayList;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class SubscriptionRequiredViewModel extends ViewModel {
    public final MutableLiveData<List<UserSubscriptionPackage>> userSubscriptionPackagesMutableLiveData = new MutableLiveData<>();
    /**
     * Each call rebuilds ten packages and overwrites the LiveData, so it replaces any list that
     * getSubscriptionCards stored earlier.
     */
    public MutableLiveData<List<UserSubscriptionPackage>> getUserSubscriptionPackagesMutableLiveData() {
        ArrayList<UserSubscriptionPackage> list = new ArrayList<>();
        int amount=917;
        double distance=456;
        int duration=98;
        // Example: i=0 gets id "0", amount 917, distance 456, duration 98 and type StandardCard;
        // i=1 gets 918, 457, 99 and RecommendedCard. Types keep alternating, so even ids are
        // standard.
        for (int i = 0; i < 10; i++) {
            UserSubscriptionPackage subscriptionPackage = new UserSubscriptionPackage();
            subscriptionPackage.setId(String.valueOf(i));
            subscriptionPackage.setAmount(amount++);
            subscriptionPackage.setDistance(distance++);
            subscriptionPackage.setDuration(duration++);
            if (i % 2 == 0) {
                subscriptionPackage.setType("StandardCard");
            } else {
                subscriptionPackage.setType("RecommendedCard");
            }
            list.add(subscriptionPackage);
        }
        MutableLiveData<List<UserSubscriptionPackage>> mutableLiveData = this.userSubscriptionPackagesMutableLiveData;
        mutableLiveData.setValue(list);
        return mutableLiveData;
    }
    public void getSubscriptionCards(UserSubscriptionPackageRequest userSubscriptionPackageRequest) {
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        RetrofitResponseListener<List<UserSubscriptionPackage>> retrofitResponseListener = new RetrofitResponseListener<List<UserSubscriptionPackage>>() {
            public void success(List<UserSubscriptionPackage> userSubscriptionPackages) {
                if (userSubscriptionPackages != null) {
                    userSubscriptionPackagesMutableLiveData.setValue(userSubscriptionPackages);
                }
            }

            // A failed request leaves the current list unchanged and tells no one.
            public void failed(Throwable throwable) {
            }
        };
        subscriptionRetrofit.getSubscriptionPackage(userSubscriptionPackageRequest, retrofitResponseListener);
    }
    public UserSubscriptionPackageRequest prepareUserSubscriptionPackageRequest(String distance) {
        UserSubscriptionPackageRequest packageRequest = new UserSubscriptionPackageRequest();
        // The session user id must be a numeric string; otherwise Long.parseLong throws
        // NumberFormatException.
        packageRequest.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        // A blank or null distance leaves it unset. Text that is not a number, such as "12km",
        // makes Double.parseDouble throw.
        if (StringUtils.isNotBlank(distance)) {
            packageRequest.setDistance(Double.parseDouble(distance));
        }
        LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
        // Latitude and longitude are set only when both the listener and its last location exist;
        // otherwise they stay at the request's defaults.
        if (locationChangeListener != null) {
            Location location = locationChangeListener.getPreviousLocationUpdate();
            if (location != null) {
                packageRequest.setLatitude(location.getLatitude());
                packageRequest.setLongitude(location.getLongitude());
            }
        }

        return packageRequest;
    }
    public void getCustomSubscription(UserSubscriptionPackageRequest userSubscriptionPackageRequest,RetrofitResponseListener<UserSubscriptionPackage> userSubscriptionPackageRetrofitResponseListener) {
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        subscriptionRetrofit.getCustomSubscriptionPackage(userSubscriptionPackageRequest, userSubscriptionPackageRetrofitResponseListener);
    }
}
