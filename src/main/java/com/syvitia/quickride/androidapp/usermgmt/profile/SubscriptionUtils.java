/*
 * Builds the request objects for listing and for buying subscription packages, each stamped with
 * the logged-in user's id from SessionManager.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.location.Location;

import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackageRequest;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPurchaseRequest;

import org.shadow.apache.commons.lang3.StringUtils;

public class SubscriptionUtils {

    public static UserSubscriptionPackageRequest prepareUserSubscriptionPackageRequest(String distance){
        UserSubscriptionPackageRequest userSubscriptionPackageRequest = new UserSubscriptionPackageRequest();
        // The session user id is parsed as a long, so a null or non-numeric id throws
        // NumberFormatException and no request is returned.
        userSubscriptionPackageRequest.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        // Distance is optional: blank input leaves it unset, "12.5" sets 12.5, and text that is
        // not a number throws NumberFormatException.
        if(StringUtils.isNotBlank(distance)) {
            userSubscriptionPackageRequest.setDistance(Double.parseDouble(distance));
        }
        // Latitude and longitude are set only when a listener exists and holds a previous
        // location; otherwise they keep the request's defaults.
        LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
        if (locationChangeListener != null){
            Location lastlocation = locationChangeListener.getPreviousLocationUpdate();
            if (lastlocation != null){
                userSubscriptionPackageRequest.setLatitude(lastlocation.getLatitude());
                userSubscriptionPackageRequest.setLongitude(lastlocation.getLongitude());
            }
        }
        return userSubscriptionPackageRequest;
    }


    /**
     * Copies the amount, distance, duration and id from the chosen package into the purchase
     * request, then adds the user id and the payment type as given; a null package throws
     * NullPointerException.
     */
    public static UserSubscriptionPurchaseRequest prepareUserSubscriptionPurchaseRequest(UserSubscriptionPackage userSubscriptionPackage,String paymentType){
        UserSubscriptionPurchaseRequest userSubscriptionPurchaseRequest = new UserSubscriptionPurchaseRequest();
        userSubscriptionPurchaseRequest.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        userSubscriptionPurchaseRequest.setAmount(userSubscriptionPackage.getAmount());
        userSubscriptionPurchaseRequest.setPkgDistance(userSubscriptionPackage.getDistance());
        userSubscriptionPurchaseRequest.setDuration(userSubscriptionPackage.getDuration());
        userSubscriptionPurchaseRequest.setPkgId(userSubscriptionPackage.getId());
        userSubscriptionPurchaseRequest.setPaymentType(paymentType);
        return userSubscriptionPurchaseRequest;

    }

}
