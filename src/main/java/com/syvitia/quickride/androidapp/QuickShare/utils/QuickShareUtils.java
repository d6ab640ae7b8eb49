/*
 * Static helpers for the product-sharing screens. They build relative time and distance labels,
 * fixed reason lists from string resources, a purchase-year list and category filters, and they
 * run free-item and date-range checks. openQuickShareChat chains a user lookup in UserDataCache, a
 * contact built from that user, and ConversationCache.getConversation, which ends in
 * QuickShareChatOpener. preparePromotionDetails builds a Firebase dynamic referral link and
 * shortens it asynchronously. It saves the short link in preferences on success, falls back to the
 * saved or a resource link otherwise, and then opens a share chooser.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.util.NumberUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import unnamed.ImageLoader;
import unnamed.ErrorLogger;

public class QuickShareUtils {

    /**
     * Reports only the largest whole unit, because each TimeUnit.convert truncates. For example, a
     * 90-minute difference gives days 0 and hrs 1, so the label is "1h". A 45-second difference
     * falls through to "45sec".
     */
    public static String getFormattedStringForCommentInDayTime(Date commentedTime) {

        long commentTime = commentedTime.getTime();
        long currentTime = ImageLoader.a();

        // Math.abs makes a time ahead of the ImageLoader.a() value produce the same label as one
        // the same distance behind it.
        long difference = Math.abs(currentTime - commentTime);
        long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        if (days == 0) {
            long hrs = TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
            if (hrs == 0) {
                long mins = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                if (mins == 0) {
                    long secs = TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS);
                    return secs + "sec";
                }
                return mins + "m";
            }
            return hrs + "h";
        }
        return days + "d";
    }


    /**
     * distance is unboxed, so it must not be null. Below 1 km the value is cast to whole metres,
     * which truncates: 0.4567 becomes 456, passed with " m" to ImageLoader.j. From 1 upward it
     * goes through NumberUtils.round with 2 and gets " km".
     */
    public static String getFormattedDistanceType(Double distance) {
        if (distance < 1) {
            return ImageLoader.j(new StringBuilder(), (int) ((distance * 1000)), " m");
        }

        return NumberUtils.round(distance, 2) + " km";
    }

    /**
     * Same split as getFormattedDistanceType, but both suffixes end in " away". For example,
     * 0.9999 gives 999 and the " m away" suffix.
     */
    public static String getFormattedDistanceString(Double distance) {
        if (distance < 1) {
            return ImageLoader.j(new StringBuilder(), (int) ((distance * 1000)), " m away");
        }

        return NumberUtils.round(distance, 2) + " km away";
    }

    /**
     * A new list is built on every call, with four entries in a fixed order and "others" last.
     * Each entry carries only its resolved text, and the other two constructor arguments are null.
     */
    public static List<CancelReasonAndAction> getSellerCancelReasonForProduct(AppCompatActivity appCompatActivity) {
        List<CancelReasonAndAction> reasonForProducts = new ArrayList<>();
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.no_response_from_buyer), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.product_is_no_more), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.i_dont_want_to_sell), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.others), null, null));
        return reasonForProducts;
    }


    /**
     * Five entries ending with "others", built fresh each call just like the seller list.
     */
    public static List<CancelReasonAndAction> getBuyerCancelReasonForProduct(AppCompatActivity appCompatActivity) {
        List<CancelReasonAndAction> reasonForProducts = new ArrayList<>();
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.i_dont_need_this_order), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.i_got_another_product), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.product_is_not_in_good_condition), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.product_owner_is_not_available), null, null));
        reasonForProducts.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.others), null, null));
        return reasonForProducts;
    }

    /**
     * Runs from the current calendar year down to 1950 inclusive, newest first, as strings. The
     * list always holds the current year minus 1949 entries.
     */
    public static List<String> getListOfProductPurchaseYear() {

        int year = Calendar.getInstance().get(Calendar.YEAR);

        List<String> years = new ArrayList<>();
        while (year >= 1950) {
            years.add(String.valueOf(year--));
        }

        return years;
    }

    /**
     * Shares two of its four strings with the seller cancel list, but starts with "sold somewhere
     * else".
     */
    public static List<CancelReasonAndAction> getDeleteMyProductReason(AppCompatActivity appCompatActivity) {
        List<CancelReasonAndAction> reason = new ArrayList<>();
        reason.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.sold_somewhere_else), null, null));
        reason.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.product_is_no_more), null, null));
        reason.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.i_dont_want_to_sell), null, null));
        reason.add(new CancelReasonAndAction(appCompatActivity.getResources().getString(R.string.others), null, null));
        return reason;
    }

    /**
     * The work is asynchronous and the method returns before any chat opens. If the user lookup
     * fails, the empty callback means nothing happens and the caller is not told.
     */
    public static void openQuickShareChat(AppCompatActivity activity, long productOwnerID, boolean isFromShare) {
        UserDataCache.getCacheInstance(activity).getUserBasicInfo(productOwnerID, new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object data) {

                // The cast assumes the cache delivers a UserBasicInfo for this lookup.
                UserBasicInfo userBasicInfo = (UserBasicInfo) data;
                Contact contact = RidePartnersCache.createContactForUser(userBasicInfo);
                // The conversation is keyed by the user id from the fetched info. A new opener
                // carries the activity and the share flag to the final openChatFragment call.
                ConversationCache.getSingleInstance().getConversation(userBasicInfo.getUserId(), contact, new QuickShareChatOpener(activity, isFromShare));
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {
            }
        });
    }

    /**
     * A null or empty type returns the caller's own list instance. Otherwise the method builds a
     * new list of case-insensitive type matches in the original order, skipping categories whose
     * type is null.
     */
    public static List<CategoryDTO> getCategoriesForType(List<CategoryDTO> allCategory, String categoryType) {

        if (StringUtils.isEmpty(categoryType)) {
            return allCategory;
        } else {
            List<CategoryDTO> productCategoryList = new ArrayList<>();
            for (CategoryDTO productCategoryDTO : allCategory) {
                if (productCategoryDTO.getCategoryType() != null && productCategoryDTO.getCategoryType().equalsIgnoreCase(categoryType)) {
                    productCategoryList.add(productCategoryDTO);
                }
            }
            return productCategoryList;
        }
    }

    /**
     * Buckets are checked in order: 30 or more days gives months, 7 to 29 gives weeks, 0 gives
     * hours, minutes or seconds, and 1 to 6 gives days. A count of exactly 1 picks the singular
     * resource. For example, 45 days becomes 45/30 = 1 and month_ago, 65 days becomes 2 and
     * months_ago, and 13 days becomes 13/7 = 1 and week_ago.
     */
    public static String getFormattedStringForProductsInDayTime(AppCompatActivity activity, Date commentedTime) {

        long commentTime = commentedTime.getTime();
        long currentTime = ImageLoader.a();

        long difference = Math.abs(currentTime - commentTime);
        long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        String timestamp = null;
        // Integer division truncates, so 59 days still reports 1 month. The 30-day test must come
        // before the 7-day test, or months would show as weeks.
        if (days >= 30) {
            days = days / 30;
            if (days == 1) {
                timestamp = ImageLoader.e(activity, R.string.month_ago, new StringBuilder().append(days));
            } else {
                timestamp = ImageLoader.e(activity, R.string.months_ago, new StringBuilder().append(days));
            }

        } else if (days >= 7) {
            days = days / 7;
            if (days == 1) {
                timestamp = ImageLoader.e(activity, R.string.week_ago, new StringBuilder().append(days));
            } else {
                timestamp = ImageLoader.e(activity, R.string.weeks_ago, new StringBuilder().append(days));
            }

        } else if (days == 0) {
            // Inside one day the same truncating cascade as getFormattedStringForCommentInDayTime
            // picks hours, then minutes, then seconds.
            long hrs = TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
            if (hrs == 0) {
                long mins = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                if (mins == 0) {
                    long secs = TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS);
                    timestamp = ImageLoader.e(activity, R.string.sec_ago, new StringBuilder().append(secs));
                } else {
                    timestamp = ImageLoader.e(activity, R.string.m_ago, new StringBuilder().append(mins));
                }

            } else {
                timestamp = ImageLoader.e(activity, R.string.h_ago, new StringBuilder().append(hrs));
            }

        } else {
            // Only 1 to 6 days reach this branch, since 0 and 7 or more are handled above.
            if (days == 1) {
                timestamp = ImageLoader.e(activity, R.string.day_ago, new StringBuilder().append(days));
            } else {
                timestamp = ImageLoader.e(activity, R.string.days_ago, new StringBuilder().append(days));
            }


        }
        return timestamp;
    }


    /**
     * Treats null and zero as "no price". Each type checks only its own fields: RENT ignores
     * price, and SELL_OR_RENT needs all three empty. For example, RENT with rentPrice 0 and
     * pricePerUnit 50 returns false. Any other or null productType is never free.
     */
    public static boolean checkFreeItems(String productType, Double price, Double rentPrice, Double pricePerUnit) {

        if ("SELL".equalsIgnoreCase(productType)) {
            // The null check comes first, so the unboxing in price == 0 only happens on a non-null
            // value.
            if (price == null || price == 0)
                return true;

        } else if ("RENT".equalsIgnoreCase(productType)) {
            if ((rentPrice == null || rentPrice == 0) && (pricePerUnit == null || pricePerUnit == 0))
                return true;
        } else if ("SELL_OR_RENT".equalsIgnoreCase(productType)) {
            if ((price == null || price == 0) && (rentPrice == null || rentPrice == 0) && (pricePerUnit == null || pricePerUnit == 0))
                return true;
        }
        return false;
    }

    /**
     * Both endpoints count: a target equal to start or to end returns true. None of the three
     * dates may be null.
     */
    public static boolean isDateInBetweenIncludingEndPoints(Date start, Date end, Date target) {
        return !target.before(start) && !target.after(end);
    }

    /**
     * The user id is passed as its decimal string, with the last two arguments null.
     */
    public static void makeCall(AppCompatActivity appCompatActivity, long userID){
        CallUtils.getInstance().makeCallToCoRider(String.valueOf(userID), appCompatActivity, null, null);
    }


    /**
     * Starts from the referral URL saved in preferences. It builds a long link from the
     * dynamic_referral_link resource plus the referral code. Android and iOS parameters get
     * fallback URLs with the same code appended. Shortening is asynchronous, and sharing happens
     * only inside the completion listener.
     */
    public static void preparePromotionDetails(AppCompatActivity activity) {

        // A one-element array lets the anonymous listener replace the value, because captured
        // locals must be effectively final.
        final String[] referralDynamicLink = {SharedPreferencesHelper.getAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext())};

        // Build dynamic link
        DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        // The referral code is read from the cache three times, once for this link and once for
        // each platform fallback URL.
        Uri dynamicReferralLink = Uri.parse(activity.getResources().getString(R.string.dynamic_referral_link) + UserDataCache.getCacheInstance().getReferralCode());
        dynamicLinkBuilder.setLink(dynamicReferralLink);
        dynamicLinkBuilder.setDomainUriPrefix(activity.getResources().getString(R.string.dynamic_link_prefix));


        // Android dynamic link
        DynamicLink.AndroidParameters.Builder androidParametersBuilder = new DynamicLink.AndroidParameters.Builder(activity.getResources().getString(R.string.android_package_name));
        Uri androidFallbackUrl = Uri.parse(activity.getResources().getString(R.string.android_fallback_url) + UserDataCache.getCacheInstance().getReferralCode());
        androidParametersBuilder.setFallbackUrl(androidFallbackUrl);
        dynamicLinkBuilder.setAndroidParameters(androidParametersBuilder.build());


        // iOS dynamic link
        DynamicLink.IosParameters.Builder iosLink = new DynamicLink.IosParameters.Builder(activity.getResources().getString(R.string.ios_bundle_id));
        Uri iosFallbackUrl = Uri.parse(activity.getResources().getString(R.string.ios_fallback_url) + UserDataCache.getCacheInstance().getReferralCode());
        iosLink.setFallbackUrl(iosFallbackUrl);
        dynamicLinkBuilder.setIosParameters(iosLink.build());


        // Shorten and share the link
        dynamicLinkBuilder.buildShortDynamicLink().addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(Task<ShortDynamicLink> task) {
                if (task.isSuccessful()) {
                    Uri shortDynamicLink = task.getResult().getShortLink();
                    referralDynamicLink[0] = shortDynamicLink.toString();
                    // Saving the short link means a later failed shortening can still share it
                    // from preferences.
                    SharedPreferencesHelper.updateAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext(), referralDynamicLink[0]);
                } else {
                    // On failure a previously saved URL is kept as-is. Only when none was saved
                    // does the app_one_link resource get used.
                    if (referralDynamicLink[0] == null)
                        referralDynamicLink[0] = activity.getResources().getString(R.string.app_one_link);
                }

                // The chooser opens on both success and failure, so the user always gets a share
                // sheet with some link.
                Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
                shareAppIntent.setType("text/plain");

                shareAppIntent.putExtra(android.content.Intent.EXTRA_TEXT, referralDynamicLink[0]);
                activity.startActivity(Intent.createChooser(shareAppIntent, "Share This Product"));
            }
        });
    }

}
