/*
 * Keeps the app's local state in Android SharedPreferences through static getters and setters,
 * mostly in the private file "myprefrences", with some keys in "appprefrences" and two per-ride
 * taxi files. Plain values go straight to the typed SharedPreferences calls. Objects, lists and
 * maps are written as JSON text by storeObjInSharedPreferences or storeObjInAppSharedPreferences
 * and read back by getObjectFromSharedPreferences, getListObjectFromSharedPreferences or
 * getStringTypeListFromSharedPrefrences, which log failures and return null. Writes made directly
 * here call apply(), except removeFromAppSharedPreferences, which uses commit().
 * clearSharedPreferences empties only "myprefrences", so the app file and the taxi files survive
 * it. File names and keys are literal strings repeated in each method, so a setter and its getter
 * must use the same text and the same file.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.OfferDisplayStatus;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.linkedwallet.RecentlyUsedPaymentType;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.ShareRideDetails;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.Blog;
import com.syvitia.quickride.domain.model.CallCreditDetails;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.NomineeDetails;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserSystemCoupons;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPurchaseRequest;
import com.syvitia.quickride.domain.model.taxi.TaxiVendorAccountData;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.NullSafeCollections;
import unnamed.FilterAndSortDataMapTypeToken;
import unnamed.ErrorLogger;

/**
 * Has no instance state: every member is static, most methods take their Context per call, and
 * some ignore it and use the application singleton instead.
 */
public class SharedPreferencesHelper {

    /**
     * Kept in memory only: setUserSubscriptionStatus and getUserSubscriptionStatus use this field
     * and never touch preferences, so it is false in each new process until something sets it.
     */
    public static boolean userSubscriptionStatus = false;
    public static final String DEVICE_ID_FETCHED = "FETCHED";
    public static final String SIGN_FLOW_SCREEN_SAVING_SUCCESS = "SUCCESS";
    public static final String SIGN_FLOW_SCREEN_SAVING_FAILED = "FAILED";

    /**
     * Key for the text of the passenger-location worker's UUID; it is private, so only the add and
     * get methods near the end reach it.
     */
    private static final String passengerLocationRequirementStatusWorker = "PASSENGER_LOCATION_REQUIREMENT_STATUS_WORKER";
    /**
     * Key for the JSON of the last subscription purchase request, which is written and read
     * through the current activity's context.
     */
    public static final String USER_PURCHASE_DETAILS = "userPurchaseddetails";

    /**
     * Used verbatim as a boolean key, lowercase l included; values already on a device sit under
     * this exact text, so editing it would make the getter fall back to its default of true.
     */
    public static final String PUBLISH_lOC_UPDATES_TO_RIDE_MGMT_BROKER = "PUBLISH_lOC_UPDATES_TO_RIDE_MGMT_BROKER";
    /**
     * These three key texts belong to the route customization family; the guide screen status
     * methods near the end accept any such text as their boolean key.
     */
    public static final String ROUTE_CUSTOMIZATION_GUIDE_STATUS_ADD_WAY_POINT = "routeCustomGuideStatus_add_via_point";
    public static final String ROUTE_CUSTOMIZATION_GUIDE_STATUS_ADD_WAY_POINT_ADDRESS = "routeCustomGuideStatus_add_via_point_address";
    public static final String ROUTE_CUSTOMIZATION_GUIDE_STATUS_CONFIRM_WAY_POINT = "routeCustomGuideStatus_confirm_via_point";
    /**
     * Long key for the last promotion dialog time in milliseconds; it is written through any
     * Context but read only through an AppCompatActivity.
     */
    public static final String PROMOTION_UI_DISPLAY_DIALOG ="PROMOTION_UI_DISPLAY_DIALOG";
    public static final String USER_CONTACT_RETRIEVAL_FLAG = "USER_CONTACTS_RETRIEVAL_FLAG";
    /**
     * Boolean key whose getter defaults to true, so subscription reads as mandatory until false is
     * stored.
     */
    public static final String USER_SUBSCRIPTION_MANDATORY = "USER_SUBSCRIPTION_MANDATORY";
    /**
     * The keys from here on are public and not final; assigning new text to one at run time moves
     * every later read and write to that text and leaves earlier values unread.
     */
    public static String NO_OF_MATCHED_RIDERS = "NO_OF_MATCHED_RIDERS";
    public static String INSTALL_DATA_REFERRER = "INSTALL_DATA_REFERRER";
    public static String NO_OF_REGULAR_RIDE_RESUME_ALERTS_DISPLAYED = "NO_OF_REGULAR_RIDE_RESUME_ALERTS_DISPLAYED";
    public static String SHARED_DEEPLINK = "SHARED_DEEPLINK";
    public static String SHARED_RIDE_DETAILS = "SHARED_RIDE_DETAILS";
    public static String SOCIAL_USER_LOGIN_STATUS = "SOCIAL_USER_LOGIN_STATUS";

    /**
     * Writes through the activity returned by the application singleton's getCurrentActivity; if
     * that is null, getSharedPreferences throws inside storeObjInSharedPreferences' try block and
     * the write is only logged.
     */
    public static void updateUserPackagePurchasedDetails(UserSubscriptionPurchaseRequest request) {
        storeObjInSharedPreferences(request, USER_PURCHASE_DETAILS, QuickRideApplication.getInstance().getCurrentActivity());
    }

    /**
     * Reads back what updateUserPackagePurchasedDetails stored; null means nothing stored, a
     * failed parse, or a null current activity.
     */
    public static UserSubscriptionPurchaseRequest getUserPackagePurchasedDetails() {
        return (UserSubscriptionPurchaseRequest) getObjectFromSharedPreferences(UserSubscriptionPurchaseRequest.class, USER_PURCHASE_DETAILS, QuickRideApplication.getInstance().getCurrentActivity());
    }

    /**
     * Parses the JSON under key profile as UserProfile; a null result can mean either that nothing
     * is stored or that the stored text failed to parse.
     */
    public static UserProfile getUserProfileFromSharedPreferences(Context context){
        return (UserProfile) getObjectFromSharedPreferences(UserProfile.class,"profile",context);
    }

    public static void storeUserProfile(Context context, UserProfile userProfile){
        storeObjInSharedPreferences(userProfile,"profile",context);
    }

    public static String getRecentUserRideType(Context context) {
        String recentRideType =  getSharedPreferenceValueForKey("rideType",context);
        // getSharedPreferenceValueForKey gives "" for a missing key, and this turns it into null;
        // before any ride type is stored the result is null, not an empty string.
        return recentRideType.length()==0 ? null: recentRideType;
    }

    public static void storeRecentUserRideType(Context context, String rideType) {
        storeSharedPreferenceValueForKey("rideType",rideType,context);
    }

    public static String getRecentUserTaxiRideType(Context context) {
        String recentTaxiRideType =  getSharedPreferenceValueForKey("taxiRideType",context);
        return recentTaxiRideType.length()==0 ? null: recentTaxiRideType;
    }

    /**
     * Ignores any caller context and writes through the application singleton, so it can run
     * without an activity at hand.
     */
    public static void storeRecentUserTaxiRideType(String rideType) {

        storeSharedPreferenceValueForKey("taxiRideType",rideType,QuickRideApplication.getInstance());
    }

    /**
     * Returns "" for a missing key, never null. Android treats putString with a null value as a
     * remove, so storing null through the setter below also reads back as "".
     */
    public static String getSharedPreferenceValueForKey(String key, Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String value = settings.getString(key,"");
        return value;
    }

    /**
     * Shared writer for most plain-text setters. apply() changes the in-memory preferences at once
     * and writes to disk in the background, so a read right after this in the same process already
     * sees the value.
     */
    public static void storeSharedPreferenceValueForKey(String key, String value, Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key,value);
        editor.apply();
    }



    /**
     * The login identity sits under key phone; getLoggedInUserId reads the same key and returns ""
     * when none is stored.
     */
    public static void storeLoggedInUserId(Context context, String userId){
        storeSharedPreferenceValueForKey("phone",userId,context);
    }

    public static String getLoggedInUserId(Context context){
        return getSharedPreferenceValueForKey("phone",context);
    }

    public static void storeLoggedInUserName(Context context, String name){
        storeSharedPreferenceValueForKey("name",name,context);
    }

    public static String getLoggedInUserName(Context context){
        return getSharedPreferenceValueForKey("name",context);
    }

    /**
     * The token goes under one fixed key, userPwd, with no user id in it, so any later call
     * replaces the stored token whatever userId is passed.
     */
    public static void storeLoggedInUserToken(Context context, String token,String userId){
        storeSharedPreferenceValueForKey("userPwd",token,context);
    }

    /**
     * Reads that single key; the userId argument does not change which value comes back.
     */
    public static String getLoggedInUserToken(Context context,String userId){
        return getSharedPreferenceValueForKey("userPwd",context);
    }

    public static void storeLoggedInUserContactNo(Context context, String contactNo){
        storeSharedPreferenceValueForKey("contactNo",contactNo,context);
    }

    public static String getLoggedInUserContactNo(Context context){
        return getSharedPreferenceValueForKey("contactNo",context);
    }

    public static void storeReferralCode(Context context, String referralCode) {
        storeSharedPreferenceValueForKey("referralCode",referralCode,context);
    }

    public static String getLoggedInUserReferralCode(Context context){
        return getSharedPreferenceValueForKey("referralCode",context);
    }

    public static void storeTmwRetailerId(Context context, String retailerId){
        storeSharedPreferenceValueForKey("TMW_RETAILER_ID",retailerId,context);
    }

    public static String getTmwRetailerId(Context context){ return getSharedPreferenceValueForKey("TMW_RETAILER_ID",context);
    }

    /**
     * The bonus points are kept as text, not a number; callers get "" before any store and must
     * parse the value themselves.
     */
    public static String getTotalBonusPoints(Context context) {
        return getSharedPreferenceValueForKey("totalBonusPoints",context);
    }

    public static void storeTotalBonusPoints(Context context, String totalBonusPoints) {
        storeSharedPreferenceValueForKey("totalBonusPoints",totalBonusPoints,context);
    }


    /**
     * These URLs are stored as plain strings, while the chat and customer support element texts
     * further down go through the JSON object path; each must be read back with its own getter.
     */
    public static void storeChatMessageJsonURL(Context context,String chatURL){
        storeSharedPreferenceValueForKey("chatMessageURL",chatURL,context);
    }

    public static String getChatMessageURL(Context context){
        return getSharedPreferenceValueForKey("chatMessageURL",context);
    }

    public static void storeCustomerSupportJsonURL(Context context,String customerSupportURL){
        storeSharedPreferenceValueForKey("customerSupportURL",customerSupportURL,context);
    }

    public static String getCustomerSupportURL(Context context){
        return getSharedPreferenceValueForKey("customerSupportURL",context);
    }


    /**
     * Generic object writer: GsonUtils turns the object into JSON text, stored as a string under
     * key. Any exception, such as from a null context, is caught and logged, so callers get no
     * sign that the write failed.
     */
    public static void storeObjInSharedPreferences(Object object,String key,Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            // Lists and maps written here must be read back under the same key with the matching
            // object, list or string-list reader.
            editor.putString(key, GsonUtils.getJSONTextFromObject(object));
            editor.apply();
        }catch(Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"storeObjInSharedPreferences Operation failed", e);
        }
    }

    /**
     * Generic reader paired with storeObjInSharedPreferences. A missing key yields "", which
     * returns null before any parsing; a parse error or other exception is logged and also yields
     * null, so null stands for both absent and unreadable.
     */
    public static Object getObjectFromSharedPreferences(Class clazz,String key,Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
            String value = settings.getString(key,"");
            if(value.length()==0){
                return null;
            }else {
                return ParsingUtils.getObjectForJsonString(clazz,value);
            }
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"getObjectFromSharedPreferences Operation failed", e);
        }
        return null;
    }

    /**
     * Like the object reader, but ParsingUtils parses a JSON array into a List of clazz elements.
     * The typed list getters below copy its entries into a fresh typed list and return an empty
     * list where this returns null.
     */
    public static List<Object> getListObjectFromSharedPreferences(Class clazz, String key, Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
            String value = settings.getString(key,"");
            if(value.length()==0){
                return null;
            }else {
                return ParsingUtils.getListObjectForJsonString(clazz,value);
            }
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"getListObjectFromSharedPreferences Operation failed", e);
        }
        return null;
    }

    /**
     * Matches keys by prefix, not by equality, in "appprefrences", where its one caller (the ETA
     * cache) stores and removes its entries. The prefix "eta_response_12" picks up
     * "eta_response_12:..." and "eta_response_123:..." alike. Map keys are the full preference keys. The
     * result is never null, and any failure yields an empty map.
     */
    public static <T> Map<String, T> getListObjectFromSharedPreferencesPrefixLike(Class clazz, String key, Context context){
        try {
            // Reads the app-level file rather than "myprefrences", so the entries it finds survive
            // clearSharedPreferences.
            SharedPreferences settings = context.getSharedPreferences("appprefrences", Context.MODE_PRIVATE);
            Map<String, ?> values = settings.getAll();
            Map<String, T> resultMap = new HashMap<>();
            for (String prefKey : values.keySet()) {
                if(prefKey.startsWith(key)){
                    // Each matching value is cast to String; if any matching key holds a
                    // non-string value the cast throws, the catch logs it, and the caller gets the
                    // empty map rather than the entries collected so far.
                    resultMap.put(prefKey, (T) GsonUtils.getObjectFromJSONText(clazz, (String)values.get(prefKey)));
                }
            }
            return resultMap;
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"getListObjectFromSharedPreferences Operation failed", e);
        }
        return new HashMap<>();
    }

    /**
     * Empties only "myprefrences": data in "appprefrences" and in the two taxi files stays, as
     * does the in-memory subscription flag.
     */
    public static void clearSharedPreferences(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Allows the moderator info only while fewer than three ride ids are recorded and this id is
     * not among them. Example: stored "11,22," gives [11, 22], so ride 33 gets true and ride 22
     * gets false; once "11,22,33," is stored every ride, new or old, gets false.
     */
    public static boolean canRideModeratorInfoBeDisplayed(long rideId) {
        QuickRideApplication application = QuickRideApplication.getInstance();
        SharedPreferences settings = application.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String rideStatuses = settings.getString("rideModerationDisplayStatus", null);
        // A missing or empty status string means nothing has been shown yet, so any ride is
        // allowed.
        if(rideStatuses != null && !rideStatuses.isEmpty()){
            // split drops the empty string left after the final comma, so the list holds only the
            // ids.
            List<String> rideStausList = Arrays.asList(rideStatuses.split(","));
            if(rideStausList.size() >= 3){
                return false;
            }else {
                return !rideStausList.contains(String.valueOf(rideId));
            }
        }
        return true;
    }

    /**
     * Appends the id and a comma with no duplicate check, so saving ride 11 twice stores "11,11,"
     * and uses two of the three slots counted above.
     */
    public static void saveRideModeratorInfoDisplayedStatus(long rideId) {
        QuickRideApplication application = QuickRideApplication.getInstance();
        SharedPreferences settings = application.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String rideStatuses = "";
        rideStatuses = settings.getString("rideModerationDisplayStatus", null);
        if(rideStatuses == null){
            rideStatuses = "";
        }
        rideStatuses += rideId + ",";
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("rideModerationDisplayStatus",rideStatuses);
        editor.apply();
    }

    /**
     * Each ride's detail info lives under rideDetailInfo_ plus its id, so different rides don't
     * overwrite each other; removeRideDetailInfo deletes one ride's entry.
     */
    public static void saveRideDetailInfo(long rideId, RideDetailInfo rideDetailInfo) {
        QuickRideApplication application = QuickRideApplication.getInstance();
        SharedPreferences settings = application.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("rideDetailInfo_" + rideId, GsonUtils.getJSONTextFromObject(rideDetailInfo));
        editor.apply();
    }

    /**
     * Has no try block, unlike the generic reader, so anything the JSON parse throws reaches the
     * caller; a missing or empty value gives null.
     */
    public static RideDetailInfo getRideDetailInfo(long rideId) {
        QuickRideApplication application = QuickRideApplication.getInstance();
        SharedPreferences settings = application.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String rideDetailInfo = settings.getString("rideDetailInfo_" + rideId, null);
        if(rideDetailInfo == null || rideDetailInfo.isEmpty()){
            return null;
        }
        return (RideDetailInfo) GsonUtils.getObjectFromJSONText(RideDetailInfo.class, rideDetailInfo);
    }

    public static void removeRideDetailInfo(long rideId) {
        QuickRideApplication application = QuickRideApplication.getInstance();
        SharedPreferences settings = application.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("rideDetailInfo_" + rideId);
        editor.apply();
    }

    public static void storeAppUpgradeStatus(Context context, String appUpgradeStatus){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("APP_UPGRADE_STATUS",appUpgradeStatus);
        editor.apply();
    }

    /**
     * The upgrade status, short URL and referral URL getters default to null, unlike the
     * plain-string getters above, which default to "".
     */
    public static String getAppUpgradeStatus(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("APP_UPGRADE_STATUS",null);
    }

    /**
     * Stored as an int; getVersionCode returns 0 until the first store.
     */
    public static void updateVersionCode(Context context, int versionCode){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("VERSION_CODE", versionCode);
        editor.apply();
    }

    public static int getVersionCode(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("VERSION_CODE",0);
    }

    public static void updateAndroidShortUrl(Context context, String ANDROID_APP_SHORT_URL) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("ANDROID_APP_SHORT_URL", ANDROID_APP_SHORT_URL);
        editor.apply();
    }

    public static String getAndroidShortUrl(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("ANDROID_APP_SHORT_URL",null);
    }

    public static void updateAppReferralUrl(Context context, String appReferralUrl) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("APP_REFERRAL_URL", appReferralUrl);
        editor.apply();
    }

    public static String getAppReferralUrl(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("APP_REFERRAL_URL",null);
    }

    /**
     * Changes the passed incentive before storing it: for each of the five times, the millisecond
     * field is filled from its Date only when it is 0 and the Date exists, and then every Date is
     * set to null. Example: validFromMs 0 with a validFrom whose getTime() is 1700 leaves
     * validFromMs 1700 and validFrom null, so the stored JSON carries only millisecond fields.
     */
    public static void storeAssuredPassOfUser(Context context, RideAssuredIncentive rideAssuredIncentive){
        // A non-zero millisecond value is kept even when the Date holds a different time.
        rideAssuredIncentive.setCreationDateMs(rideAssuredIncentive.getCreationDateMs() == 0 && rideAssuredIncentive.getCreationDate() != null ? rideAssuredIncentive.getCreationDate().getTime() : rideAssuredIncentive.getCreationDateMs());
        rideAssuredIncentive.setValidFromMs(rideAssuredIncentive.getValidFromMs() == 0 && rideAssuredIncentive.getValidFrom() != null ? rideAssuredIncentive.getValidFrom().getTime() : rideAssuredIncentive.getValidFromMs());
        rideAssuredIncentive.setValidToMs(rideAssuredIncentive.getValidToMs() == 0 && rideAssuredIncentive.getValidTo() != null ? rideAssuredIncentive.getValidTo().getTime() : rideAssuredIncentive.getValidToMs());
        rideAssuredIncentive.setStartTimeMs(rideAssuredIncentive.getStartTimeMs() == 0 && rideAssuredIncentive.getStartTime() != null ? rideAssuredIncentive.getStartTime().getTime() : rideAssuredIncentive.getStartTimeMs());
        rideAssuredIncentive.setLeaveTimeMs(rideAssuredIncentive.getLeaveTimeMs() == 0 && rideAssuredIncentive.getLeaveTime() != null ? rideAssuredIncentive.getLeaveTime().getTime() : rideAssuredIncentive.getLeaveTimeMs());
        rideAssuredIncentive.setCreationDate(null);
        rideAssuredIncentive.setValidTo(null);
        rideAssuredIncentive.setValidFrom(null);
        rideAssuredIncentive.setStartTime(null);
        rideAssuredIncentive.setLeaveTime(null);
        storeObjInSharedPreferences(rideAssuredIncentive,"USER_ASSURED_PASS",context);
    }

    /**
     * The stored JSON was written with its Date fields null, so read the times through the
     * millisecond getters.
     */
    public static RideAssuredIncentive getAssuredPassOfUser(Context context){
        return (RideAssuredIncentive) getObjectFromSharedPreferences(RideAssuredIncentive.class,"USER_ASSURED_PASS",context);
    }

    /**
     * Stores the count as given; any increment is the caller's job, and the getter returns 0 until
     * a count is stored.
     */
    public static void updateAssuredPassDisplayCount(Context context,int count){


        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("USER_ASSURED_PASS_DISPLAY_COUNT",count);
        editor.apply();

    }

    public static int getAssuredPassDisplayCount(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("USER_ASSURED_PASS_DISPLAY_COUNT",0);
    }

    /**
     * The time is stored as text in DateUtils' storage format and read back with the matching
     * parser; the blog and self-assessment times use the separate DB-format pair, and the two
     * formats must not be mixed.
     */
    public static void updateAssuredPassDisplayedTime(Context context,Date displayedTime){

        String displayedTimeStr = DateUtils.getFormattedStringForStorageFromDateTime(displayedTime);

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("USER_ASSURED_PASS_DISPLAYED_TIME", displayedTimeStr);
        editor.apply();

    }

    public static Date getAssuredPassDisplayedTime(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String displayedTimeStr = settings.getString("USER_ASSURED_PASS_DISPLAYED_TIME",null);
        return DateUtils.getDateTimeFromStorageFormatString(displayedTimeStr);
    }

    /**
     * Unread chat flags are keyed chat plus the ride id text; a ride with no entry reads as false.
     */
    public static boolean getUnreadFlagOfARide(String rideId,Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("chat"+rideId,false);
    }

    /**
     * Skips the write when the flag is already true, so repeated messages for one ride cause one
     * write. The flag is handed to ErrorLogger.putBoolean with the file name and mode 0, the value
     * of Context.MODE_PRIVATE.
     */
    public static void putUnreadFlagOfARide(String rideId, Context context){
        if(!getUnreadFlagOfARide(rideId,context)) {
            ErrorLogger.putBoolean(context, "myprefrences", 0, "chat" + rideId, true);
        }
    }

    /**
     * Clears by writing false instead of removing the key, so the key stays in the file and reads
     * back as false.
     */
    public static void removeUnreadMessageFlagOfARide(String rideId,Context context){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "chat" + rideId, false);
    }

    public static void storeProfileVerificationData(Context context, ProfileVerificationData profileVerificationData){
        storeObjInSharedPreferences(profileVerificationData,"profileVerificationData",context);
    }

    public static ProfileVerificationData getProfileVerificationDataFromSharedPreferences(Context context){
        return (ProfileVerificationData)getObjectFromSharedPreferences(ProfileVerificationData.class,"profileVerificationData",context);
    }

    /**
     * Sets the last-modified and added dates to null on the caller's own vehicle objects before
     * storing; a null or empty input stores an empty list rather than leaving the old list in
     * place.
     */
    public static void storeUserVehicles(Context context, List<Vehicle> vehicles) {
        List<Vehicle> vehiclesToStore = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(vehicles)) {
            for (Vehicle vehicle : vehicles) {
                vehicle.setLastModifiedVehicleDate(null);
                vehicle.setVehicleAddDate(null);
                vehiclesToStore.add(vehicle);
            }
        }
        storeObjInSharedPreferences(vehiclesToStore,"vehicles", context);
    }

    /**
     * Never returns null: a missing, empty or unreadable list gives a new empty list.
     */
    public static List<Vehicle> getVehicleListFromSharedPreferences(Context context){
        List<Object> list = getListObjectFromSharedPreferences(Vehicle.class,"vehicles",context);
        List<Vehicle> vehicleList = new ArrayList<>();
        if ((list != null) && (list.size() != 0)) {
            for(Object vehicle : list){
                vehicleList.add((Vehicle) vehicle);
            }
            return vehicleList;
        } else {
            return vehicleList;
        }
    }

    /**
     * Reads a single vehicle under key vehicle, which is a different key from the vehicles list
     * above.
     */
    public static Vehicle getVehicleFromSharedPreferences(Context context){
        return (Vehicle) getObjectFromSharedPreferences(Vehicle.class,"vehicle",context);
    }

    public static void storeCurrentUserWhatsAppPreferences(Context context,WhatsAppMessagePreferences whatsAppMessagePreferences){
        storeObjInSharedPreferences(whatsAppMessagePreferences,"whatsAppPreferences",context);
    }

    public static WhatsAppMessagePreferences getWhatsAppPreferences(Context context){
        return (WhatsAppMessagePreferences)getObjectFromSharedPreferences(WhatsAppMessagePreferences.class,"whatsAppPreferences",context);
    }

    public static void updateIsFirstRedemption(Context context, String isFirstRedemption){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("IS_FIRST_TIME_REDEMPTION", isFirstRedemption);
        editor.apply();
    }

    public static String getIsFirstTimeRedemption(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("IS_FIRST_TIME_REDEMPTION",null);
    }

    public static void storeAuthorizationHeader(Context context, Map<String, String> authTokken){
        storeObjInSharedPreferences(authTokken, "authToken", context);
    }

    /**
     * The header map comes back through raw Map.class, so the cast to Map<String, String> is
     * unchecked and the value types are not verified here.
     */
    public static Map<String, String> getAuthorizationHeader(Context context){
        return (Map<String, String>)getObjectFromSharedPreferences(Map.class,"authToken",context);
    }

    /**
     * These payment values are plain strings under fixed keys; each getter returns "" when nothing
     * is stored.
     */
    public static void storePaytmAddMoneyUrl(Context context, String paytmAddMoneyUrl){
        storeSharedPreferenceValueForKey("PAYTM_ADD_MONEY_URL",paytmAddMoneyUrl,context);
    }

    public static String getPaytmAddMoneyUrl(Context context){
        return getSharedPreferenceValueForKey("PAYTM_ADD_MONEY_URL",context);
    }

    public static void storeFreeChargeMerchantId(Context context, String freeChargeMerchantId){
        storeSharedPreferenceValueForKey("FREE_CHARGE_MERCHANT_ID",freeChargeMerchantId,context);
    }

    public static String getFreeChargeMerchantId(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_MERCHANT_ID",context);
    }

    public static void storeFreeChargeAddMoneyCallbackURL(Context context, String freeChargeAddMoneyCallbackURL){
        storeSharedPreferenceValueForKey("FREE_CHARGE_ADD_MONEY_CALLBACK_URL",freeChargeAddMoneyCallbackURL,context);
    }

    public static String getFreeChargeAddMoneyCallbackURL(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_ADD_MONEY_CALLBACK_URL",context);
    }

    public static void storeFreeChargeMerchantKey(Context context, String freeChargeMerchantKey){
        storeSharedPreferenceValueForKey("FREE_CHARGE_MERCHANT_KEY",freeChargeMerchantKey,context);
    }

    public static String getFreeChargeMerchantKey(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_MERCHANT_KEY",context);
    }

    public static void storeFreeChargeAddMoneyURL(Context context, String freeChargeAddMoneyURL){
        storeSharedPreferenceValueForKey("FREE_CHARGE_ADD_MONEY_URL",freeChargeAddMoneyURL,context);
    }

    public static String getFreeChargeAddMoneyURL(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_ADD_MONEY_URL",context);
    }

    public static void storeFreeChargeFailureURL(Context context, String freeChargeFailureURL){
        storeSharedPreferenceValueForKey("FREE_CHARGE_FAILURE_URL",freeChargeFailureURL,context);
    }

    public static String getFreeChargeFailureURL(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_FAILURE_URL",context);
    }

    public static void storeFreeChargeSuccessURL(Context context, String freeChargeSuccessURL){
        storeSharedPreferenceValueForKey("FREE_CHARGE_SUCCESS_URL",freeChargeSuccessURL,context);
    }

    public static String getFreeChargeSuccessURL(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_SUCCESS_URL",context);
    }

    public static void storeFreeChargeProductInfo(Context context, String freeChargeProductInfo){
        storeSharedPreferenceValueForKey("FREE_CHARGE_PRODUCT_INFO",freeChargeProductInfo,context);
    }

    public static String getFreeChargeProductInfo(Context context){
        return getSharedPreferenceValueForKey("FREE_CHARGE_PRODUCT_INFO",context);
    }

    /**
     * Writes true under happyExperienceFeedback through ErrorLogger.putBoolean; getHappyExperience
     * reads false until this runs.
     */
    public static void updateHappyExperience(Context context,long happyExperienceDisplayedTime){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "happyExperienceFeedback", true);
    }

    public static boolean getHappyExperience(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("happyExperienceFeedback",false);
    }

    /**
     * Stores the given time itself as a long; the getter returns 0 when nothing has been stored.
     */
    public static void updateSadExperience(Context context,long sadExperienceDisplayedTime){

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("SAD_EXPERIENCE_FEEDBACK_LAST_DISPLAYED",sadExperienceDisplayedTime);
        editor.apply();
    }

    public static long getSadExperience(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getLong("SAD_EXPERIENCE_FEEDBACK_LAST_DISPLAYED",0);
    }

    /**
     * Stores the given value under happySadMinimumDays; getHappyorSadExperienceMinDate returns 0
     * before the first store.
     */
    public static void updateSadHappyExperience(Context context,long day){

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("happySadMinimumDays",day);
        editor.apply();
    }

    public static long getHappyorSadExperienceMinDate(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getLong("happySadMinimumDays",0);
    }

    /**
     * Read from the app-level file, so it outlives clearSharedPreferences; storeLastUsedAppVersion
     * writes the same key there.
     */
    public static int getLastUsedAppVersion(Context context){
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        return settings.getInt("LAST_USED_APP_VERSION",0);
    }

    /**
     * contactNumber is a Long that putLong unboxes, so a null argument throws NullPointerException
     * here with nothing to catch it.
     */
    public static void storeContactNumberForDeviceId(Context context, Long contactNumber) {

        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("CONTACT_NUMBER_FOR_DEVICEID",contactNumber);
        editor.apply();
    }

    /**
     * The primitive result is boxed, so this never returns null; 0 stands for nothing stored.
     */
    public static Long getContactNumberForDeviceId(Context context){
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        return settings.getLong("CONTACT_NUMBER_FOR_DEVICEID",0);
    }

    /**
     * Sets the three time fields on the caller's wallet to null before storing, so the stored
     * wallet carries none of them.
     */
    public static void storeLinkedWalletOfUser(Context context,LinkedWallet linkedWallet) {
        if(linkedWallet != null){
            linkedWallet.setBalanceLastUpdateTime(null);
            linkedWallet.setLinkedTime(null);
            linkedWallet.setLastUpdatedTime(null);
        }
        storeObjInSharedPreferences(linkedWallet,"LINKED_WALLET",context);
    }
    public static LinkedWallet getLinkedWalletOfUser(Context context){
        return (LinkedWallet) getObjectFromSharedPreferences(LinkedWallet.class,"LINKED_WALLET",context);
    }

    /**
     * Reads the list key LINKED_WALLETS, separate from the single-wallet key above; an absent or
     * unreadable list gives an empty list.
     */
    public static List<LinkedWallet> getLinkedWalletsOfUser(Context context){
        List<Object> list = getListObjectFromSharedPreferences(LinkedWallet.class,"LINKED_WALLETS",context);
        List<LinkedWallet> linkedWalletList = new ArrayList<>();
        if ((list != null) && (list.size() != 0)) {
            for(Object linkedWallet : list){
                linkedWalletList.add((LinkedWallet)linkedWallet);
            }
            return linkedWalletList;
        } else {
            return linkedWalletList;
        }
    }


    /**
     * Applies the same time-field clearing as the single-wallet store to each wallet in the list,
     * changing the caller's objects.
     */
    public static void storeLinkedWalletsOfUser(Context context,List<LinkedWallet> linkedWallets) {
        if (linkedWallets != null && !linkedWallets.isEmpty()) {
            for (LinkedWallet linkedWallet : linkedWallets) {
                linkedWallet.setBalanceLastUpdateTime(null);
                linkedWallet.setLinkedTime(null);
                linkedWallet.setLastUpdatedTime(null);
            }
        }
        storeObjInSharedPreferences(linkedWallets,"LINKED_WALLETS",context);
    }

    public static void storeLinkedWalletOffers(Context context, List<LinkedWalletOffer> linkedWalletOffers) {
        storeObjInSharedPreferences(linkedWalletOffers,"LINKED_WALLET_OFFERS_LIST",context);
    }

    public static List<LinkedWalletOffer> getLinkedWalletOffers(Context context){
        List<Object> list = getListObjectFromSharedPreferences(LinkedWalletOffer.class,"LINKED_WALLET_OFFERS_LIST",context);
        List<LinkedWalletOffer> linkedWalletOffers = new ArrayList<>();
        if ((list != null) && (list.size() != 0)) {
            for(Object linkedWalletOffer : list){
                linkedWalletOffers.add((LinkedWalletOffer)linkedWalletOffer);
            }
            return linkedWalletOffers;
        } else {
            return linkedWalletOffers;
        }
    }

    public static void storePendingBills(Context context, List<LinkedWalletPendingTransaction> pendingBills) {
        storeObjInSharedPreferences(pendingBills,"pendingBills",context);
    }
    public static List<LinkedWalletPendingTransaction> getPendingBills(Context context){
        List<Object> list = getListObjectFromSharedPreferences(LinkedWalletPendingTransaction.class,"pendingBills",context);
        List<LinkedWalletPendingTransaction> linkedWalletList = new ArrayList<>();
        if ((list != null) && (list.size() != 0)) {
            for(Object pendingTransaction : list){
                linkedWalletList.add((LinkedWalletPendingTransaction)pendingTransaction);
            }
            return linkedWalletList;
        } else {
            return linkedWalletList;
        }
    }

    public static void storeLocationMgmtEventBrokerType(Context context, String locationMgmtEventBrokerType){
        storeSharedPreferenceValueForKey("locMgmtEventBrokerType",locationMgmtEventBrokerType,context);
    }

    public static String getLocationMgmtEventBrokerType(Context context){
        return getSharedPreferenceValueForKey("locMgmtEventBrokerType",context);
    }

    /**
     * Reads locationBrokerURLS as one plain string, while the ride broker URLs below are read as a
     * JSON string list.
     */
    public static String getLocationMgmtBrokerURL(Context context){
        return getSharedPreferenceValueForKey("locationBrokerURLS",context);
    }

    public static void storeRideMgmtEventBrokerType(Context context, String rideMgmtEventBrokerType){
        storeSharedPreferenceValueForKey("rideMgmtEventBrokerType",rideMgmtEventBrokerType,context);
    }

    public static String getRideMgmtEventBrokerType(Context context){
        return getSharedPreferenceValueForKey("rideMgmtEventBrokerType",context);
    }

    /**
     * Goes through the string-list reader, so the result is null, not empty, when brokerURLS is
     * absent or can't be parsed.
     */
    public static List<String> getRideMgmtBrokerURLS(Context context){
        return getStringTypeListFromSharedPrefrences(context,"brokerURLS");
    }


    /**
     * Catches Throwable, which is wider than Exception, so even an Error raised while saving the
     * token is only logged.
     */
    public static void storeFCMToken(Context context,String fcmToken){
        try{
            storeSharedPreferenceValueForKey("fcmToken",fcmToken,context);
        } catch (Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(), "Error while saving FCM token ", e);
        }
    }

    public static String getFCMToken(Context context){
        return getSharedPreferenceValueForKey("fcmToken",context);
    }

    public static void storePayuResponseUrl(Context context,String payuResponseUrl){
        storeSharedPreferenceValueForKey("PAYU_RESPONSE_URL",payuResponseUrl,context);
    }

    public static String getPayuResponseUrl(Context context){
        return getSharedPreferenceValueForKey("PAYU_RESPONSE_URL",context);
    }

    public static void storePublicEmailIds(Context context, List<String> emailIdsList){
        storeObjInSharedPreferences(emailIdsList,"PUBLIC_EMAILS",context);
    }

    /**
     * The email list was written as JSON and comes back through the string-list reader, which
     * returns null when nothing is stored.
     */
    public static  List<String> getPublicEmailIds(Context context){
        return getStringTypeListFromSharedPrefrences(context,"PUBLIC_EMAILS");
    }

    public static void updateOfferDisplayStatus(Context context,List<OfferDisplayStatus> offerDisplayStatuses){
        storeObjInSharedPreferences(offerDisplayStatuses,"INFO_GRAPHIC_OFFER_DISPLAY_STATUS",context);
    }

    /**
     * Returns a new empty list instead of null when no statuses are stored or they fail to parse.
     */
    public static List<OfferDisplayStatus> getOfferDisplayStatus(Context context){
        List<Object> offerDisplayStatus = getListObjectFromSharedPreferences(OfferDisplayStatus.class,"INFO_GRAPHIC_OFFER_DISPLAY_STATUS",context);
        List<OfferDisplayStatus> offerStatusList = new ArrayList<>();
        if ((offerDisplayStatus != null) && (offerDisplayStatus.size() != 0)) {
            for(Object displayStatus : offerDisplayStatus){
                offerStatusList.add((OfferDisplayStatus) displayStatus);
            }
            return offerStatusList;
        } else {
            return offerStatusList;
        }
    }

    public static void storeLinkedWalletUsedBefore(Context context,RecentlyUsedPaymentType recentlyUsedPaymentType){
        storeObjInSharedPreferences(recentlyUsedPaymentType,"LINKED_WALLET_USED",context);
    }
    public static RecentlyUsedPaymentType getLinkedWalletUsedBefore(Context context){
        return (RecentlyUsedPaymentType) getObjectFromSharedPreferences(RecentlyUsedPaymentType.class,"LINKED_WALLET_USED",context);
    }

    /**
     * The string goes through the JSON object path, so it must be read back with
     * getObjectFromSharedPreferences and String.class, as the getter below does, not with the
     * plain-string getter.
     */
    public static void storePeriodicWalletLinkedType1(Context context, String periodicWalletLinkedType){
        storeObjInSharedPreferences(periodicWalletLinkedType,"PERIODIC_WALLET_LINKED_TYPE1",context);
    }

    public static String getPeriodicWalletLinkedType1(Context context){
        return (String) getObjectFromSharedPreferences(String.class,"PERIODIC_WALLET_LINKED_TYPE1",context);
    }

    /**
     * Allocation flags live in their own file keyed by the ride id's text. Passing false removes
     * the key instead of storing false; the getter reads a missing key as false, so both give the
     * same answer while the file holds only rides marked true.
     */
    public static void updateAllocationInfoStatus(Context ctx, long rideId, boolean status){
        SharedPreferences settings = ctx.getSharedPreferences("TAXI_RIDE_ALlOCATION_STATUS",Context.MODE_PRIVATE);
        if(!status) {

            settings.edit().remove(String.valueOf(rideId)).apply();
        }else {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(String.valueOf(rideId),true);
            editor.apply();
        }
    }

    /**
     * Returns a boxed Boolean that is never null; the default false covers rides with no entry.
     */
    public static Boolean getAllocationInfoStatus(long rideId, Context context){
        SharedPreferences settings = context.getSharedPreferences("TAXI_RIDE_ALlOCATION_STATUS",Context.MODE_PRIVATE);
        return settings.getBoolean(String.valueOf(rideId),false);
    }

    /**
     * The key is the int's decimal text, so info 7 is stored under key "7".
     */
    public static void updateAlertInfoStatus(Context context, int info, boolean status) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(String.valueOf(info),status);
        editor.apply();
    }

    public static boolean getAlertInfoStatus(int info,Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean(String.valueOf(info), false);
    }

    /**
     * Never returns null; an absent or unreadable offer list gives an empty list.
     */
    public static List<Offer> getOfferImagesList(Context context){
        List<Object> offerObjList = getListObjectFromSharedPreferences(Offer.class,"OFFER_IMAGES",context);
        List<Offer> offerList = new ArrayList<>();
        if ((offerObjList != null) && (offerObjList.size() != 0)) {
            for(Object offer : offerObjList){
                offerList.add((Offer) offer);
            }
            return offerList;
        } else {
            return offerList;
        }
    }

    /**
     * The key is OFFER_DISPLAYED_TIME followed directly by the id, so offer 15 uses
     * OFFER_DISPLAYED_TIME15; the time is stored as storage-format text.
     */
    public static void updateOfferLastDisplayed(Context context,long offerId,Date displayedDateTime){
        String formattedDate = DateUtils.getFormattedStringForStorageFromDateTime(displayedDateTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("OFFER_DISPLAYED_TIME" + offerId,formattedDate);
        editor.apply();
    }

    public static Date getOfferLastDisplayedTime(long offerId,Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String displayedTime =  settings.getString("OFFER_DISPLAYED_TIME"+offerId,null);
        return DateUtils.getDateTimeFromStorageFormatString(displayedTime);
    }

    /**
     * Offer status per offer under OFFER_STATUS plus the id; getOfferStatus returns 0 for an offer
     * with no stored status.
     */
    public static void updateOfferStatus(Context context,long offerId, int offerStatus){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("OFFER_STATUS" + offerId,offerStatus);
        editor.apply();
    }

    /**
     * How many times "remind me later" was chosen on the insurance sheet of this vehicle number;
     * 0 until one is stored.
     */
    public static int getInsuranceRemainderMeLaterCount(String vehicleNumber, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // The key is the fixed prefix followed by the vehicle number exactly as given, so two
        // spellings of one number keep separate counts.
        return settings.getInt("INSURANCE_REMIND_ME_LATER_COUNT" + vehicleNumber,0);
    }

    /** True once the signed-in user's details are stored on this device. */
    public static boolean isUserInitialized(Context context) {
        // Parses the whole stored user on each call; a stored user that fails to parse counts as
        // not initialized, because getObjectFromSharedPreferences returns null for it.
        return getCurrentUser(context) != null;
    }

    /**
     * Remembers, per taxi ride passenger id, that the passenger chose to wait for pool partners
     * after landing at the airport.
     */
    public static void setAirportConfirmLandingText(long taxiRidePassengerId, boolean enabledWait, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The key joins the prefix and the passenger id, so each taxi trip has its own flag;
        // removeAirportConfirmLandingText deletes it.
        editor.putBoolean("AIRPORT_CONFIRM_LANDING_WAIT" + taxiRidePassengerId, enabledWait);
        editor.apply();
    }

    public static boolean isEnabledWaitAirportConfirmLanding(long taxiRidePassengerId, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // A passenger with no stored flag reads as not waiting.
        return settings.getBoolean("AIRPORT_CONFIRM_LANDING_WAIT" + taxiRidePassengerId, false);
    }

    public static void removeAirportConfirmLandingText(long taxiRidePassengerId, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("AIRPORT_CONFIRM_LANDING_WAIT" + taxiRidePassengerId);
        editor.apply();
    }

    /** Drops what was stored for one taxi trip once the trip is over. */
    public static void clearSharedPreferencesByTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger, Context context) {
        // A null passenger is ignored, so nothing is removed.
        if (taxiRidePassenger == null) {
            return;
        }
        // Only the airport landing-wait flag is dropped here; other per-trip entries are not
        // touched by this method.
        removeAirportConfirmLandingText(taxiRidePassenger.getId(), context);
    }

    /**
     * True when the airport notification under this key was never shown, or was last shown at
     * least coolDownTimeMs ago.
     */
    public static boolean canShowAirportNotification(Context context, String key, long coolDownTimeMs) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        long lastShownTimeMs = settings.getLong("AIRPORT_NOTIFICATION_SHOWN_TIME" + key, 0);
        // Example: with coolDownTimeMs 600000 and a last showing 300000 ms ago the result is
        // false; after 600000 ms or more it is true. A stored 0 means never shown.
        return lastShownTimeMs == 0 || System.currentTimeMillis() - lastShownTimeMs >= coolDownTimeMs;
    }

    /**
     * Records the current wall-clock time for this key; each key string cools down separately in
     * canShowAirportNotification.
     */
    public static void saveAirportNotificationShownTime(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("AIRPORT_NOTIFICATION_SHOWN_TIME" + key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * True the first time it is asked for a ride, false afterwards, so the suggestion shown after a
     * cancellation is fetched once per ride.
     */
    public static boolean isFetchPreferredPartnerSuggestionForRide(Context context, Ride ride) {
        // A null ride returns false without writing anything.
        if (ride == null) {
            return false;
        }
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String key = "PREFERRED_PARTNER_SUGGESTION_FETCHED" + ride.getId();
        // Check and set happen in one call: for ride 42, the first call finds no key, stores true
        // and returns true; each later call finds true and returns false.
        if (settings.getBoolean(key, false)) {
            return false;
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, true);
        editor.apply();
        return true;
    }

    /**
     * Writer for the count read by getInsuranceRemainderMeLaterCount, under the same
     * prefix-plus-vehicle-number key.
     */
    public static void storeInsuranceRemainderMeLaterCount(String vehicleNumber, int count, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("INSURANCE_REMIND_ME_LATER_COUNT" + vehicleNumber, count);
        editor.apply();
    }

    public static int getOfferStatus(long offerId, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("OFFER_STATUS" + offerId,0);
    }

    /**
     * Keeps only the last offer id shown in the trip report; the getter returns 0 until one is
     * stored.
     */
    public static void updateLastDisplayedTripOffers(Context context,int offerId){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("LAST_DISPLAYED_OFFER_IN_TRIP_REPORT",offerId);
        editor.apply();
    }


    public static int getLastDisplayedTripOffers(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("LAST_DISPLAYED_OFFER_IN_TRIP_REPORT",0);
    }

    /**
     * The key is the blog id's bare decimal text with no prefix, and the time uses the DB storage
     * format, which getBlogLastDisplayedTime parses with the matching DB-format reader.
     */
    public static void updateBlogLastDisplayed(Context context,long blogId,Date displayedDateTime){
        String formattedDate = DateUtils.getFormattedStringForDBStorageFromDateTime(displayedDateTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(String.valueOf(blogId),formattedDate);
        editor.apply();
    }

    public static Date getBlogLastDisplayedTime(long blogId,Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String displayedTime =  settings.getString(String.valueOf(blogId),null);
        return DateUtils.getDateFromStoragingDBFormatString(displayedTime);
    }

    /**
     * Adds an offer id to the app-level map from a displayed flag to offer ids, holding at most
     * three ids per list. Example: stored {false: [a, b]} and offerId c give [a, b, c]; that list
     * now holds three ids, so it is stored as {true: [a, b, c]}, and a later id d is not added.
     */
    public static void updateSimplOfferDisplayData(Context context, String offerId){
        Map<Boolean, List<String>> simplOfferDisplayData = getSimplOfferDisplayData(context);
        Map<Boolean, List<String>> updatedData = new HashMap<>();
        // With nothing stored, the map starts as {false: [offerId]}.
        if(simplOfferDisplayData == null || simplOfferDisplayData.isEmpty()){
            List<String> list = new ArrayList<>();
            list.add(offerId);
            updatedData.put(false, list);
        }else{
            for (Map.Entry<Boolean, List<String>> entry : simplOfferDisplayData.entrySet()) {
                List<String> offerIds = entry.getValue();
                // When NullSafeCollections.isEmpty reports the entry's list as empty, a new list
                // holding only this offer id replaces it.
                if(NullSafeCollections.isEmpty(offerIds)){
                    offerIds = new ArrayList<>();
                    offerIds.add(offerId);
                }else{
                    // Skips an id already present and adds nothing once three ids are held.
                    if(!offerIds.contains(offerId) && offerIds.size() < 3){
                        offerIds.add(offerId);
                    }
                }
                // The key is read through its text, so the flag comes out right whether the parsed
                // map holds Boolean keys or the strings true and false.
                boolean isDisplayed = Boolean.parseBoolean(String.valueOf(entry.getKey()));
                if(offerIds.size() >= 3){
                    isDisplayed = true;
                }
                updatedData.put(isDisplayed, offerIds);
            }
        }
        // Written to the app-level file, so clearSharedPreferences leaves this record in place.
        storeObjInAppSharedPreferences(updatedData, "SIMPL_OFFER_DISPLAYING_DATA", context);
    }

    /**
     * Marks the record as displayed by putting the stored list under key true: {false: [a]}
     * becomes {true: [a]}, and with nothing stored the map becomes {true: []}.
     */
    public static void updateSimplOfferDisplayed(Context context){
        Map<Boolean, List<String>> simplOfferDisplayData = getSimplOfferDisplayData(context);
        Map<Boolean, List<String>> updatedData = new HashMap<>();
        if(simplOfferDisplayData == null || simplOfferDisplayData.isEmpty()){
            updatedData.put(true, new ArrayList<>());
        }else{
            for (Map.Entry<Boolean, List<String>> entry : simplOfferDisplayData.entrySet()) {
                updatedData.put(true, entry.getValue() == null ? new ArrayList<>() : entry.getValue());
            }
        }
        storeObjInAppSharedPreferences(updatedData, "SIMPL_OFFER_DISPLAYING_DATA", context);
    }

    /**
     * Raw Map.class leaves the generic types unchecked; the updaters above cope by parsing the
     * key's text.
     */
    public static Map<Boolean, List<String>> getSimplOfferDisplayData(Context context) {
        return (Map<Boolean, List<String>>) getObjectFromAppSharedPreferences(Map.class, "SIMPL_OFFER_DISPLAYING_DATA" , context);
    }

    public static void storeCallCreditDetails(Context context, CallCreditDetails callCreditDetails){
        storeObjInSharedPreferences(callCreditDetails,"CALL_CREDIT_DETAILS",context);
    }

    public static CallCreditDetails getCallCreditDetails(Context context) {
        return (CallCreditDetails) getObjectFromSharedPreferences(CallCreditDetails.class,"CALL_CREDIT_DETAILS",context);
    }

    public static void storeAdhaarEnabledForRegion(Context context,boolean enabled){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "ADHAAR_ENABLED_FOR_REGION", enabled);
    }

    public static boolean getAdhaarEnabledForRegion(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Both region flags default to true when read, so each counts as on until false is stored.
        return settings.getBoolean("ADHAAR_ENABLED_FOR_REGION",true);
    }

    public static void storeHelmetMandatoryForRegion(Context context,boolean enabled){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "HELMET_MANDATORY_FOR_REGION", enabled);
    }

    public static boolean getHelmetMandatoryForRegion(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("HELMET_MANDATORY_FOR_REGION",true);
    }

    public static void storeBankAccountInfoOfUser(Context context,UserBankAccountInfo userBankAccountInfo){
        storeObjInSharedPreferences(userBankAccountInfo,"BANK_ACCOUNT_DETAILS",context);
    }
    /**
     * Returns null when no bank account info is stored or it fails to parse.
     */
    public static UserBankAccountInfo getBankAccountInfoOfUser(Context context){
        return (UserBankAccountInfo) getObjectFromSharedPreferences(UserBankAccountInfo.class,"BANK_ACCOUNT_DETAILS",context);
    }

    public static void storeNomineeDetailsOfUser(Context context,NomineeDetails nomineeDetails){
        storeObjInSharedPreferences(nomineeDetails,"NOMINEE_DETAILS",context);
    }
    public static NomineeDetails getNomineeDetailsOfUser(Context context){
        return (NomineeDetails) getObjectFromSharedPreferences(NomineeDetails.class,"NOMINEE_DETAILS",context);
    }

    public static void storeFuelCardRegistrationData(Context context, List<FuelCardRegistration> fuelCardRegistrations){
        storeObjInSharedPreferences(fuelCardRegistrations,"fuelCardRegistrations",context);
    }

    public static List<FuelCardRegistration> getFuelCardRegistrationData(Context context){
        List<Object> fuelCardRegistrations = getListObjectFromSharedPreferences(FuelCardRegistration.class,"fuelCardRegistrations",context);
        List<FuelCardRegistration> fuelCardRegistrationList = new ArrayList<>();
        // CollectionUtils.isNotEmpty is false for a null list as well as an empty one, so the
        // result is always a list, possibly empty.
        if(CollectionUtils.isNotEmpty(fuelCardRegistrations)){
            for(Object registration : fuelCardRegistrations){
                fuelCardRegistrationList.add((FuelCardRegistration) registration);
            }
        }
        return fuelCardRegistrationList;
    }

    public static void storeClientConfiguration(ClientConfiguration clientConfiguration, Context context) {
        // Stored under key configuration; clearConfigDataFromSharedPreferences later overwrites it
        // with null.
        storeObjInSharedPreferences(clientConfiguration,"configuration",context);
    }

    public static ClientConfiguration getClientConfiguration(Context context){
        return (ClientConfiguration)getObjectFromSharedPreferences(ClientConfiguration.class,"configuration",context);
    }


    public static List<VehicleInsuranceCompany> getVehicleInsuranceCompanies(Context context) {
        // Never returns null; an absent or unreadable company list gives an empty list.
        List<Object> vehicleInsuranceCompanies= getListObjectFromSharedPreferences(VehicleInsuranceCompany.class,"VEHICLE_INSURANCE_LIST",context);
        List<VehicleInsuranceCompany> vehicleInsurancCompanies = new ArrayList<>();
        if ((vehicleInsuranceCompanies!= null) && (vehicleInsuranceCompanies.size() != 0)) {
            for(Object insuranceCompany : vehicleInsuranceCompanies){
                vehicleInsurancCompanies.add((VehicleInsuranceCompany) insuranceCompany);
            }
            return vehicleInsurancCompanies;
        } else {
            return vehicleInsurancCompanies;
        }
    }

    public static void storeVehicleInsuranceCompanies( Context context,List<VehicleInsuranceCompany> vehicleInsurancCompanyList) {
        storeObjInSharedPreferences(vehicleInsurancCompanyList,"VEHICLE_INSURANCE_LIST",context);

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and stores it as Base64 text keyed by the
     * registration number. Flag 0 is Base64.DEFAULT, and getVehicleImage decodes with the same
     * flag. A null bitmap throws NullPointerException, and nothing catches it.
     */
    public static void updateVehicleImage(String vehicleRegNumber, Bitmap vehicleImage, Context context) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        vehicleImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imageBytes = stream.toByteArray();
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putString("VEHICLE_IMAGE" + vehicleRegNumber, Base64.encodeToString(imageBytes, 0)).apply();
    }

    /**
     * Returns null when no image is stored for the number; otherwise the decoded bytes go to
     * ImageUtils.decodeBitmapByteStream with the requested width and height.
     */
    public static Bitmap getVehicleImage(String vehicleRegNumber, int width, int height, Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String encodedImage = settings.getString("VEHICLE_IMAGE" + vehicleRegNumber, null);
        if(encodedImage == null){
            return null;
        }
        // Base64.decode throws IllegalArgumentException for malformed text, and nothing here
        // catches it.
        byte[] imageBytes = Base64.decode(encodedImage, 0);
        if(imageBytes == null){
            return null;
        }
        return ImageUtils.decodeBitmapByteStream(imageBytes, width, height);
    }

    public static void storeTipStatus(String tipName, int status, Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(tipName, status);
        editor.apply();
    }

    public static int getTipStatus(String tipName, Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // The default of -1 lets callers tell a tip with no stored status from one stored as 0.
        return settings.getInt(tipName, -1);
    }

    public static void storeCovidSelfAssessmentCheckboxStatus(Context context, Map<String, Boolean> checkboxStatus){
        storeObjInSharedPreferences(checkboxStatus, "COVID_SELF_ASSESSMENT_CHECKBOX_STATUS", context);
    }

    public static Map<String, Boolean> getCovidSelfAssessmentCheckboxStatus(Context context){
        // The checkbox map comes back through raw Map.class, so the cast to Map<String, Boolean>
        // is unchecked.
        return (Map<String, Boolean>) getObjectFromSharedPreferences(Map.class,"COVID_SELF_ASSESSMENT_CHECKBOX_STATUS",context);
    }

    public static void updateLastCovidSelfAssessmentDisplayedTime(Context context, Date displayedDateTime){

        // Uses the DB storage format, which the getter below parses with the matching DB-format
        // reader.
        String formattedDate = DateUtils.getFormattedStringForDBStorageFromDateTime(displayedDateTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("COVID_SELF_ASSESSMENT_DISPLAYED_TIME",formattedDate);
        editor.apply();
    }

    public static Date getLastCovidSelfAssessmentDisplayedTime(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Passes "" rather than null as the default to the DB-format parser when nothing is
        // stored.
        String displayedTime =  settings.getString("COVID_SELF_ASSESSMENT_DISPLAYED_TIME","");
        return DateUtils.getDateFromStoragingDBFormatString(displayedTime);
    }

    public static void storeCovidSelfAssessmentResult(Context context, String result){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("COVID_SELF_ASSESSMENT_RESULT", result);
        editor.apply();
    }

    public static String getCovidSelfAssessmentResult(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("COVID_SELF_ASSESSMENT_RESULT","");
    }

    public static void setShowCovidSelfAssessment(Context context,boolean showCovidSelfAssessment) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "SHOW_COVID_SELF_ASSESSMENT", showCovidSelfAssessment);
    }

    public static boolean getShowCovidSelfAssessment(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so the self-assessment shows until false is stored.
        return settings.getBoolean("SHOW_COVID_SELF_ASSESSMENT",true);
    }

    public static void storeEnableAutoSettingRecurringRide(Context context, boolean setRecurringRide){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "SET_RECURRING_RIDE", setRecurringRide);
    }

    public static boolean getEnableAutoSettingRecurringRide(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so automatic recurring-ride setup counts as enabled until false is
        // stored.
        return settings.getBoolean("SET_RECURRING_RIDE",true);
    }

    /**
     * Clears the date fields of every coupon in both lists before storing; the caller's object and
     * its coupons are changed in place.
     */
    public static void storeUserSystemCoupons(Context context, UserSystemCoupons userSystemCoupons) {
        userSystemCoupons = updateDateOfSystemCouponCode(userSystemCoupons);
        storeObjInSharedPreferences(userSystemCoupons, "USER_SYSTEM_COUPONS", context);
    }

    /**
     * A null argument throws NullPointerException at the first getter call.
     */
    public static UserSystemCoupons updateDateOfSystemCouponCode(UserSystemCoupons userSystemCoupons) {
        userSystemCoupons.setSystemCouponCodeListForRole(updateDateOfSystemCouponcodes(userSystemCoupons.getSystemCouponCodeListForRole()));
        userSystemCoupons.setSystemCouponCodeListForScheme(updateDateOfSystemCouponcodes(userSystemCoupons.getSystemCouponCodeListForScheme()));
        return userSystemCoupons;
    }

    /**
     * Sets seven date fields to null on each coupon and returns a new list holding the same
     * objects; input that NullSafeCollections.isEmpty reports as empty gives null, so the parent's
     * empty list is replaced by null before storing.
     */
    public static List<SystemCouponCode> updateDateOfSystemCouponcodes(List<SystemCouponCode> systemCouponCodes) {
        if(NullSafeCollections.isEmpty(systemCouponCodes)){
            return null;
        }
        List<SystemCouponCode> systemCouponCodeList = new ArrayList<>();
        for (SystemCouponCode systemCouponCode : systemCouponCodes ) {
            systemCouponCode.setExpiryTime(null);
            systemCouponCode.setActivationTime(null);
            systemCouponCode.setCreationDate(null);
            systemCouponCode.setLastLoggedInDateEnd(null);
            systemCouponCode.setLastLoggedInDateStart(null);
            systemCouponCode.setUserCreationDateEnd(null);
            systemCouponCode.setUserCreationDateStart(null);
            systemCouponCodeList.add(systemCouponCode);
        }
        return systemCouponCodeList;
    }

    public static UserSystemCoupons getUserSystemCoupons(Context context) {
        return (UserSystemCoupons) getObjectFromSharedPreferences(UserSystemCoupons.class, "USER_SYSTEM_COUPONS", context);
    }

    public static void storeInUserRegisteredFirstTime(Context context, boolean userRegisteredNewly) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("USER_REGISTERED_NEWLY", userRegisteredNewly);
        editor.apply();
    }

    public static boolean getUserRegisteredFirstTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Reads false until storeInUserRegisteredFirstTime writes the key.
        return settings.getBoolean("USER_REGISTERED_NEWLY",false);
    }

    public static void updateUserContactRetrieval(Context context, boolean retrievalFlag){
        ErrorLogger.putBoolean(context, "myprefrences", 0, USER_CONTACT_RETRIEVAL_FLAG, retrievalFlag);
    }

    public static boolean getUserContactRetrieval(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean(USER_CONTACT_RETRIEVAL_FLAG, false);
    }
    public static void storeSignUpFlowRole(Context context,boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "SIGN_UP_FLOW_ROLE", status);
    }

    public static boolean getSignUpFlowRole(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("SIGN_UP_FLOW_ROLE",false);
    }

    /**
     * The status text is stored as given; the getter returns null until a status is written, and
     * the two sign-up steps below follow the same pattern.
     */
    public static void updateSignUpPreferredRoleSelection(Context context,String status) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SIGN_UP_PREFERRED_ROLE_SELECTION", status);
        editor.apply();
    }

    public static String getSignUpPreferredRoleSelection(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("SIGN_UP_PREFERRED_ROLE_SELECTION",null);
    }

    public static void updateSignUpRideCreation(Context context,String status) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SIGN_UP_RIDE_CREATION", status);
        editor.apply();
    }

    public static String getSignUpRideCreation(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("SIGN_UP_RIDE_CREATION",null);
    }

    public static void updateSignUpOnBoardAddProfilePicture(Context context,String status) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SIGN_UP_ADD_PROFILE_PICTURE", status);
        editor.apply();
    }

    public static String getSignUpOnBoardAddProfilePicture(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("SIGN_UP_ADD_PROFILE_PICTURE",null);
    }

    public static void storeSignUpFlowInfo(Context context,SignUpFlowInfo signUpFlowInfo){
        storeObjInSharedPreferences(signUpFlowInfo,"USER_SIGN_UP_FLOW_SERVICE",context);
    }

    public static SignUpFlowInfo getSignUpFlowInfo(Context context) {
        // Returns null when no sign-up flow info is stored or it fails to parse.
        return (SignUpFlowInfo) getObjectFromSharedPreferences(SignUpFlowInfo.class,"USER_SIGN_UP_FLOW_SERVICE",context);
    }

    public static void storeOffersCanBeDisplayedToday(Context context,Map<String,String> offers){
        storeObjInSharedPreferences(offers,"OFFERS_THAT_CAN_BE_DISPLAYED_TODAY",context);
    }

    public static Map<String,String> getOffersCanBeDisplayedToday(Context context) {
        // The offers map comes back through raw Map.class, so the cast to Map<String, String> is
        // unchecked.
        return (Map<String,String>) getObjectFromSharedPreferences(Map.class,"OFFERS_THAT_CAN_BE_DISPLAYED_TODAY",context);
    }

    public static void storeOfferImages(Context context, List<Offer> offerList){
        storeObjInSharedPreferences(offerList,"OFFER_IMAGES",context);
    }

    public static void storeOverLayPermissionDisplayCount(Context context,int count){

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        // Stores the given count as is; the getter returns 0 before the first store.
        editor.putInt("OVERLAY_PERMISSION_DISPLAY_COUNT",count);
        editor.apply();

    }

    public static int getOverLayPermissionDisplayCount(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("OVERLAY_PERMISSION_DISPLAY_COUNT",0);
    }

    public static void storeReferAndEarnTermsAndConditionsUrl(Context context,String referAndEarn){
        // This string goes through the JSON object path and must be read with
        // getObjectFromSharedPreferences and String.class, as both getters below do.
        storeObjInSharedPreferences(referAndEarn,"REFER_AND_EARN_TERMS_AND_CONDITIONS",context);
    }

    public static String getReferAndEarnTermsAndConditionsUrl(Context context) {
        return (String) getObjectFromSharedPreferences(String.class,"REFER_AND_EARN_TERMS_AND_CONDITIONS",context);
    }

    public static void storeReferAndEarnTermsAndConditionsElement(Context context,String referAndEarn){
        storeObjInSharedPreferences(referAndEarn,"REFER_AND_EARN_TERMS_AND_CONDITIONS_ELEMENT",context);
    }

    public static String getReferAndEarnTermsAndConditionsUrlElement(Context context) {
        return (String) getObjectFromSharedPreferences(String.class,"REFER_AND_EARN_TERMS_AND_CONDITIONS_ELEMENT",context);
    }

    public static void updateVehicleRetrievalStatus(Context context, boolean vehicleRetrievalStatus){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "vehicleRetrievalStatus", vehicleRetrievalStatus);
    }

    public static boolean getVehicleRetrievalStatus(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("vehicleRetrievalStatus",false);
    }

    public static void storeMinDateAllowRateUsDialogStatus(Context context, long minDate){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Stored as a long; getMinDateAllowRateUsDialogStatus returns 0 before the first store.
        editor.putLong("minDateAllowRateUsDialog", minDate);
        editor.apply();
    }

    public static long getMinDateAllowRateUsDialogStatus(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getLong("minDateAllowRateUsDialog",0);
    }

    public static void updateAllowRateUsDialogStatus(Context context, boolean allowRateUsDialog){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "allowRateUsDialog", allowRateUsDialog);
    }

    public static boolean getAllowRateUsDialogStatus(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false, so the rate-us dialog is not allowed until true is stored.
        return settings.getBoolean("allowRateUsDialog",false);
    }

    public static void storeBackgroundLocationUpdates(Context context, boolean allowBackgroundLocationUpdates) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "backgroundLocationUpdates", allowBackgroundLocationUpdates);
    }

    public static boolean getBackgroundLocationUpdates(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so background location updates count as allowed until false is stored.
        return settings.getBoolean("backgroundLocationUpdates",true);
    }

    public static boolean getIsLazyPayCanBeEnabled(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false; its setter, storeIsLazyPayCanBeEnabled, appears further down after
        // the blog methods.
        return settings.getBoolean("IS_LAZYPAY_CAN_ENABLED",false);
    }

    public static void storeDefEmergencyContactList(Context context, List<String> contacts){
        // clearConfigDataFromSharedPreferences calls this with null when configuration data is
        // reset.
        storeObjInSharedPreferences(contacts,"emergencyContactList",context);
    }

    public static List<String> getEmergencyContactList(Context context){
        return getStringTypeListFromSharedPrefrences(context,"emergencyContactList");
    }

    /**
     * Parses the stored JSON array into String[] with a new Gson and copies it into a new
     * ArrayList, so callers may add or remove items. An absent, empty or unreadable value gives
     * null, and failures are logged.
     */
    public static List<String> getStringTypeListFromSharedPrefrences(Context context, String key) {
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = settings.getString(key, "");
            if (json != null && !json.isEmpty()) {
                String[] array = gson.fromJson(json, String[].class);
                return new ArrayList<>(Arrays.asList(array));
            }
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(), "getStringTypeListFromSharedPrefrences Operation failed", e);
        }
        return null;
    }

    public static void setCashPaymentTypeDefault(Context context, boolean cashPaymentTypeDefault) {
        // Defaults to false when read by getCashPaymentTypeDefault below.
        ErrorLogger.putBoolean(context, "myprefrences", 0, "CASH_PAYMENT_TYPE_SET_DEFAULT", cashPaymentTypeDefault);
    }
    public static void storeCashCountUsedBefore(Context context,int paymentTypeUsed)
    {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("PAYMENT_TYPE_USED_CASH", paymentTypeUsed);
        editor.apply();
    }

    public static boolean getCashPaymentTypeDefault(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("CASH_PAYMENT_TYPE_SET_DEFAULT", false);
    }
    public static int getCashCountUsedBefore(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns 0 until storeCashCountUsedBefore has stored a count.
        return settings.getInt("PAYMENT_TYPE_USED_CASH", 0);
    }

    public static void storeReferrerForSignUp(Context context, String referrer) {
        // The sign-up referrer goes in the app-level file, so it survives clearSharedPreferences;
        // getAppReferrer returns "" when unset.
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("referrer",referrer);
        editor.apply();
    }

    public static String getAppReferrer(Context context) {
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        return settings.getString("referrer","");
    }

    public static void updateAppLastOpenedTime(Context context, Date appLoginTime) {
        // Uses the storage format; getAppLastOpenedTime parses it back with the matching reader.
        String modifiedAppLoginTime = DateUtils.getFormattedStringForStorageFromDateTime(appLoginTime);

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LAST_APP_OPENED_TIME", modifiedAppLoginTime);
        editor.apply();
    }

    public static Date getAppLastOpenedTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String lastAppOpendTime = settings.getString("LAST_APP_OPENED_TIME", null);
        Date date = DateUtils.getDateTimeFromStorageFormatString(lastAppOpendTime);
        return date;
    }

    public static void storeBlogInfo(List<Blog> blog, Context context){
        storeObjInSharedPreferences(blog,"blog",context);
    }

    public static List<Blog> getBlogListFromSharedPreferences(Context context){
        // Never returns null; an absent or unreadable blog list gives an empty list.
        List<Object> list = getListObjectFromSharedPreferences(Blog.class,"blog",context);
        List<Blog> blogList = new ArrayList<>();
        if ((list != null) && (list.size() != 0)) {
            for(Object blog : list){
                blogList.add((Blog) blog);
            }
            return blogList;
        } else {
            return blogList;
        }
    }

    public static void storeIsLazyPayCanBeEnabled(Context context, boolean simplCanBeAppliedForPayment) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "IS_LAZYPAY_CAN_ENABLED", simplCanBeAppliedForPayment);
    }

    public static void updateLastEligibilityCheckForLazyPay(Context context, Date lastEligibilityCheckTime){
        // Stored in storage format and parsed back by getLastEligibilityCheckForLazyPay with the
        // matching reader.
        String lastCheckTime = DateUtils.getFormattedStringForStorageFromDateTime(lastEligibilityCheckTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LAST_ELIGIBILITY_CHECK_FOR_LAZYPAY", lastCheckTime);
        editor.apply();
    }

    public static Date getLastEligibilityCheckForLazyPay(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String lastCheckTime =  settings.getString("LAST_ELIGIBILITY_CHECK_FOR_LAZYPAY",null);
        return DateUtils.getDateTimeFromStorageFormatString(lastCheckTime);
    }


    public static void updateRouteDeviationStatus(Context context,long rideId, String status){
        String key = "routeDeviationStatus_" + rideId;
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        // A null status removes the ride's key, so getRouteDeviationStatus returns null again; any
        // other text replaces the earlier status.
        if(status == null){
            settings.edit().remove(key).apply();
        }else{
            settings.edit().putString(key, status).apply();
        }
    }

    public static String getRouteDeviationStatus(long rideId, Context context){
        String key = "routeDeviationStatus_" + rideId;
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    public static void updateLastTimeRequestedPassengerToCancelRide(Context context, Date lastTimeRequestedToCancel){
        // Uses the storage format, matching the parser in the getter below.
        String lastCheckTime = DateUtils.getFormattedStringForStorageFromDateTime(lastTimeRequestedToCancel);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LAST_TIME_REQUESTED_PASSENGER_TO_CANCEL_RIDE", lastCheckTime);
        editor.apply();
    }

    public static Date getLastTimeRequestedPassengerToCancelRide(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String lastCheckTime =  settings.getString("LAST_TIME_REQUESTED_PASSENGER_TO_CANCEL_RIDE",null);
        return DateUtils.getDateTimeFromStorageFormatString(lastCheckTime);
    }

    public static long getRecentLocationStoredTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns 0 until updateRecentLocationStoredTime stores a value.
        return settings.getLong("RECENT_LOC_UPDATED_TIME",0);
    }

    public static void updateRecentLocationStoredTime(Context context,long time) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("RECENT_LOC_UPDATED_TIME",time);
        editor.apply();
    }

    public static void updateNumberOfTimesVerficationTipDisplayed(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Reads the current count and writes it plus one, so the first call stores 1 and the third
        // stores 3.
        editor.putInt("NUMBER_OF_TIMES_VERFICATION_TIP_DISPLAYED",getNumberOfTimesVerficationTipDisplayed(context)+1);
        editor.apply();
    }

    public static int getNumberOfTimesVerficationTipDisplayed(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("NUMBER_OF_TIMES_VERFICATION_TIP_DISPLAYED",0);
    }

    public static void updateLocationAccuracyDialogueDisplayStatus(Context context, boolean locationAccuracyDialogueDisplayStatus) {
        // The key text starts with dontDisplay, and getLocationAccuracyDialogueDisplayStatus
        // defaults to false.
        ErrorLogger.putBoolean(context, "myprefrences", 0, "dontDisplayLocationAccuracyDialog", locationAccuracyDialogueDisplayStatus);
    }

    public static boolean getLocationAccuracyDialogueDisplayStatus(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("dontDisplayLocationAccuracyDialog",false);
    }

    public static void storeLastUsedAppVersion(Context context, int appVersion) {
        // Writes to the app-level file, the same file getLastUsedAppVersion reads.
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("LAST_USED_APP_VERSION",appVersion);
        editor.apply();
    }

    public static void updateCurrentNotificationUpdateWorkerType(Context context, String currentNotificationUpdateWorkerType) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("CURRENT_NOTIFICATION_UPDATE_WORKER_TYPE", currentNotificationUpdateWorkerType);
        editor.apply();
    }

    public static String getCurrentNotificationUpdateWorkerType(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns null until a worker type has been stored.
        String value = settings.getString("CURRENT_NOTIFICATION_UPDATE_WORKER_TYPE", null);
        return value;
    }

    /**
     * Each option list from here on is stored through the JSON object path and read through the
     * string-list reader, so its getter returns null, not an empty list, when nothing is stored.
     */
    public static void storeAvailableUpiOptions(Context context, List<String> upiOptions){
        storeObjInSharedPreferences(upiOptions,"AVAILABLE_UPI_OPTIONS_LIST", context);
    }

    public static List<String> getAvailableUpiOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_UPI_OPTIONS_LIST");
    }

    public static void storeAvailableRedemptionOptions(Context context, List<String> redemptionOptions){
        storeObjInSharedPreferences(redemptionOptions,"redemptionOptionList", context);
    }
    public static List<String> getAvailableRedemptionOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"redemptionOptionList");
    }

    public static void storeAvailableRedemptionSourceTypes(Context context, List<String> sourceType){
        storeObjInSharedPreferences(sourceType,"AVAILABLE_REDEMPTION_SOURCE_TYPE_LIST", context);
    }

    public static List<String> getAvailableRedemptionSourceTypes(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_REDEMPTION_SOURCE_TYPE_LIST");
    }

    public static void storeAvailableRechargeOptions(Context context, List<String> rechargeOptions){
        storeObjInSharedPreferences(rechargeOptions,"rechargeOptionList", context);
    }
    public static List<String> getAvailableRechargeOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"rechargeOptionList");
    }

    public static void storeAvailableUpiIntentFlowOptions(Context context, List<String> upiIntentFlowOptions){
        storeObjInSharedPreferences(upiIntentFlowOptions,"AVAILABLE_UPI_INTENT_FLOW_OPTIONS_LIST", context);
    }
    public static List<String> getAvailableUpiIntentFlowOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_UPI_INTENT_FLOW_OPTIONS_LIST");
    }

    public static void storeAvailablePayLaterOptions(Context context, List<String> payLaterIntentFlowOptions){
        storeObjInSharedPreferences(payLaterIntentFlowOptions,"AVAILABLE_PAY_LATER_OPTIONS_LIST", context);
    }
    public static List<String> getAvailablePayLaterOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_PAY_LATER_OPTIONS_LIST");
    }

    public static void storeAvailablePetrolCards(Context context, List<String> petrolCards){
        storeObjInSharedPreferences(petrolCards,"petrolCardsList", context);
    }
    public static List<String> getAvailablePetrolCards(Context context){
        return getStringTypeListFromSharedPrefrences(context,"petrolCardsList");
    }

    public static void storeAvailableRedemptionWalletOptions(Context context, List<String> redemptionOptions){
        storeObjInSharedPreferences(redemptionOptions,"AVAILABLE_REDEMPTION_WALLET_OPTIONS_LIST", context);
    }

    public static List<String> getAvailableRedemptionWalletOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_REDEMPTION_WALLET_OPTIONS_LIST");
    }

    public static void storeAvailableWalletOptions(Context context, List<String> walletOptions){
        storeObjInSharedPreferences(walletOptions,"AVAILABLE_WALLET_OPTIONS_LIST", context);
    }

    public static List<String> getAvailableWalletOptions(Context context){
        return getStringTypeListFromSharedPrefrences(context,"AVAILABLE_WALLET_OPTIONS_LIST");
    }

    public static void storeAvailableTrustedLevelConfiguredCompanies(Context context, List<String> companies){
        storeObjInSharedPreferences(companies,"trustedLevelCompaniesList", context);
    }

    public static List<String> getTrustedLevelConfiguredCompanies(Context context){
        return getStringTypeListFromSharedPrefrences(context,"trustedLevelCompaniesList");
    }

    public static Date getNonVerifiedAlertLastDisplayedTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Both alert times here use the storage format pair, and each getter parses with the
        // reader that matches its setter.
        String displayedTime =  settings.getString("NON_VERIFIED_ALERT_TIME",null);
        return DateUtils.getDateTimeFromStorageFormatString(displayedTime);
    }

    public static void updateNonVerifiedAlertLastDisplayed(Context context, Date nonVerifiedAlertTime) {
        String modifiedAppLoginTime = DateUtils.getFormattedStringForStorageFromDateTime(nonVerifiedAlertTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("NON_VERIFIED_ALERT_TIME", modifiedAppLoginTime);
        editor.apply();
    }

    public static Date getShareAndEarnTipLastDisplayedTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String displayedTime =  settings.getString("SHARE_AND_EARN_TIP_DISPLAYED_TIME",null);
        return DateUtils.getDateTimeFromStorageFormatString(displayedTime);
    }

    public static void updateShareAndEarnTipLastDisplayedTime(Context context, Date nonVerifiedAlertTime) {
        String modifiedAppLoginTime = DateUtils.getFormattedStringForStorageFromDateTime(nonVerifiedAlertTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SHARE_AND_EARN_TIP_DISPLAYED_TIME", modifiedAppLoginTime);
        editor.apply();
    }

    public static void storeChatMessageElement(Context context,String contextualChatelement){
        // Element texts go through the JSON object path and come back through
        // getObjectFromSharedPreferences with String.class, unlike the chat URL above, which uses
        // the plain-string path.
        storeObjInSharedPreferences(contextualChatelement,"chatMessageElement",context);
    }

    public static String getContextualChatElement(Context context) {
       return (String) getObjectFromSharedPreferences(String.class,"chatMessageElement",context);
    }

    public static void storeCustomerSupportElement(Context context,String customerSupportElement) {
        storeObjInSharedPreferences(customerSupportElement,"customerSupportElement",context);
    }

    public static String getCustomerSupportElement(Context context) {
        return (String) getObjectFromSharedPreferences(String.class,"customerSupportElement",context);
    }

    public static void setFirstTimePickupConfirmationDialog(Context context,boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "PICKUP_CONFIRMATION_DIALOG", status);
    }

    public static boolean isFirstTimePickupConfirmationDialog(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so the pickup confirmation counts as first-time until false is stored.
        return settings.getBoolean("PICKUP_CONFIRMATION_DIALOG", true);
    }

    public static void updateBatteryLowAlertDialogueShownTime(Context context,long batteryLowAlertTime) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("BATTERY_LOW_UPDATE_TIME",batteryLowAlertTime);
        editor.apply();
    }

    public static long getBatteryLowAlertDialogueShownTime(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns 0 until a battery alert time has been stored.
        return settings.getLong("BATTERY_LOW_UPDATE_TIME",0);
    }

    public static void storeEtiquetteMapWithRatingForPassenger(Context context,Map<Integer,List<RideEtiquette>> passengerEtiquetteMap) {
        // Rating-to-etiquette maps are stored as JSON; the getters read them with raw Map.class,
        // so the key and element types are not checked on the way back.
        storeObjInSharedPreferences(passengerEtiquetteMap,"passengerEtiquetteMap",context);
    }

    public static Map<Integer,List<RideEtiquette>> getEtiquetteMapWithRatingForPassenger(Context context) {
        return (Map<Integer,List<RideEtiquette>>) getObjectFromSharedPreferences(Map.class,"passengerEtiquetteMap",context);
    }

    public static void storeEtiquetteMapWithRatingForRider(Context context,Map<Integer,List<RideEtiquette>> riderEtiquetteMap) {
        storeObjInSharedPreferences(riderEtiquetteMap,"riderEtiquetteMap",context);
    }

    public static Map<Integer,List<RideEtiquette>> getEtiquetteMapWithRatingForRider(Context context) {
        return (Map<Integer,List<RideEtiquette>>) getObjectFromSharedPreferences(Map.class,"riderEtiquetteMap",context);
    }

    public static void storeRideEtiquettes(Context context, List<RideEtiquette> rideEtiquettes) {
        storeObjInSharedPreferences(rideEtiquettes,"rideetiquettes",context);
    }

    public static List<RideEtiquette> getRideEtiquetteListFromSharedPreferences(Context context) {
        // Never returns null; an absent or unreadable list gives an empty list.
        List<Object> list = getListObjectFromSharedPreferences(RideEtiquette.class,"rideetiquettes",context);
        List<RideEtiquette> rideEtiquettes = new ArrayList<>();
        if(list != null && list.size() != 0) {
            for (Object rideEtiquette : list) {
                rideEtiquettes.add((RideEtiquette) rideEtiquette);
            }
            return rideEtiquettes;
        }else {
            return rideEtiquettes;
        }
    }

    public static void storeDisplayableEtiquette(Context context, RideEtiquette rideEtiquette) {
        // A single etiquette sits under key rideetiquette, separate from the rideetiquettes list.
        storeObjInSharedPreferences(rideEtiquette,"rideetiquette",context);
    }

    public static RideEtiquette getDisplayableEtiquette(Context context) {
        return (RideEtiquette) getObjectFromSharedPreferences(RideEtiquette.class,"rideetiquette",context);
    }

    public static void storeUiPromotionDisplayDateInMs(Context context, long dateInMs) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(PROMOTION_UI_DISPLAY_DIALOG,dateInMs);
        editor.apply();
    }

    public static long getUiPromotionLastDisplayedDateInMs(AppCompatActivity activity) {
        // AppCompatActivity is a Context, so this reads the same private file the setter above
        // writes with any Context.
        SharedPreferences settings = activity.getSharedPreferences(("myprefrences"), Context.MODE_PRIVATE);
        return settings.getLong(PROMOTION_UI_DISPLAY_DIALOG, 0);
    }

    public static void updateVerifyDialogStatus(Context context, boolean status, String userBookedTaxi) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The caller's text is appended to the key, so each suffix keeps its own do-not-display
        // flag, default false.
        editor.putBoolean("dontDisplayVerifyDialog"+userBookedTaxi, status);
        editor.apply();
    }

    public static boolean getVerifyDialogStatus(Context context,String userBookedTaxi) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("dontDisplayVerifyDialog"+userBookedTaxi, false);
    }

    public static void updateEncashSuccessDialogStatus(Context context, boolean status, String suffix) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("dontDisplayVerifyDialog"+suffix, status);
        editor.apply();
    }

    public static boolean getEncashSuccessDialogStatus(Context context,String suffix) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("dontDisplayVerifyDialog"+suffix, false);
    }

    public static void updateRechargeSuccessDialogStatus(Context context, boolean status, String suffix) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The recharge dialog keeps a flag per suffix under its own prefix, false until stored.
        editor.putBoolean("dontDisplayRechargeSuccessDialog"+suffix, status);
        editor.apply();
    }

    public static boolean getRechargeSuccessDialogStatus(Context context,String suffix) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("dontDisplayRechargeSuccessDialog"+suffix, false);
    }

    public static void setAppUpdateAlertLastShownTimeStamp(Context context,Long lastShownUpdation) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // lastShownUpdation is a Long that putLong unboxes, so a null argument throws
        // NullPointerException here.
        editor.putLong("APP_UPDATED_ALERT_LAST_SHOWN_TIME",lastShownUpdation);
        editor.apply();
    }

    public static long getAppUpdateAlertLastShownTimeStamp(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        return settings.getLong("APP_UPDATED_ALERT_LAST_SHOWN_TIME", 0);
    }
    public static void setAppUpdateAlertIntervalDuration(Context context,int duration) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("APP_UPDATED_ALERT_TIME_INTERVAL",duration);
        editor.apply();
    }
    public static int getAppUpdateAlertIntervalDuration(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        // Returns 5 when no interval has been stored.
        return settings.getInt("APP_UPDATED_ALERT_TIME_INTERVAL",5);
    }

    public static void storeWalletTypeMigrationStatusPending(Context context, boolean isWalletTypeMigrationStatusPending) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "WALLET_TYPE_MIGRATION_STATUS_PENDING", isWalletTypeMigrationStatusPending);
    }
    public static boolean getWalletTypeMigrationStatusPending(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so the migration counts as pending until false is stored.
        return settings.getBoolean("WALLET_TYPE_MIGRATION_STATUS_PENDING",true);
    }

    public static void storeVirtualNo(List<String> cancelledRides, Context context) {
        storeObjInSharedPreferences(cancelledRides,"VIRTUAL_NUMBERS",context);
    }

    public static List<String> getVirtualNo(Context context) {
        // Goes through the generic list reader with String.class, so the result is an empty list,
        // not null, when nothing is stored.
        List<Object> list = getListObjectFromSharedPreferences(String.class,"VIRTUAL_NUMBERS",context);
        List<String> virtualNos = new ArrayList<>();
        if(list != null && list.size() != 0) {
            for (Object virtualNo : list) {
                virtualNos.add((String) virtualNo);
            }
            return virtualNos;
        }else {
            return virtualNos;
        }
    }

    public static void storeNumberMaskingEnabled(Context context, boolean isNumberMaskingEnabled) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "IS_NUMBER_MASKING_ENABLED", isNumberMaskingEnabled);
    }

    public static boolean getNumberMaskingEnabled(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false until storeNumberMaskingEnabled writes the flag.
        return settings.getBoolean("IS_NUMBER_MASKING_ENABLED",false);
    }

    public static void updateSplashVideoDisplayedTime(Context context, Date splashVideoDisplayedTime) {
        // Stored in storage format and parsed back by getSplashVideoDisplayedTime with the
        // matching reader.
        String modifiedSplashVideoDisplayedTime = DateUtils.getFormattedStringForStorageFromDateTime(splashVideoDisplayedTime);
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SPLASH_VIDEO_DISPLAYED_TIME", modifiedSplashVideoDisplayedTime);
        editor.apply();
    }

    public static Date getSplashVideoDisplayedTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        String splashVideoDisplayedTime =  settings.getString("SPLASH_VIDEO_DISPLAYED_TIME",null);
        return DateUtils.getDateTimeFromStorageFormatString(splashVideoDisplayedTime);
    }

    public static void storeNoofRiders(Context context, int noofRiders){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Uses the public NO_OF_MATCHED_RIDERS key, and the getter returns 0 before the first
        // store.
        editor.putInt(NO_OF_MATCHED_RIDERS, noofRiders);
        editor.apply();
    }

    public static int getNoofRiders(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt(NO_OF_MATCHED_RIDERS,0);
    }

    public static void storeUserSubscriptionAmount(Context context, int amount) {

        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("SUBSCRIPTION_AMOUNT",amount);
        editor.apply();
    }

    public static int getUserSubscriptionAmount(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns 100 when no amount has been stored.
        return settings.getInt("SUBSCRIPTION_AMOUNT",100);
    }

    public static void storeUserSubscriptionMandatory(Context context, boolean subscriptionMandatory) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, USER_SUBSCRIPTION_MANDATORY, subscriptionMandatory);
    }

    public static boolean getUserSubscriptionMandatory(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so subscription counts as mandatory until false is stored.
        return settings.getBoolean(USER_SUBSCRIPTION_MANDATORY,true);
    }

    public static boolean getUserSubscriptionStatus(Context context) {
        // Returns the in-memory field only; the context is not used and nothing is read from
        // preferences.
        return userSubscriptionStatus;
    }

    public static void putChatMsgReadStatusOfARide(String rideId, Context context) {
        // Writes only when the flag is not yet true, and removeChatMsgReadStatusOfARide writes
        // false instead of deleting the key.
        if(!getChatMsgReadStatusOfARide(rideId,context)) {
            ErrorLogger.putBoolean(context, "myprefrences", 0, "chatMsgReadStatus_" + rideId, true);
        }
    }

    public static boolean getChatMsgReadStatusOfARide(String rideId, Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("chatMsgReadStatus_"+rideId,false);
    }

    public static void removeChatMsgReadStatusOfARide(String rideId, Context context) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "chatMsgReadStatus_" + rideId, false);
    }

    public static void updateRegularRideAlertDisplayedCount(Context context, int noOfDisplayedCount) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Stores the count as given under the public key; the getter returns 0 before the first
        // store.
        editor.putInt(NO_OF_REGULAR_RIDE_RESUME_ALERTS_DISPLAYED,noOfDisplayedCount);
        editor.apply();

    }

    public static int getRegularRideAlertDisplayedCount(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt(NO_OF_REGULAR_RIDE_RESUME_ALERTS_DISPLAYED,0);
    }

    public static void storeListOfBookingPhoneContacts(List<PhoneContact> phoneContactList, Context context) {
        storeObjInSharedPreferences(phoneContactList,"TAXI_BOOKING_FOR_SOME_ONE_ELSE_PHONE_CONTACTS",context);
    }

    public static List<PhoneContact> getBookingForOtherPhoneContacts(Context context){
        // Never returns null; an absent or unreadable contact list gives an empty list.
        List<Object> list = getListObjectFromSharedPreferences(PhoneContact.class,"TAXI_BOOKING_FOR_SOME_ONE_ELSE_PHONE_CONTACTS",context);
        List<PhoneContact> phoneContactList = new ArrayList<>();
        if(list != null && list.size() != 0) {
            for (Object phoneContact : list) {
                phoneContactList.add((PhoneContact) phoneContact);
            }
            return phoneContactList;
        }else {
            return phoneContactList;
        }
    }

    public static boolean isHpPayRegistrationCheckCalled(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false until storeHpPayRegistrationCheckCalled writes the flag.
        return settings.getBoolean("IS_HP_PAY_REGISTRATION_CHECK_CALLED",false);
    }

    public static void storeHpPayRegistrationCheckCalled(Context context, boolean enabled) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "IS_HP_PAY_REGISTRATION_CHECK_CALLED", enabled);
    }

    public static void putSortAndFilterData_preferences(Map<Long, FilterAndSortData> filterAndSortData, Context context) {
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            // The whole map goes in as one JSON string, so each call replaces everything stored
            // under SORT_AND_FILTER_DATA.
            editor.putString("SORT_AND_FILTER_DATA", GsonUtils.getJSONTextFromObject(filterAndSortData));
            editor.apply();
        } catch (Exception e) {
            Log.e(SharedPreferencesHelper.class.getName(), "storeFilterObjInSharedPreferences Operation failed", e);
        }
    }

    public static Map<Long, FilterAndSortData> getSortAndFilterDataPreferences(Context context) {
        try {
            SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
            String value = settings.getString("SORT_AND_FILTER_DATA", "");
            // Parses with a new Gson and the type from FilterAndSortDataMapTypeToken; with nothing
            // stored, the empty string reaches Gson, which returns null for empty input, so
            // absence and failure both give null.
            return  new Gson().fromJson(value, new FilterAndSortDataMapTypeToken().getType());
        } catch (Exception e) {
            Log.e(SharedPreferencesHelper.class.getName(),"getObjectFromSharedPreferences Operation failed", e);
            return null;
        }
    }

    public static boolean getIsDisplayTaxiInfoDisplayed(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false until storeTaxiInfoDisplayed writes the flag.
        return settings.getBoolean("IS_DISPLAY_TAXI_INFO",false);
    }

    public static void storeTaxiInfoDisplayed(Context context,boolean isDisplayed){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "IS_DISPLAY_TAXI_INFO", isDisplayed);
    }

    public static void storeRegularRideCreated(Context context, boolean isRegularRideCreated) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "REGULAR_RIDE_CREATED", isRegularRideCreated);
    }

    public static boolean getRegularRideCreated(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false until storeRegularRideCreated writes the flag.
        return settings.getBoolean("REGULAR_RIDE_CREATED",false);
    }

    /**
     * Serializes the connect info into the main event broker key, always through the application
     * singleton. It catches Throwable, so nothing escapes; clearConfigDataFromSharedPreferences
     * calls it with null.
     */
    public static void saveMainEventBrokerConnectInfo(RmqBrokerConnectInfo rmqBrokerConnectInfo){
        try {
            SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            editor.putString("mainEventBrokerConnectInfo", GsonUtils.getJSONTextFromObject(rmqBrokerConnectInfo));
            editor.apply();
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"saveMainEventBrokerConnectInfo failed", e);
        }
    }

    /**
     * The context argument is ignored and the application singleton's preferences are read; an
     * empty value gives null, as does any Throwable raised while parsing.
     */
    public static RmqBrokerConnectInfo getMainEventBrokerConnectInfo(Context context){
        try {
            String value =  QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE).getString("mainEventBrokerConnectInfo","");
            if(value != null && !value.isEmpty()) {
                return (RmqBrokerConnectInfo) ParsingUtils.getObjectForJsonString(RmqBrokerConnectInfo.class, value);
            }
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"getMainEventBrokerConnectInfo failed", e);
        }
        return null;
    }

    /**
     * Same as the main broker save, but under locationEventBrokerConnectInfo.
     */
    public static void saveLocationEventBrokerConnectInfo(RmqBrokerConnectInfo rmqBrokerConnectInfo){
        try {
            SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            editor.putString("locationEventBrokerConnectInfo", GsonUtils.getJSONTextFromObject(rmqBrokerConnectInfo));
            editor.apply();
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"saveLocationEventBrokerConnectInfo failed", e);
        }
    }

    /**
     * Same rules as the main broker reader: the context is ignored, and absence or failure gives
     * null.
     */
    public static RmqBrokerConnectInfo getLocationEventBrokerConnectInfo(Context context){
        try {
            String value =  QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE).getString("locationEventBrokerConnectInfo","");
            if(value != null && !value.isEmpty()) {
                return (RmqBrokerConnectInfo) ParsingUtils.getObjectForJsonString(RmqBrokerConnectInfo.class, value);
            }
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"getLocationEventBrokerConnectInfo failed", e);
        }
        return null;
    }

    public static void storePublishMainEventsOnRMQBroker(Context context, boolean publishMainEventsOnRMQBroker){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "publishMainEventsOnRMQBroker", publishMainEventsOnRMQBroker);
    }

    public static boolean getPublishMainEventsOnRMQBroker(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // The three publish flags default to true when read; clearConfigDataFromSharedPreferences
        // sets the location-update one to false.
        return settings.getBoolean("publishMainEventsOnRMQBroker",true);
    }

    public static void storePublishLocationEventsOnRMQBroker(Context context, boolean publishLocationEventsOnRMQBroker){
        ErrorLogger.putBoolean(context, "myprefrences", 0, "publishLocationEventsOnRMQBroker", publishLocationEventsOnRMQBroker);
    }

    public static boolean getPublishLocationEventsOnRMQBroker(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("publishLocationEventsOnRMQBroker",true);
    }

    public static void storePublishLocUpdatesToRideMgmtBroker(Context context, boolean publishLocUpdatesToRideMgmtBroker){
        ErrorLogger.putBoolean(context, "myprefrences", 0, PUBLISH_lOC_UPDATES_TO_RIDE_MGMT_BROKER, publishLocUpdatesToRideMgmtBroker);
    }

    public static boolean getPublishLocUpdatesToRideMgmtBroker(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean(PUBLISH_lOC_UPDATES_TO_RIDE_MGMT_BROKER,true);
    }

    /**
     * End times are kept in their own file, one long per ride id text, outside what
     * clearSharedPreferences empties; getTaxiAllocationEndTime returns 0 when absent.
     */
    public static void storeTaxiAllocationEndTime(Context ctx, long rideId, long taxiAllocationEndTime){
        SharedPreferences settings = ctx.getSharedPreferences("TAXI_ALLOCATION_END_TIME",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(String.valueOf(rideId),taxiAllocationEndTime);
        editor.apply();
    }

    public static long getTaxiAllocationEndTime(long rideId, Context context){
        SharedPreferences settings = context.getSharedPreferences("TAXI_ALLOCATION_END_TIME",Context.MODE_PRIVATE);
        return settings.getLong(String.valueOf(rideId),0);
    }

    public static void removeTaxiAllocationEndTime(Context ctx, long rideId){
        SharedPreferences settings = ctx.getSharedPreferences("TAXI_ALLOCATION_END_TIME",Context.MODE_PRIVATE);
        settings.edit().remove(String.valueOf(rideId)).apply();
    }

    /**
     * Reads, adds one and writes back: from nothing stored the first call stores 1 and the next
     * stores 2.
     */
    public static void updateBikeRideCancellationCount(Context context){

        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        int bikeRideCancellationCount = settings.getInt("BIKE_RIDE_INVITE_CANCELLATION_COUNT",0);
        bikeRideCancellationCount++;
        settings.edit().putInt("BIKE_RIDE_INVITE_CANCELLATION_COUNT",bikeRideCancellationCount).apply();

    }

    public static void removeBikeRideCancellationCountToZero(Context context){

        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

        // Removing the key makes getBikeRideCancellationCount return its default of 0.
        settings.edit().remove("BIKE_RIDE_INVITE_CANCELLATION_COUNT").apply();

    }

    public static int getBikeRideCancellationCount(Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("BIKE_RIDE_INVITE_CANCELLATION_COUNT",0);
    }

    /**
     * Resets configuration-derived values: the emergency contact list, both broker connect infos
     * and the IoT credentials are overwritten with null, the location-update publishing flag with
     * false and the client configuration with null. Other preferences, user data included, stay as
     * they are.
     */
    public static void clearConfigDataFromSharedPreferences(Context context){
        storeDefEmergencyContactList(context,null);
        saveMainEventBrokerConnectInfo(null);
        saveLocationEventBrokerConnectInfo(null);
        saveAwsIotConnectCredentials(null);
        storePublishLocUpdatesToRideMgmtBroker(context,false);
        storeClientConfiguration(null,context);
    }

    /**
     * Empties the app-level file, which holds the device id map, the sign-up referrer, the last
     * used app version, the offer display record and the entries found by the prefix reader.
     */
    public static void clearAppSharedPreferences(Context context){
        SharedPreferences settings = context.getSharedPreferences("appprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    public static void storeDisplayGreetingMessagesUrl(Context context, String displayGreetingMessagesUrl) {
        // Stored through the JSON object path, so the getter below reads it with String.class
        // through the object reader.
        SharedPreferencesHelper.storeObjInSharedPreferences(displayGreetingMessagesUrl,"GET_DISPLAY_GREETINGS_URL",context);
    }

    public static String getDisplayGreetingMessagesUrl(Context context) {
        return  (String) SharedPreferencesHelper.getObjectFromSharedPreferences(String.class,"GET_DISPLAY_GREETINGS_URL",context);
    }

    /**
     * Writes the count twice: under the caller's greetingKey, which getGreetingRideid reads, and
     * under the fixed thank-you key read by getGreetingDisplayCountThankYou. The two apply calls
     * are separate edits.
     */
    public static void storeGreetingDisplayOfUserThankYou(Context context, String greetingKey, int count) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putInt(greetingKey, count).apply();
        settings.edit().putInt("GREETING_MESSAGE_DISPLAY_THANKYOU", count).apply();
    }

    public static int getGreetingDisplayCountThankYou(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("GREETING_MESSAGE_DISPLAY_THANKYOU", 0);
    }

    /**
     * Same double write as the thank-you method, with the fixed welcome key read by
     * getGreetingDisplayCountWelcome.
     */
    public static void storeGreetingDisplayOfUserWelcome(Context context, String greetingKey, int count) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putInt(greetingKey, count).apply();
        settings.edit().putInt("GREETING_MESSAGE_DISPLAY_WELCOME", count).apply();
    }

    public static int getGreetingDisplayCountWelcome(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("GREETING_MESSAGE_DISPLAY_WELCOME", 0);
    }

    /**
     * Returns the int stored under the caller's key, or 0 when none exists.
     */
    public static int getGreetingRideid(Context context, String greetingKey) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt(greetingKey, 0);
    }

    public static Map<String,String> getUniqueDeviceId(Context context) {
        // The device id map lives in the app-level file, so clearSharedPreferences keeps it; the
        // cast from raw Map.class is unchecked.
        return (Map<String,String>) getObjectFromAppSharedPreferences(Map.class,"DEVICEID",context);
    }
    public static void storeUniqueDeviceId(Context context, Map<String, String> deviceId){
        SharedPreferencesHelper.storeObjInAppSharedPreferences(deviceId,"DEVICEID",context);
    }

    /**
     * Keeps creationTime and creationDate in step on the caller's object before storing: a
     * non-zero creationTime sets creationDate from it, otherwise an existing creationDate fills
     * creationTime. Example: creationTime 0 with a creationDate whose getTime() is 5000 stores
     * creationTime 5000. A null user throws NullPointerException at the first getter.
     */
    public static void storeCurrentUser(Context context, User currentUser) {
        if(currentUser.getCreationTime() != 0){
            currentUser.setCreationDate(new Date(currentUser.getCreationTime()));
        }else if(currentUser.getCreationDate() != null){
            currentUser.setCreationTime(currentUser.getCreationDate().getTime());
        }
        SharedPreferencesHelper.storeObjInSharedPreferences(currentUser,"user",context);
    }

    /**
     * Rebuilds creationDate from the stored creationTime after parsing, so the Date matches the
     * stored milliseconds; a user with creationTime 0 keeps whatever date the parser produced.
     */
    public static User getCurrentUser(Context context) {
        User currentUser = (User) getObjectFromSharedPreferences(User.class, "user",context);
        if(currentUser != null && currentUser.getCreationTime() != 0){
            currentUser.setCreationDate(new Date(currentUser.getCreationTime()));
        }
        return currentUser;
    }

    public static void storeCurrentUserAccount(Context context, Account userAccount) {
        SharedPreferencesHelper.storeObjInSharedPreferences(userAccount,"account",context);
    }

    public static Account getCurrentUserAccount(Context context) {
        // Returns null when no account is stored or it fails to parse.
        return (Account) getObjectFromSharedPreferences(Account.class, "account",context);
    }

    public static void storeCurrentUserSMSPreferences(Context context, SMSPreferences smsPreferences) {
        // Each preference object from here on sits under its own key on the generic JSON path, and
        // a null from its getter means not stored or not parseable.
        SharedPreferencesHelper.storeObjInSharedPreferences(smsPreferences,"smsPreferences",context);
    }

    public static SMSPreferences getSMSPreferences(Context context) {
        return (SMSPreferences) getObjectFromSharedPreferences(SMSPreferences.class, "smsPreferences",context);
    }

    public static void storeCurrentUserSecurityPreferences(Context context, SecurityPreferences securityPreferences) {
        SharedPreferencesHelper.storeObjInSharedPreferences(securityPreferences,"securityPreferences",context);
    }

    public static SecurityPreferences getSecurityPreferences(Context context) {
        return (SecurityPreferences) getObjectFromSharedPreferences(SecurityPreferences.class, "securityPreferences",context);
    }

    public static void storeCurrentUserEmailPreferences(Context context, EmailPreferences emailPreferences) {
        SharedPreferencesHelper.storeObjInSharedPreferences(emailPreferences,"emailPreferences",context);
    }

    public static EmailPreferences getEmailPreferences(Context context) {
        return (EmailPreferences) getObjectFromSharedPreferences(EmailPreferences.class, "emailPreferences",context);
    }

    public static void storeCurrentUserRidePreferences(Context context, RidePreferences ridePreferences) {
        SharedPreferencesHelper.storeObjInSharedPreferences(ridePreferences,"ridePreferences",context);
    }

    public static RidePreferences getCurrentUserRidePreferences(Context context) {
        return (RidePreferences) getObjectFromSharedPreferences(RidePreferences.class, "ridePreferences",context);
    }

    public static void storeCurrentUserVacation(Context context, UserVacation userVacation) {
        SharedPreferencesHelper.storeObjInSharedPreferences(userVacation,"userVacation",context);
    }

    public static UserVacation getUserVacation(Context context) {
        return (UserVacation) getObjectFromSharedPreferences(UserVacation.class, "userVacation",context);
    }

    public static void storeUserUserNotificationSetting(Context context, UserNotificationSetting userNotificationSetting){
        storeObjInSharedPreferences(userNotificationSetting,"notificationSettings",context);
    }

    public static UserNotificationSetting getUserUserNotificationSetting(Context context) {
        return (UserNotificationSetting) getObjectFromSharedPreferences(UserNotificationSetting.class,"notificationSettings",context);
    }

    public static void storeUserReferrerForNetcore(Context context, UserRefererInfo userRefererInfo){
        // The referrer info for this purpose has its own key, separate from the sign-up referrer
        // below.
        storeObjInSharedPreferences(userRefererInfo,"userReferrerForNetcore",context);
    }

    public static UserRefererInfo getUserReferrerForNetcore(Context context){
        return (UserRefererInfo) getObjectFromSharedPreferences(UserRefererInfo.class, "userReferrerForNetcore",context);
    }

    public static void removeUserReferrerForNetcore(Context context) {
        // Removal writes null through the object writer rather than removing the key.
        storeObjInSharedPreferences(null,"userReferrerForNetcore",context);
    }

    public static void storeUserReferrerForSignUp(Context context, UserRefererInfo userRefererInfo){
        storeObjInSharedPreferences(userRefererInfo,"userReferrer",context);
    }

    public static UserRefererInfo getUserReferrerForSignUp(Context context){
        return (UserRefererInfo) getObjectFromSharedPreferences(UserRefererInfo.class, "userReferrer",context);
    }

    public static void removeUserReferrerForSignUp(Context context){
        // Like the removal above, this writes null through the object writer under userReferrer.
        storeObjInSharedPreferences(null,"userReferrer",context);
    }

    /**
     * Returns at once for a null or empty list, leaving the stored bonuses unchanged. Each
     * coupon's cash deposit is cast to int, which drops any fraction if the deposit is a floating
     * value, and a later matching coupon overwrites an earlier one's bonus.
     */
    public static void storeReferralSystemCouponCodes(Context context, List<SystemCouponCode> systemCouponCodes) {
        if(systemCouponCodes == null || systemCouponCodes.isEmpty()){
            return;
        }
        Map<String,Integer> mapOfSystemCoupons = new HashMap<>(systemCouponCodes.size());

        for (SystemCouponCode systemCouponCode : systemCouponCodes) {
            mapOfSystemCoupons.put(systemCouponCode.getUsageContext(), (int) systemCouponCode.getCashDeposit());
            // The literal is the receiver of equalsIgnoreCase, so a coupon with a null scheme or
            // usage context simply fails the test. A Referral coupon for ShareRide sets the
            // referred user's first-ride bonus.
            if("Referral".equalsIgnoreCase(systemCouponCode.getScheme()) && "ShareRide".equalsIgnoreCase(systemCouponCode.getUsageContext())){
                SharedPreferencesHelper.updateReferredUserFirstRideBonus(context,(int) systemCouponCode.getCashDeposit());
            }else if("Referral".equalsIgnoreCase(systemCouponCode.getScheme()) && "ReferredUser".equalsIgnoreCase(systemCouponCode.getApplicableUser()) && "VerifyProfile".equalsIgnoreCase(systemCouponCode.getUsageContext())){
                SharedPreferencesHelper.updateReferredUserVerificationBonus(context,(int) systemCouponCode.getCashDeposit());
            }
        }


    }

    public static void updateReferredUserFirstRideBonus(Context context,int firstRideBonus) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("REFERED_USER_FIRST_RIDE_BONUS",firstRideBonus);
        editor.apply();
    }

    public static int getReferredUserFirstRideBonus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Both referral bonuses read 0 until storeReferralSystemCouponCodes finds a matching
        // coupon.
        return settings.getInt("REFERED_USER_FIRST_RIDE_BONUS",0);
    }

    public static void updateReferredUserVerificationBonus(Context context,int refUserVerificationBonus) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("REFERED_USER_VERIFICATION_BONUS",refUserVerificationBonus);
        editor.apply();
    }

    public static int getReferredUserVerificationBonus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("REFERED_USER_VERIFICATION_BONUS",0);
    }

    public static void storeDontShowAppreciationDialog(Context context,boolean dontShowAppreciationDialog) {
       ErrorLogger.putBoolean(context, "myprefrences", 0, "DONT_SHOW_APPRECIATION_DIALOG", dontShowAppreciationDialog);
    }

    public static boolean getDontShowAppreciationDialog(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to false until storeDontShowAppreciationDialog writes the flag.
        return settings.getBoolean("DONT_SHOW_APPRECIATION_DIALOG",false);
    }

    /**
     * Advances and returns the per-ride sequence: with nothing stored the first call stores and
     * returns 1, the next 2. Each call uses up a number, so calling it only to look at the value
     * still moves the sequence on.
     */
    public static int getCurrentLocationSequenceForRideId(Context context, long rideId){
        SharedPreferences settings = context.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
        String rideLocationSequencePrefix = "RIDE_LOCATION_SEQUENCE_PREFIX" + rideId;
        int nextLocationSequnceNumber = settings.getInt(rideLocationSequencePrefix, 0) + 1;
        settings.edit().putInt(rideLocationSequencePrefix, nextLocationSequnceNumber).apply();
        return nextLocationSequnceNumber;
    }

    public static void updateTaxiRideGroupSuggestion(TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestionUpdate){
        // The key is TX_SUG_ plus the suggestion's id, in the private file through the application
        // singleton; a null update throws at getId() before anything is written.
        storeObjInSharedPreferences(taxiRideGroupSuggestionUpdate,"TX_SUG_"+ taxiRideGroupSuggestionUpdate.getId(), QuickRideApplication.getInstance());
    }

    public static TaxiRideGroupSuggestionUpdate getTaxiRideGroupSuggestion(long id){
        return (TaxiRideGroupSuggestionUpdate) getObjectFromSharedPreferences(TaxiRideGroupSuggestionUpdate.class,"TX_SUG_" + id, QuickRideApplication.getInstance());
    }

    public static void removeTaxiRideGroupSuggestion(long id){
        // Deletes the entry for this id, so getTaxiRideGroupSuggestion returns null afterwards.
        SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("TX_SUG_" + id);
        editor.apply();
    }

    public static void putTaxiVendorAccountData(TaxiVendorAccountData taxiVendorAccountData, Context context){
        storeObjInSharedPreferences(taxiVendorAccountData,"TAXI_VENDOR_ACCOUNT_DATA",context);
    }

    public static TaxiVendorAccountData getTaxiVendorAccountData(Context context){
        // Returns null when no vendor account data is stored or it fails to parse.
        return (TaxiVendorAccountData) getObjectFromSharedPreferences(TaxiVendorAccountData.class,"TAXI_VENDOR_ACCOUNT_DATA",context);
    }

    public static int getInstantTaxiBookingCount() {
        try {
            SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
            // Defaults to 1, not 0, when nothing is stored, and returns 1 when reading fails.
            return settings.getInt("INSTANT_TAXI_BOOKING_COUNT",1);
        } catch (Exception e) {
            Log.e(SharedPreferencesHelper.class.getName(), "getInstantTaxiBookingCount failed", e);
            return 1;
        }
    }

    public static void incrementInstantTaxiBookingCount(int maxCount) {
        try {
            SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
            // Example with maxCount 3: stored 2 becomes 3 and is kept; stored 3 becomes 4, which
            // is over the limit, so 1 is stored. With nothing stored, 0 + 1 gives 1.
            int count = settings.getInt("INSTANT_TAXI_BOOKING_COUNT",0) + 1;
            // starts again from 1 once the count goes past the limit
            int nextCount = count <= maxCount ? count : 1;
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("INSTANT_TAXI_BOOKING_COUNT",nextCount);
            editor.apply();
        } catch (Exception e) {
            Log.e(SharedPreferencesHelper.class.getName(), "incrementInstantTaxiBookingCount failed", e);
        }
    }


    /**
     * App-level twin of storeObjInSharedPreferences: the same JSON conversion and logging, but in
     * "appprefrences", which clearSharedPreferences does not touch.
     */
    public static void storeObjInAppSharedPreferences(Object object,String key,Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("appprefrences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, GsonUtils.getJSONTextFromObject(object));
            editor.apply();
        }catch(Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"storeObjInAppSharedPreferences Operation failed", e);
        }
    }

    /**
     * App-level twin of getObjectFromSharedPreferences, with the same null results for absent or
     * unreadable values.
     */
    public static Object getObjectFromAppSharedPreferences(Class clazz, String key, Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("appprefrences", Context.MODE_PRIVATE);
            String value = settings.getString(key,"");
            if(value.length()==0){
                return null;
            }else {
                return ParsingUtils.getObjectForJsonString(clazz,value);
            }
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"getObjectFromAppSharedPreferences Operation failed", e);
        }
        return null;
    }

    public static void removeFromAppSharedPreferences(String key, Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences("appprefrences", Context.MODE_PRIVATE);
            // Uses commit(), which writes on the calling thread before returning, unlike the
            // apply() calls used elsewhere.
            settings.edit().remove(key).commit();
        }catch (Exception e){
            Log.e(SharedPreferencesHelper.class.getName(),"removeFromAppSharedPreferences failed", e);
        }
    }

    public static Map<String, String> getLastAutoMatchDisplayedTime(Context context){
        // Maps a ride id's text to its DB-format display time; the cast from raw Map.class is
        // unchecked.
        return (Map<String, String>)getObjectFromSharedPreferences(Map.class,"LAST_AUTOMATCH_DISPLAYED_TIME",context);
    }

    /**
     * Read-modify-write of the whole map: loads it, creates one if absent, sets this ride's entry
     * and stores the map back. Example: {"7": t1} with ride 9 becomes {"7": t1, "9": t2}.
     */
    public static void updateLastAutoMatchDisplayedTime(Context context, long rideId, Date displayedTime){

        String formattedDate = DateUtils.getFormattedStringForDBStorageFromDateTime(displayedTime);
        Map<String, String> dataMap = getLastAutoMatchDisplayedTime(context);
        if(dataMap == null){
            dataMap = new HashMap<>();
        }
        dataMap.put(String.valueOf(rideId),formattedDate);
        storeObjInSharedPreferences(dataMap,"LAST_AUTOMATCH_DISPLAYED_TIME",context);
    }

    public static void removeLastAutoMatchDisplayedTime(Context context, long rideId){
        Map<String, String> dataMap = getLastAutoMatchDisplayedTime(context);
        // Writes back only when the ride id is present, so removing an unknown ride causes no
        // write.
        if(dataMap != null && dataMap.containsKey(String.valueOf(rideId))){
            dataMap.remove(String.valueOf(rideId));
            storeObjInSharedPreferences(dataMap,"LAST_AUTOMATCH_DISPLAYED_TIME",context);
        }
    }

    public static void storeInstallReferrerData(Context context, String installReferrer) {
        // Stores the install referrer under the public INSTALL_DATA_REFERRER key; the getter
        // returns null until then.
        context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE).edit().putString(INSTALL_DATA_REFERRER,installReferrer).apply();
    }

    public static String getInstallReferrerData(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString(INSTALL_DATA_REFERRER,null);
    }

    /**
     * Adds one to the group's unread count, starting from 0 when no count exists;
     * resetUnreadMessageCountOfGroup stores 0 rather than removing the key.
     */
    public static void updateUnreadMessagesCountOfAGroup(Context context,long groupId){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        int unreadMsgCount = settings.getInt("UserGroupChat" + groupId,0);
        settings.edit().putInt("UserGroupChat" + groupId,unreadMsgCount + 1).apply();
    }

    public static void resetUnreadMessageCountOfGroup(long groupId,Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putInt("UserGroupChat" + groupId,0).apply();
    }

    public static int getUnreadMessageCountOfGroup(long groupId,Context context){
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getInt("UserGroupChat" + groupId,0);
    }

    /**
     * Same pattern as the broker saves: written through the application singleton, Throwable
     * caught, and called with null by clearConfigDataFromSharedPreferences.
     */
    public static void saveAwsIotConnectCredentials(AwsIotConnectCredentials awsIotConnectCredentials){
        try {
            SharedPreferences settings = QuickRideApplication.getInstance().getSharedPreferences("myprefrences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            editor.putString("awsIotConnectCredentials", GsonUtils.getJSONTextFromObject(awsIotConnectCredentials));
            editor.apply();
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"saveAwsIotConnectCredentials failed", e);
        }
    }

    /**
     * The context argument is ignored; an empty value or any Throwable while parsing gives null.
     */
    public static AwsIotConnectCredentials getAwsIotConnectCredentials(Context context){
        try {
            String value =  QuickRideApplication.getInstance().getSharedPreferences("myprefrences",Context.MODE_PRIVATE).getString("awsIotConnectCredentials","");
            if(value != null && !value.isEmpty()) {
                return (AwsIotConnectCredentials) ParsingUtils.getObjectForJsonString(AwsIotConnectCredentials.class, value);
            }
        }catch(Throwable e){
            Log.e(SharedPreferencesHelper.class.getName(),"getAwsIotConnectCredentials failed", e);
        }
        return null;
    }

    public static void storeUserFeedbackIdList(Context context, List<String> feedbackIds) {
        storeObjInSharedPreferences(feedbackIds,"FEEDBACK_TO_IDS",context);
    }

    /**
     * Read through the string-list reader, so the result is null when no ids are stored.
     */
    public static List<String> getUserFeedbackIdList(Context context) {
        return getStringTypeListFromSharedPrefrences(context,"FEEDBACK_TO_IDS");
    }

    /**
     * Stores the worker's UUID as text, or removes the key for null, so
     * getWorkerIDForPassengerLocationUpdateStatus returns null once cleared.
     */
    public static void addWorkerIDForPassengerLocationUpdateStatus(Context context,UUID uuid) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        if(uuid !=null) {
            settings.edit().putString(passengerLocationRequirementStatusWorker, uuid.toString()).apply();
        }else{
            settings.edit().remove(passengerLocationRequirementStatusWorker).apply();
        }
    }

    public static String getWorkerIDForPassengerLocationUpdateStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString(passengerLocationRequirementStatusWorker,null);
    }

    /**
     * Sets the in-memory field only; nothing is persisted and the context is not used.
     */
    public static void setUserSubscriptionStatus(Context context,boolean isSubscribed) {
        SharedPreferencesHelper.userSubscriptionStatus = isSubscribed;
    }

    public static void storeSharedDeepLink(Context context, String deepLink) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putString(SHARED_DEEPLINK,deepLink).apply();
    }
    public static String getSharedDeepLink(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Returns "" rather than null when no deep link is stored.
        return settings.getString(SHARED_DEEPLINK,"");
    }

    public static void storeSharedRideDetails(Context context, ShareRideDetails shareRideDetails) {
        storeObjInSharedPreferences(shareRideDetails,SHARED_RIDE_DETAILS,context);
    }

    public static ShareRideDetails getSharedRideDetails(Context context) {
        // Returns null when no share ride details are stored or they fail to parse.
        return (ShareRideDetails) getObjectFromSharedPreferences(ShareRideDetails.class,SHARED_RIDE_DETAILS,context);
    }

    public static void setQuickShareLocation(LocationInfo locationInfo, Context context) {
        storeObjInSharedPreferences(locationInfo,"QUICK_SHARE_RECENT_LOCATION",context);
    }

    /**
     * Returns null when no quick-share location is stored or it fails to parse.
     */
    public static LocationInfo getQuickShareLocation(Context context) {
        return (LocationInfo) getObjectFromSharedPreferences(LocationInfo.class,"QUICK_SHARE_RECENT_LOCATION",context);
    }

    public static void updateSocialUserLoginStatus(Context context, String status) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putString(SOCIAL_USER_LOGIN_STATUS,status).apply();
    }

    public static String getSocialUserLoginStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // The social login status, country code and redemption type getters all return null until
        // a value is stored.
        return settings.getString(SOCIAL_USER_LOGIN_STATUS,null);
    }

    public static void updateCountryCodeOfUser(Context context, String countryCode) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putString("COUNTRY_CODE",countryCode).apply();
    }

    public static String getCountryCodeOfUser(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("COUNTRY_CODE",null);
    }

    public static void storeRedemptionSelectedPositionType(Context context, String redemptionType) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        settings.edit().putString("SELECTED_REDEMPTION_TYPE",redemptionType).apply();
    }

    public static String getRedemptionSelectedPositionType(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getString("SELECTED_REDEMPTION_TYPE",null);
    }

    /**
     * The caller's guideScreenName becomes the boolean key unchanged, so it must not match any
     * other key in the file.
     */
    public static void setRouteCustomizationGuideScreenStatus( Context context,boolean guideStatus,String guideScreenName) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, guideScreenName, guideStatus);
    }

    public static boolean getRouteCustomizationGuideScreenStatus(Context context,String guideScreenName) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean(guideScreenName,false);
    }

    public static void setContactInviteGuidesStatus(Context context, boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "contactInviteGuideStatus", status);
    }

    /**
     * This guide flag and the three below default to true until something stores false.
     */
    public static boolean getContactInviteGuidesStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("contactInviteGuideStatus",true);
    }

    public static void setFavouriteGuideTipStatus(Context context, boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "favGuideStatus", status);
    }

    public static boolean getFavouriteGuideTipStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("favGuideStatus",true);
    }

    public static void setInviteGuideScreenStatus(Context context, boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "inviteGuideStatus", status);
    }

    public static boolean getInviteGuideScreenStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("inviteGuideStatus",true);
    }

    public static void setSwitchRiderGuideScreenStatus(Context context, boolean status) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "inviteSwitchRiderGuideStatus", status);
    }

    public static boolean getSwitchRiderGuideScreenStatus(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        return settings.getBoolean("inviteSwitchRiderGuideStatus",true);
    }

    public static void setMyRidesRecurringRideHidePreference(Context context, boolean hide) {
        ErrorLogger.putBoolean(context, "myprefrences", 0, "MY_RIDES_RECURRING_RIDE_HIDE_PREFERENCE", hide);
    }

    public static boolean getMyRidesRecurringRideHidePreference(Context context) {
        SharedPreferences settings = context.getSharedPreferences("myprefrences",Context.MODE_PRIVATE);
        // Defaults to true, so recurring rides count as hidden in the rides list until false is
        // stored.
        return settings.getBoolean("MY_RIDES_RECURRING_RIDE_HIDE_PREFERENCE",true);
    }
}
