package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.Error;

/**
 * Paths below are relative to "/apiserver/rest" and are completed by getUrl; the user activity URL
 * uses a different host.
 */
public class QuickRideServerRestClient {
    /*
    URL path  for refresh the security token service
     */
    public static final String REFRESH_SECURITY_TOKEN_PATH = "/QRUser/refreshToken";
    /*
    URL path  for saving carpool alerts
     */
    public static final String CARPOOL_ALERT_SAVE_PATH = "/carpool/alerts/save";

    /*
     * URL path to get the Referral Statistics data.
     */
    public static final String REFERRAL_STATISTICS = "/referral/referralStatistics";
    /*
     * URL path to get the Referral Users List
     */
    public static final String REFERRED_USER_LIST = "/referral/referredUserList";
    /*
     * URL path to get the Referral Leader List data.
     */
    public static final String REFERRAL_LEADER_LIST = "/referral/referralLeaderList";
    /*
     * URL path to Invite Contacts for referral
     */
    public static final String  REFERRAL_CONTACT_SEND_INVITE ="/referral/inviteContactForReferral";
    /**
     *URL Path for Contact Registration Status.
     */
    public static final String REFERRAL_CONTACT_REGISTRATION_STATUS = "/referral/contactRegistrationStatus";
    /*
     * URL path to get the User Etiquettes for a Taxi Ride.
     */
    public static final String GET_TAXI_ETIQUETTES = "/taxiRideEtiquette/all";
    /*
     * URL path to get the User Etiquettes for a Car Pool Ride.
     */
    public static final String GET_USER_ETIQUETTE_MEDIA = "/userRideEtiquetteMedia/all";
    /*
     * URL path to get the User Subscription Package.
     */
    public static final String USER_SUBSCRIPTION_PACKAGE = "/user/subscription/package";
    /*
     * URL path to get the User Subscription Status.
     */
    public static final String GET_CARPOOL_USER_SUBSCRIPTION_STATUS = "/user/subscription/status";
    /*
     * URL path to get the User Subscription Details.
     */
    public static final String GET_CARPOOL_USER_SUBSCRIPTION = "/user/subscription/details/info";
    /*
     * URL path to get the User Subscription Package Estimate.
     */
    public static final String USER_CUSTOM_SUBSCRIPTION_PACKAGE_ESTIMATE = "/user/subscription/package/estimate";
    /**
     * Purchase a Subscription
     *
     */
    public static final String USER_SUBSCRIPTION_DETAILS_PURCHASE = "/user/subscription/details/purchase";
    /**
     * Get User Subscription
     */
    public static final String USER_SUBSCRIPTION_DETAILS_ALL = "/user/subscription/details/all";
    /**
     * One logger instance is shared by this class and any subclass, since the field is static and
     * protected.
     */
    protected static AndroidClientLogger logger = new AndroidClientLogger();

    /**
     * Builds the main API server URL from host, port 443, base path "/apiserver/rest", then
     * urlPath.
     */
    public static String getUrl(String urlPath) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("service.example",
                443, "/apiserver/rest", urlPath);
    }
    
    /**
     * A null base path is passed here, so urlPath is the whole path on the events log host. It
     * must not be prefixed with "/apiserver/rest".
     */
    public static String getUserActivityMonitorServerUrl(String urlPath) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("eventslog.service.example",
                443, null, urlPath);
    }
    
   
    
    /**
     * Returns false when the exception carries no Error, so a plain transport failure is never
     * taken for an expired token.
     */
    public static boolean isExceptionDueToExpiredToken(RestClientException exception){
        Error error = exception.getError();
        // 11103: call failed due to an expired token
        return error != null && error.getErrorCode() == 11103;
    }

    /**
     * Same null rule as above; only error code 11104 returns true, and an exception without an
     * Error gives false.
     */
    public static boolean isExceptionDueToMissingToken(RestClientException exception){
        Error error = exception.getError();
        // 11104: call failed due to a missing token
        return error != null && error.getErrorCode() == 11104;
    }
   
}
