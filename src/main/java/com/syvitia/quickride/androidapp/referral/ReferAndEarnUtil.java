/*
 * Builds a referral link for sharing and passes it on through a callback. preparePromotionDetails
 * returns the link stored in shared preferences when there is one. Otherwise it builds a Firebase
 * short dynamic link from the user's referral code and resource strings, stores it, and hands it
 * to the ReferAndEarnListerner. If link creation fails, it hands over the app_one_link resource
 * instead. checkPermissionAndShareWhatsAppReferralContent first gets a MediaStore image URI, then
 * passes that URI and the link to a MultiActionListener.
 * preparePromotionalDetailsAferGettingLinkandStartShare only reads the stored link, builds a
 * plain-text message, logs an analytics event and opens a share chooser.
 */
package com.syvitia.quickride.androidapp.referral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MultiActionListener;

public class ReferAndEarnUtil {
    /**
     * Static cache of the MediaStore URI for the share image. Once it is set, later calls reuse it
     * instead of inserting another copy. Being static and never saved, it is empty again after
     * each process restart.
     */
    public static String cachedShareImageUri;

    public static void checkPermissionAndShareWhatsAppReferralContent(AppCompatActivity activity){
        String imageUri;
        if (StringUtils.isNotEmpty(cachedShareImageUri))
            imageUri = cachedShareImageUri;
        else {
            Bitmap icon = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.whatsapp_share_image)).getBitmap();
            // insertImage adds the bitmap to the media store and returns its content URI as a
            // string. The timestamp gives each inserted entry a different title. A null result is
            // cached too, but StringUtils.isNotEmpty treats null as empty, so the next call
            // inserts again.
            imageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), icon, "Title" + System.currentTimeMillis(), null);
            cachedShareImageUri =  imageUri;
        }

        // The link arrives through the listener, possibly asynchronously. The image URI travels
        // inside the MultiActionListener so both are available together.
        preparePromotionDetails(activity,new MultiActionListener(activity,imageUri,8));
    }

    /**
     * Calls listener.success once per call. It runs at once when a link is stored, or later when
     * the Firebase task completes. Because the completion listener is bound to the activity, it
     * runs on the main thread and is dropped if the activity stops first.
     */
    public static void preparePromotionDetails(AppCompatActivity activity, ReferAndEarnListerner listener){
        String appReferralURL = SharedPreferencesHelper.getAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext());
        if(appReferralURL == null || appReferralURL.isEmpty()) {
            {
                // With no user cache the code is empty, so the link is just the bare resource
                // prefix. With code "AB12" it is the prefix followed by "AB12".
                String referralCode = UserDataCache.getCacheInstance() != null ? UserDataCache.getCacheInstance().getReferralCode() : "";
                DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                Uri link = Uri.parse(activity.getResources().getString(R.string.dynamic_referral_link)+referralCode);
                dynamicLinkBuilder.setLink(link);
                dynamicLinkBuilder.setDomainUriPrefix(activity.getResources().getString(R.string.dynamic_link_prefix));
                DynamicLink.AndroidParameters.Builder androidParameters = new DynamicLink.AndroidParameters.
                        Builder(activity.getResources().getString(R.string.android_package_name));

                // Android fallback link
                Uri fallbackURI = Uri.parse(activity.getResources().getString(R.string.android_fallback_url)+referralCode);
                // Firebase sends users who don't have the app installed to this fallback URL. It
                // carries the same referral code suffix.
                androidParameters.setFallbackUrl(fallbackURI);
                dynamicLinkBuilder.setAndroidParameters(androidParameters.build());

                // iOS bundle id and fallback link
                DynamicLink.IosParameters.Builder iosParameters = new DynamicLink.IosParameters.Builder(activity.getResources().getString(R.string.ios_bundle_id));
                fallbackURI = Uri.parse(activity.getResources().getString(R.string.ios_fallback_url)+referralCode);
                iosParameters.setFallbackUrl(fallbackURI);
                dynamicLinkBuilder.setIosParameters(iosParameters.build());

                // buildShortDynamicLink makes a network request, so the outcome is handled in the
                // completion callback rather than here.
                dynamicLinkBuilder.buildShortDynamicLink().addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            String shortRefLink = shortLink.toString();
                            // Storing the short link makes later calls take the stored-link branch
                            // and skip the network request.
                            SharedPreferencesHelper.updateAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext(),shortRefLink);
                            listener.success(shortRefLink);
                        }else {
                            // On failure the app_one_link resource is passed on and nothing is
                            // stored, so the next call tries to build a short link again.
                            listener.success(activity.getResources().getString(R.string.app_one_link));
                        }
                    }
                });
            }
        }else {
            listener.success(appReferralURL);
            return;
        }
    }

    /**
     * Never creates a link. The message contains a short link only if preparePromotionDetails
     * stored one earlier; otherwise the fallback below is used.
     */
    public static void preparePromotionalDetailsAferGettingLinkandStartShare(AppCompatActivity activity) {
        String referralCode = ""; String name = "";
        if(UserDataCache.getCacheInstance(activity) !=null){
            referralCode = UserDataCache.getCacheInstance(activity).getReferralCode();
            name = UserDataCache.getCacheInstance(activity).getUserName(activity);
        }
        String appReferralURL = SharedPreferencesHelper.getAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext());
        if (appReferralURL == null || appReferralURL.isEmpty()) {
            // Fallback text built from the app_one_link resource and a builder that starts with a
            // sentence holding the referral code.
            appReferralURL = ImageLoader.appendResourceString(activity, R.string.app_one_link, new StringBuilder(ErrorLogger.concat("Use my Referral Code: ", referralCode, ". Download the Quick Ride app here ")));
        }
        // Joins the greeting, usage and sign-up resource strings, each followed by a space.
        // appendAll then adds the link, the " - " separator and the user's name.
        StringBuilder message = new StringBuilder().append(activity.getResources().getString(R.string.greetings)).append(" ").append(activity.getResources().getString(R.string.usingQuickRide)).append(" ").append(activity.getResources().getString(R.string.signUp_to_get_freeRide)).append(" ");
        String signature = " - ";
        String etPromotionMessage = ImageLoader.appendAll(message, appReferralURL, signature, name);
        String subject = "";
        // The subject is filled only for these two application names. Any other name sends an
        // empty subject extra.
        if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) ||
                "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)))
            subject = activity.getResources().getString(R.string.email_subject);
        // Any Throwable from the analytics call or the chooser is only logged, so the user sees no
        // share sheet and no error.
        try {
            HashMap<String, Object> payLoad = new HashMap<>();
            payLoad.put("ReferAndEarn", "ReferAndEarn");
            payLoad.put("userId", SessionManager.getInstance().getUserId());
            payLoad.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("ReferralCreated", payLoad);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, etPromotionMessage);
            share.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The chooser result comes back to the activity under request code 520.
            activity.startActivityForResult(Intent.createChooser(share, "Share Referral Message"), 520);
        } catch (Throwable t) {
            Log.e(ReferAndEarnInfoFragment.class.getSimpleName(), "Sharing Referral Message failed ",t);
        }
    }

    /**
     * Has no failure method, because preparePromotionDetails reports a failed link build through
     * success with the fallback link.
     */
    public interface ReferAndEarnListerner{
        void success(String appReferralURL);
    }
}
