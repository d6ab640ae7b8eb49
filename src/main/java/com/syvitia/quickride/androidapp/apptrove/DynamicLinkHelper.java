/*
 * Two static builders assemble link requests, one for a referral code and one for sharing a ride.
 * Each builds a deep link from string resources plus query parameters, mirrors the same values
 * into an SDK parameter map, adds per-platform redirect links and attribution fields, then hands
 * the request to the SDK together with listener objects that deliver the result later. Exceptions
 * while building are caught: the referral path falls back to a fixed app link reported as success,
 * the share path reports failure to its callback.
 */
package com.syvitia.quickride.androidapp.apptrove;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.solsavik.sdk.SolsavikSDK;
import com.solsavik.sdk.dynamic_link.AndroidParameters;
import com.solsavik.sdk.dynamic_link.DynamicLink;
import com.solsavik.sdk.dynamic_link.IosParameters;
import com.solsavik.sdk.dynamic_link.SocialMetaTagParameters;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.ReferralLinkFailureListener;
import unnamed.ReferralLinkSuccessListener;
import unnamed.ShareRideLinkFailureListener;
import unnamed.ShareRideLinkSuccessListener;

/**
 * Builds shareable deep links through the Solsavik SDK for referrals and ride sharing; results
 * arrive through the success and failure listeners.
 */
public class DynamicLinkHelper {

    public final static String TEMPLATE_ID = "YOUR_TEMPLATE_ID";

    /**
     * Deep-link value sent with both kinds of link.
     */
    public static final String DEEP_LINK_VALUE = "QuickRide";

    public static final String ANDROID_QUICK_RIDE = "android_quick_ride";

    /**
     * Used as the query and SDK parameter key and also as an attribution field value in referral
     * links.
     */
    public static final String REFERRER = "referrer";

    public static final String RIDE_ID = "rideId";

    public static final String USER_ID = "userId";

    public static final String RIDER_ID = "riderId";

    /**
     * The key sent is isFromTaxiPool; values are the strings true or false from String.valueOf.
     */
    public static final String IS_TAXI_RIDE = "isFromTaxiPool";

    /**
     * Attribution value for share-ride links, in the slot that referral links fill with REFERRER.
     */
    public final static String SHARE_RIDER_RIDE = "share_rider_ride";

    /**
     * A referral URL already stored in shared preferences is handed straight to the listener
     * without calling the SDK, so a new link is built only when none is stored.
     */
    public static void createDynamicLinkForReferralCode(AppCompatActivity appCompatActivity, String referralCode, ReferAndEarnUtil.ReferAndEarnListerner referAndEarnListerner) {
        try {
            Context context = appCompatActivity.getApplicationContext();
            String referralUrl = SharedPreferencesHelper.getAppReferralUrl(context);
            if (StringUtils.isNotBlank(referralUrl)) {
                referAndEarnListerner.success(referralUrl);
                return;
            }
            HashMap<String, String> sdkParams = new HashMap<>(1);
            sdkParams.put(REFERRER, referralCode);
            // The code is appended to the base link path and also added as a referrer query
            // parameter; code ABC gives the base link followed by ABC?referrer=ABC.
            Uri referralLink = Uri.parse(appCompatActivity.getString(R.string.dynamic_referral_link) + referralCode)
                    .buildUpon().appendQueryParameter(REFERRER, referralCode).build();
            String domainUriPrefix = appCompatActivity.getString(R.string.app_trove_dynamic_link_prefix);
            // Both platform fallback URLs also end with the referral code.
            String androidFallbackUrl = appCompatActivity.getString(R.string.android_fallback_url) + referralCode;
            String iosFallbackUrl = appCompatActivity.getString(R.string.ios_fallback_url) + referralCode;
            DynamicLink data = new DynamicLink.Builder()
                    .setTemplateId(TEMPLATE_ID)
                    .setLink(referralLink)
                    .setDomainUriPrefix(domainUriPrefix)
                    .setDeepLinkValue(DEEP_LINK_VALUE)
                    .setSDKParameters(sdkParams)
                    .setAttributionParameters("", REFERRER, ANDROID_QUICK_RIDE, "", "", "", "","")
                    .setAndroidParameters(new AndroidParameters.Builder().setRedirectLink(androidFallbackUrl).build())
                    .setIosParameters(new IosParameters.Builder().setRedirectLink(iosFallbackUrl).build())
                    .build();

            // The SDK answers through the listeners; the failure listener gets the activity while
            // the success listener gets the application context.
            SolsavikSDK.createDynamicLink(data, new ReferralLinkSuccessListener(context, referAndEarnListerner), new ReferralLinkFailureListener(appCompatActivity, referAndEarnListerner));
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.apptrove.DynamicLinkHelper", "Exception in createDynamicLinkForReferralCode: ", e);
            // Even on an exception the caller receives success, carrying the fixed app link from
            // resources, so the referral flow still ends with a link.
            referAndEarnListerner.success(appCompatActivity.getString(R.string.app_one_link));
        }
    }

    /**
     * toString is the path suffix for the base link and both fallback URLs; low, when non-null,
     * becomes the preview image and otherwise an empty image link is sent; userId is sent both as
     * user id and as rider id.
     */
    public static void createDynamicLinkForShareRideEndPoint(AppCompatActivity appCompatActivity, String rideString, String fromString, Uri low, String toString, String customMsg, long rideId, long userId, boolean isTaxiRide, RideShareUtils.ShareRideUrlCallback shareRideUrlCallback) {
        try {
            String domainUriPrefix = appCompatActivity.getString(R.string.app_trove_dynamic_link_prefix);
            String androidFallbackUrl = appCompatActivity.getString(R.string.android_fallback_url) + toString;
            String iosFallbackUrl = appCompatActivity.getString(R.string.ios_fallback_url) + toString;
            // Sized for the five values below, which are repeated as query parameters on the link.
            HashMap<String, String> sdkParams = new HashMap<>(5);
            sdkParams.put(REFERRER, UserDataCache.getCacheInstance().getReferralCode());
            sdkParams.put(RIDE_ID, String.valueOf(rideId));
            sdkParams.put(RIDER_ID, String.valueOf(userId));
            sdkParams.put(USER_ID, String.valueOf(userId));
            sdkParams.put(IS_TAXI_RIDE, String.valueOf(isTaxiRide));
            Uri referralLink = Uri.parse(appCompatActivity.getString(R.string.dynamic_referral_link) + toString)
                    .buildUpon().appendQueryParameter(RIDE_ID, String.valueOf(rideId))
                    .appendQueryParameter(USER_ID, String.valueOf(userId))
                    .appendQueryParameter(RIDER_ID, String.valueOf(userId))
                    .appendQueryParameter(IS_TAXI_RIDE, String.valueOf(isTaxiRide))
                    .appendQueryParameter(REFERRER, UserDataCache.getCacheInstance().getReferralCode()).build();
            DynamicLink data = new DynamicLink.Builder()
                    .setTemplateId(TEMPLATE_ID)
                    .setLink(referralLink)
                    .setDomainUriPrefix(domainUriPrefix)
                    .setDeepLinkValue(DEEP_LINK_VALUE)
                    .setSDKParameters(sdkParams)
                    .setAttributionParameters("", SHARE_RIDER_RIDE, ANDROID_QUICK_RIDE, "", "", "", "","")
                    .setAndroidParameters(new AndroidParameters.Builder().setRedirectLink(androidFallbackUrl).build())
                    .setIosParameters(new IosParameters.Builder().setRedirectLink(iosFallbackUrl).build())
                    .setSocialMetaTagParameters(new SocialMetaTagParameters.Builder()
                            .setTitle(rideString)
                            .setDescription(fromString)
                            .setImageLink(low!=null?low.toString():"")
                            .build())
                    .build();

            // customMsg reaches only the success listener; the failure listener gets just the
            // callback.
            SolsavikSDK.createDynamicLink(data,new ShareRideLinkSuccessListener(shareRideUrlCallback,customMsg),new ShareRideLinkFailureListener(shareRideUrlCallback));
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.apptrove.DynamicLinkHelper", "Exception in createDynamicLinkForShareRideEndPoint: ", e);
            // Build errors are reported through the same failed callback the SDK failure path
            // uses.
            shareRideUrlCallback.failed(e);
        }
    }

}
