/*
 * Wraps the server's user-account and profile endpoints as static calls. Each method packs its
 * arguments into a string-to-string parameter map, resolves a service path with getUrl and passes
 * both to a RetrofitClientInstance helper picked by HTTP verb. It then casts the returned object
 * to the expected model type. Model objects such as User, UserProfile, RidePreferences and
 * SecurityPreferences supply their own parameter maps, which some methods extend with extra keys
 * before sending. The class holds only constants, so its methods share no mutable state. The two
 * loyalty-linking methods resolve their URLs through FinancialServerRestClient instead of the
 * inherited getUrl.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.SocialUserStatusInfo;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserFullProfileNew;
import com.syvitia.quickride.domain.model.UserPreferences;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRefererInfo;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.MiscHelpers;

/**
 * Holds only static methods; getUrl, used by almost every call below, comes from
 * QuickRideServerRestClient, which this class extends.
 */
public class UserRestServiceClient extends QuickRideServerRestClient{

    /**
     * Tag for Log output; updateClientDeviceId is the only method here that logs.
     */
    public static final String LOG_TAG = UserRestServiceClient.class.getName();

    /**
     * Parameter keys shared by requests; USER_ID, ID and EMAIL are used as keys below, and EMAIL
     * has the same text as the literal "email" key that saveUser writes.
     */
    public static final String USER_ID = "userId";
    public static final String ID = "id";
    public static final String VERIFICATION_CODE = "verificationCode";
    public static final String REFERRAL_CODE = "referralCode";
    public static final String USER_FEEDBACKS = "userFeedbacks";
    public static final String IS_DISPLAYED = "isDisplayed";
    public static final String EMAIL = "email";

    /**
     * Service paths that are resolved through getUrl before a call; several methods below pass a
     * literal path string instead of one of these constants.
     */
    public static final String USER_INSTALL_EVENT_PATH = "/UserActivityMonitor/installEvent";
    public static final String USER_ACTION_EVENT_PATH = "/UserActivityMonitor/Events";
    public static final String USER_ACCOUNT_SUSPEND_SERVICE_PATH = "/QRUser/suspend";
    public static final String USER_WITH_OTP_SERVICE_PATH = "/QRUser/withPickupOtp";
    public static final String CREATE_PROBABLE_USER_SERVICE_PATH = "/QRProbableUser/create/new";
    public static final String FAVOURITE_PARTNERS_SERVICE_PATH = "/QRFavouritePartner/new";
    public static final String ADD_DELETE_FAVOURITE_PARTNERS_SERVICE_PATH = "/QRFavouritePartner";
    public static final String VERIFY_PROBABLE_USER_SERVICE_PATH = "/QRProbableUser/verifyOtp";
    public static final String RESEND_OTP_SERVICE_PATH = "/QRProbableUser/resendOtp";
    public static final String USER_INFO_GETTING_SERVICE_PATH = "/QRUser/userInfo/new";
    public static final String USER_BASIC_INFO_GETTING_SERVICE_PATH = "/QRUserProfile/basicInfo/new";
    public static final String USER_FEEDBACK_SERVICE_PATH = "/QRFeedback";
    public static final String USER_FEEDBACK_IN_BULK_SERVICE_PATH = "/QRFeedback/saveUserFeedback";
    public static final String EXISTED_FEEDBACK_GETTING_SERVICE_PATH = "/QRFeedback/existedFeedback";
    public static final String USER_NAME_USING_CONTACT_NO_GETTING_SERVICE_PATH = "/QRUser/contactno/name";
    public static final String UPDATE_MOBILE_NO_SERVICE_PATH = "/QRUser/update/contactno";
    public static final String USER_CONTACT_NO_SERVICE_PATH = "/QRUser/contactno/new";
    public static final String UPDATING_REGION_NAME_SERVICE_PATH = "/QRUser/regionname";
    public static final String UPDATING_GOOGLE_ADVERTIZING_ID_SERVICE_PATH = "/QRUser/updateGoogleAdvertizingId";
    public static final String USER_OFFICIAL_EMAIL_VERIFICATION_SERVICE_PATH = "/QRUserProfile/passUserOfficeEmailVerification/new";
    public static final String REFERRAL_CHECK_SERVICE_PATH = "/QRUser/checkReferralCode";
    public static final String PROMO_CODE_USAGE_VALIDITY_CHECK_SERVICE_PATH = "/QRUser/checkReferralCode/usage";
    public static final String RESEND_VERIFICATION_EMAIL_SERVICE_PATH = "/QRUserProfile/verificationMail";
    public static final String OFFICIAL_EMAIL_UPDATE_SERVICE_PATH = "/QRUserProfile/update/officeEmail";
    public static final String CONTACT_EMAIL_UPDATE_SERVICE_PATH = "/QRUserProfile/update/contactEmail";
    public static final String SECURITY_PREFERENCES_UPDATE_SERVICE_PATH = "/QrUserPreferences/SecurityPreferences/update";
    public static final String LINKEDIN_DETAILS_SERVICE_PATH = "/QRUser/linkedin";
    public static final String UPDATE_ALTERNATE_CONTACT_NO_SERVICE_PATH = "/QRUser/update/alternatecontactno";
    public static final String BLOCKED_USERS_SERVICE_PATH = "/QRBlockUser";
    public static final String FACE_VERIFY_SERVICE_PATH ="/QRUserVerification/personalid/verify/dl";
    public static final String UPDATE_AUTO_CONFIRM_STATUS = "/AutoConfirmPartner/all";
    public static final String UPDATE_SPECIFIC_PARTNER_AUTOCONFIRM_STATUS = "/QRFavouritePartner/update/autoConfirm";
    public static final String CALL_LOG_SAVING_SERVICE_PATH = "/QRCallLog/save";
    public static final String SUBSCRIBE_TO_CASH_TRANSACTIONS_PATH = "/QRUser/penaltyforcashtrans";
    public static final String UPDATE_NOMINEE_DETAILS_SERVICE_PATH = "/QRNomineeDetails";
    public static final String USER_PREFERRED_ROUTE_PATH = "/QRUserPreferredRoute";
    public static final String UPDATE_USER_PREFERRED_ROUTE_PATH = "/QRUserPreferredRoute/update/userPreferredRoute";
    public static final String APPLY_USER_COUPON_SERVICE_PATH = "/QRPromotion/apply" ;
    public static final String REFERRAL_SYSTEM_COUPONS_GETTING_SERVICE_PATH = "/QRPromotion/referral/coupons" ;
    public static final String APPLICABLE_USER_OR_SYSTEM_COUPON_CODE_FOR_RETURN_TRIP = "/QRPromotion/applicable/returntrip/coupon";
    public static final String CHECK_AND_CREATE_RETURN_TRIP_USER_COUPON_CODE = "/QRPromotion/create/user/coupon";
    public static final String UPDATE_RATE_US_DIALOG_STATUS_SERVICE_PATH = "/QRUser/update/rateUsDialogStatus" ;
    public static final String REQUEST_FOR_ENDORSEMENT_SERVICE_PATH = "/QREndorsement/request";
    public static final String ACCEPT_ENDORSEMENT_REQUEST_SERVICE_PATH = "/QREndorsement/accept";
    public static final String REJECT_ENDORSEMENT_REQUEST_SERVICE_PATH = "/QREndorsement/reject";
    public static final String GET_ALL_ENDORSEMENT_DATA_SERVICE_PATH = "/QREndorsement/endorsementData/all";
    public static final String GET_ENDORSABLE_USERS_SERVICE_PATH = "/QREndorsement/endorsableUsers";
    public static final String GET_ENDORSABLE_USERS_SERVICE_PATH_FOR_USER_IDS = "/QREndorsement/endorsableUsers/userIds";
    public static final String UPDATE_POLICY_SERVICE_PATH = "/QRRideInsurance/updatePolicy";
    public static final String USER_VACATION_UPDATE_SERVICE_PATH = "/QRUserVacation/update/utc";
    public static final String USER_SAVE_SYSTEM_FEEDBACK_SERVICE_PATH = "/QRFeedback/system/utc";
    public static final String USER_PREFERRED_PICKUP_DROP = "/UserPreferredPickupDrop/saveOrUpdate";

    //Updating unique device id to server
    public static final String UPDATE_UNIQUE_DEVICE_ID_SERVICE_PATH = "/QRUser/deviceuniqueid";

    public static final String GET_USER_ATTRIBUTE_POPULARITIES = "/QRUserAttributePopularity/userAttributeList";
    public static final String GET_COMPANY_DOMAIN_DETAILS_SERVICE_PATH = "/company/companyDomain";
    public static final String GET_ALL_COMPANY_DOMAINS_SERVICE_PATH = "/company/all/email/domains";
    public static final String GET_COMPANY_ID_VERIFN_INITIATED_SERVICE_PATH = "/companyIdVerification";
    public static final String GETTING_REVERIFICATION_SENT_STATUS_SERVICE_PATH = "/companyIdVerification/reVerificationSent";
    public static final String GETTING_REVERIFICATION_MAIL_SENT_STATUS_SERVICE_PATH = "/QRUserProfile/reVerificationMailSent";
    public static final String INITIATE_COMPANY_ID_VERIFICATION_SERVICE_PATH = "/companyIdVerification/initiate";
    public static final String UPDATE_GOVT_ID_SERVICE_PATH = "/QRUserVerification//link/governmentId";
    public static final String FETCH_DL_DETAILS_SERVICE_PATH = "/QRUserVerification/personalid/link/dl";
    public static final String USER_FAVOURITE_LOCATIONS_SERVICE_PATH = "/QrUserPreferences/favouriteLocations";

    public static final String CLAIM_POLICY_SERVICE_PATH = "/QRRideInsurance/claimPolicy";
    public static final String GETTING_ALL_ETIQUETTES_SERVICE_PATH = "/QRRideEtiquette/all";
    public static final String UPDATE_ETIQUETTE_DISPLAYED_TIME = "/QRRideEtiquette/updateDisplayedTime";

    public static final String UPDATE_MOBILE_NUMBER_EMAIL_OTP = "/QRUser/update/mobileNumber/emailOtp";
    public static final String SEND_OTP_EMAIL_CHANGE_CONTACT_NUMBER = "/QRUser/sendOtp/email/change/contactNumber";
    public static final String CHANGE_MOBILE_NO_SERVICE_PATH = "/QRUser/change/contactno";

    public static final String GET_PROFILE_VERIFICATION_DATA_SERVICE_PATH = "/QRProfileVerificationData/profileVerificationData";
    public static final String GETTING_RIDE_ETIQUETTE_CERTIFICATION = "/QRRideEtiquette/get/rideEtiquetteCertification";
    public static final String STORE_USER_SELF_ASSESSMENT_COVID19 = "/QRUserSelfAssessment/covid19";
    public static final String USER_OFFER_STATUS_PATH = "/QROffer/offerImpression/record";
    public static final String SEND_SUBSCRIPTION_RESPOND_MAIL_TO_USER = "/subscription/subscriptionMail";
    public static final String GET_STATE_CITY_MAP = "/QRStateCityPincodeMapping/getStateCity";
    public static final String RECENT_LOCATION_UPDATE = "/QRUser/recentLocation";
    public static final String GET_NO_OF_COMPANY_USERS_PATH = "/QRUserProfile/email/usercount";
    public static final String GET_USER_CONTACT_REG_INFO_SERVICE_PATH = "/QRUser/contactRegistrationInfo";

    //get all coupons of provided user
    public static final String GET_USER_AVAILABLE_SYSTEM_COUPONS_FOR_ROLE_SCHEME =  "/QRPromotion/systemcoupons/rolescheme";
    public static  final String GET_CONTACT_NO_FOR_DEVICEID = "/QRUser/contactForDeviceId";

    /**
     * Fetches the complete profile with a GET; the map starts with the user id and is then
     * extended with the current app version number from AppUtil, converted to text under
     * app_version_name.
     */
    public static UserFullProfileNew getUserCompleteUserProfile(String userId, Context context) throws RestClientException {
        Map<String,String> params = MiscHelpers.createMap(2,USER_ID,userId);
        params.put("app_version_name",String.valueOf(AppUtil.getCurrentAppVersionNumber(context)));
        return (UserFullProfileNew) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUser/userCompleteProfile/new"), params, UserFullProfileNew.class);
    }

    /**
     * Sends the user id under the "id" key held in ID, not under USER_ID as most other lookups do.
     */
    public static UserProfile getUserProfile(String userId) throws RestClientException {
        Map<String, String> params = MiscHelpers.createSingletonMap(ID, userId);
        return (UserProfile) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUserProfile/new"), params, UserProfile.class);
    }

    /**
     * Takes the id as a long and converts it to its decimal string, e.g. 42 becomes "42", before
     * the GET.
     */
    public static UserPreferences getUserPreferences(long userId) {
        Map<String, String> params = new HashMap<>(1);
        params.put(USER_ID, String.valueOf(userId));
        return (UserPreferences) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QrUserPreferences/new"), params, UserPreferences.class);
    }

    public static UserProfile updateUserProfile(UserProfile userProfile) throws RestClientException {
        Map<String, String> params = userProfile.getParamsMap();
        // The profile's own params are sent as-is except for dob, which is written only when a
        // date of birth is set. It is formatted as ddMMyyyy followed by four literal zeros, so 5
        // March 1990 gives 05031990 plus 0000, that is 050319900000. A null date adds nothing
        // here.
        if (userProfile.getDateOfBirth() != null)
            params.put("dob", DateUtils.getDateOrTimeStringForADateFormat(userProfile.getDateOfBirth(), "ddMMyyyy") + "0000");

        return (UserProfile) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRUserProfile/updateIncludingGender/new"), params, UserProfile.class);
    }

    /**
     * PUT with a null response class, so nothing from the reply is handed back to the caller.
     */
    public static void updatedSecurityPreferences(SecurityPreferences securityPreferences) {
        Map<String, String> params = securityPreferences.getParamsMap();
        RetrofitClientInstance.makeHttpPutCallInSyn(getUrl(SECURITY_PREFERENCES_UPDATE_SERVICE_PATH), params, null);
    }

    public static RidePreferences updateRidePreferences(RidePreferences ridePreferences) {
        // The preferences must carry the logged-in user's id. When the id on the object differs
        // from the cached logged-in id, it is replaced on the caller's object with the session id
        // parsed as a long. This happens before getParamsMap, so the corrected id reaches the
        // request. Long.parseLong throws NumberFormatException if the session id is null or not
        // numeric.
        if (ridePreferences.getUserId() != UserDataCache.getLoggedInUserUserId()) {
            ridePreferences.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        }
        Map<String, String> params = ridePreferences.getParamsMap();
        return (RidePreferences) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QrUserPreferences/RidePreferences/update"), params, RidePreferences.class);
    }

    /**
     * The referrer object builds its own params; the POST reply is parsed back into a
     * UserRefererInfo.
     */
    public static UserRefererInfo saveUserReferrerInfo(UserRefererInfo referrerInfo) {
        return (UserRefererInfo) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl("/QRUser/userrefinfo"), referrerInfo.getParams(), UserRefererInfo.class);
    }

    public static UserRefererInfo saveUserReferrerCode(String referralCode, String deviceUniqueId) {
        // Sends the referral code and device id under the fixed keys referralcode and
        // deviceUniqueId.
        Map<String, String> params = CommonUtils2.newMapOfPairs("referralcode", referralCode, "deviceUniqueId", deviceUniqueId);
        return (UserRefererInfo) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl("/QRUser/userrefcode"), params, UserRefererInfo.class);
    }

    /**
     * Both overloads build an identical GET, sending the numeric user id as text under the phone
     * key.
     */
    public static UserBasicInfo getUserBasicInfo(long userId,Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", String.valueOf(userId));
        return (UserBasicInfo) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(USER_BASIC_INFO_GETTING_SERVICE_PATH), params, UserBasicInfo.class);
    }

    public static UserBasicInfo getUserBasicInfo(long userId) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", String.valueOf(userId));
        return (UserBasicInfo) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(USER_BASIC_INFO_GETTING_SERVICE_PATH), params, UserBasicInfo.class);
    }

    public static void updateSocialNetworkId(long userId, String facebookId, String googlePlusId) {
        // Both social ids are written in one PUT; unlike saveUser, null ids are not stripped from
        // the map before sending.
        Map<String, String> params = new HashMap<>(1);
        params.put(USER_ID, String.valueOf(userId));
        params.put("facebookId", facebookId);
        params.put("googleId", googlePlusId);
        RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRUserProfile/social/update"), params, null);
    }

    public static Long getUserIdForPhoneNo(String contactNo, String countryCode, String appName) {
        // The app name is added after the two-pair map is built, so the lookup is keyed by phone,
        // country code and app name together.
        Map<String, String> params = MiscHelpers.createMapOfTwo(3, "phone", contactNo, "countryCode", countryCode);
        params.put("appName", appName);
        return (Long) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUser/userId"), params, Long.class);
    }

    public static void updateClientDeviceId(String contactNo, String deviceId) throws QuickRideException {
        Map<String, String> params = CommonUtils2.newMapOfPairs("phone", contactNo, "clientuniquedeviceid", deviceId);
        String url = getUrl("/QRUser/updateClientDeviceId");
        // Logs the device id at debug level before the PUT that stores it against the phone
        // number.
        Log.d(LOG_TAG, "updateClientDeviceId " + deviceId);
        RetrofitClientInstance.makeHttpPutCallInSyn(url, params, null);
    }

    public static void updateUserPhoneModel(String contactNo, String phoneModel) {
        Map<String, String> params = CommonUtils2.newMapOfPairs("phone", contactNo, "phoneModel", phoneModel);
        // Removing through the values view deletes every entry whose value is null, so a missing
        // phone model or contact number is left out of the request rather than sent as null.
        params.values().removeAll(Collections.singleton(null));
        RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRUser/phoneModal"), params, null);
    }

    public static User saveUser(User user, String officialEmail, String contactMail, String appName, String status, UserRefererInfo userReferInfo, boolean reportDuplicateEmailToSupport,UserPrimaryAreaInformation userPrimaryAreaInformation) throws RestClientException {
        // Builds the registration request in layers. It starts with the user's own params, then
        // adds the official email as emailforcommunication, the contact email as email, app name,
        // status and the duplicate-email flag. Each later put or putAll overwrites any earlier key
        // of the same name.
        Map<String, String> params = user.getParamsMap();
        params.put("emailforcommunication", officialEmail);
        params.put("email", contactMail);
        params.put("appName", appName);
        params.put("status", status);
        params.put("reportDuplicateEmailToSupport", String.valueOf(reportDuplicateEmailToSupport));
        // Referrer params are merged only when the object exists and reports itself valid;
        // otherwise nothing is added.
        if (userReferInfo != null && userReferInfo.isValid()) {
            params.putAll(userReferInfo.getParams());
        }
        if (userPrimaryAreaInformation!=null){
            params.putAll(userPrimaryAreaInformation.getParams());
        }
        params.put("clientDeviceType", "ANDROID");
        // Null stripping runs last, after every put, so any null argument, such as an absent
        // official or contact email, is dropped instead of being sent.
        params.values().removeAll(Collections.singleton(null));
        return (User) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl("/QRUser"), params, User.class);
    }

    public static void saveSocialUser(User user, UserPrimaryAreaInformation userPrimaryAreaInformation, String socialNetworkType, String socialNetworkId, String emailId, String companyName, String aboutMe, String profileImage, String designation, String appName, String status, UserRefererInfo userReferInfo, boolean reportDuplicateEmailToSupport) throws RestClientException {
        // Uses the same layering as saveUser, adding social network type and id, email, company
        // name, about-me text, image id and designation. The reply is parsed as QRServiceResult
        // but not returned, so callers get nothing back on success.
        Map<String, String> params = user.getParamsMap();
        params.put("socialnetworktype", socialNetworkType);
        params.put("socialnetworkid", socialNetworkId);
        params.put(EMAIL, emailId);
        params.put("companyname", companyName);
        params.put("aboutme", aboutMe);
        params.put("imageId", profileImage);
        params.put("designation", designation);
        params.put("appName", appName);
        params.put("reportDuplicateEmailToSupport", String.valueOf(reportDuplicateEmailToSupport));
        params.put("status", status);
        if (userReferInfo != null && userReferInfo.isValid()) {
            params.putAll(userReferInfo.getParams());
        }
        if (userPrimaryAreaInformation!=null){
            params.putAll(userPrimaryAreaInformation.getParams());
        }
        params.put("clientDeviceType", "ANDROID");
        params.values().removeAll(Collections.singleton(null));
        RetrofitClientInstance.makeHttpPostCallInSyn(getUrl("/QRUser/create/socialUser"), params, QRServiceResult.class);
    }

    /**
     * PUT asking the server to issue a new activation code for the phone and country code; nothing
     * is returned.
     */
    public static void resendActivationCode(String contactNo, String countryCode, String appName) throws RestClientException {
        Map<String, String> params = MiscHelpers.createMapOfTwo(3, "phone", contactNo, "countryCode", countryCode);
        params.put("appName", appName);
        RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRUser/activationCode"), params, null);
    }

    public static int activateAccount(String userId, String activationCode,String countryCode,String appName) throws RestClientException {
        Map<String, String> params = MiscHelpers.createMapOfTwo(5, USER_ID, userId, "activationCode", activationCode);
        params.put("countryCode",countryCode);
        params.put("appName",appName);
        // The Integer reply is unboxed to int on return, so a null reply raises a
        // NullPointerException here.
        return (Integer) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUser/activateAccount"), params, Integer.class);
    }

    public static User getCurrentUser(String contactNo, String countryCode, String appName) throws RestClientException {
        Map<String, String> params = MiscHelpers.createMapOfTwo(3, "phone", contactNo, "countryCode", countryCode);
        params.put("appName", appName);
        // Unlike getUser below, which sends only the phone to /QRUser, this lookup also sends
        // country code and app name to its own path.
        return (User) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUser/getCurrentUser"), params, User.class);
    }

    public static User getUser(String contactNo) throws RestClientException {
        Map<String, String> params = MiscHelpers.createMap(1, "phone", contactNo);
        return (User) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUser"), params, User.class);
    }

    public static void periodicLinking(String userId, String loyaltyAffiliation, String loyaltyId){
        // Loyalty linking goes to the financial server with userId, the affiliation as type, and
        // the loyalty id under phone. periodicLinking POSTs an add, while UpdatePeriodicLinking
        // PUTs an update with the same three keys.
        Map<String, String> params = CommonUtils2.newMapOfPairs( USER_ID, userId,"type",loyaltyAffiliation);
        params.put("phone",loyaltyId);
        RetrofitClientInstance.makeHttpPostCallInSyn(FinancialServerRestClient.getUrl("/QRPreferredRedemption/add"), params, null);
    }
    public static void UpdatePeriodicLinking(String userId,String loyaltyAffiliation,String loyaltyId){
        Map<String,String> params = CommonUtils2.newMapOfPairs( USER_ID, userId,"type",loyaltyAffiliation);
        params.put("phone",loyaltyId);
        RetrofitClientInstance.makeHttpPutCallInSyn(FinancialServerRestClient.getUrl("/QRPreferredRedemption/update"), params, null);
    }

    public static User loginUserThroughOtp(String contactNo, String countryCode, String otp, String pwd, String appName, long timeZoneOffset, String phoneModel, String androidAppVersionName) {
        // OTP login is a PUT to the probable-user endpoint. The contact number, otp and pwd
        // identify the user, the time-zone offset is sent as its decimal string and
        // clientDeviceType is fixed to ANDROID. No null stripping is done, so null arguments stay
        // in the map.
        Map<String, String> params = MiscHelpers.createMapOfTwo(1, "contactNo", contactNo, "otp", otp);
        params.put("appName", appName);
        params.put("countryCode", countryCode);
        params.put("pwd", pwd);
        params.put("androidAppVersionName", androidAppVersionName);
        params.put("timeZoneOffSet", String.valueOf(timeZoneOffset));
        params.put("phoneModel", phoneModel);
        params.put("clientDeviceType", "ANDROID");
        return (User) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRProbableUser/login/otp"), params, User.class);
    }

    public static User validateAndUpdateUserActiveSessionDetails(String androidAppVersionName, String userId, String countryCode, String password, String appName, long timeZoneOffset, String phoneModel){
        // Same shape as loginUserThroughOtp but keyed by userId and password instead of contact
        // number and OTP, against /QRUser/loginAndUpdate; returns the User the server sends back.
        Map<String,String> params = MiscHelpers.createMapOfTwo(1, USER_ID, userId, "pwd", password);
        params.put("androidAppVersionName",androidAppVersionName);
        params.put("appName",appName);
        params.put("countryCode",countryCode);
        params.put("timeZoneOffSet",String.valueOf(timeZoneOffset));
        params.put("phoneModel", phoneModel);
        params.put("clientDeviceType", "ANDROID");
        return (User) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl("/QRUser/loginAndUpdate"), params, User.class);
    }

    public static SocialUserStatusInfo getSocialUserStatus(String networkId, String networkType) throws RestClientException {
        // Looks up the status of a social login by network id and type with a GET.
        Map<String, String> params = CommonUtils2.newMapOfPairs("socialnetworkid", networkId, "socialnetworktype", networkType);
        return (SocialUserStatusInfo) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRUserProfile/sociallogin"), params, SocialUserStatusInfo.class);
    }

    public static List<Contact> searchUserForIdentifier(String jsonString) {
        // The caller passes an already serialised JSON string, sent as the single searchIdentifier
        // parameter. The collection helper builds each element as a Contact, and the result is
        // cast to List<Contact> without a check.
        Map<String, String> params = MiscHelpers.createSingletonMap("searchIdentifier", jsonString);
        return (List<Contact>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(getUrl("/QRUser/search_user"), params, Contact.class);
    }

    public static BlockedUser blockUser(long fromUserId, long toBeBlockedUserId, String reason) {
        // Blocking POSTs to BLOCKED_USERS_SERVICE_PATH, and unBlockUser sends a DELETE to the same
        // path with the same userId and blockedUserId keys, so that pair identifies the block.
        // Only blocking carries a reason.
        Map<String, String> params = new HashMap<>(1);
        params.put(USER_ID, String.valueOf(fromUserId));
        params.put("blockedUserId", String.valueOf(toBeBlockedUserId));
        params.put("reason", reason);
        return (BlockedUser) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl(BLOCKED_USERS_SERVICE_PATH), params, BlockedUser.class);
    }

    public static void unBlockUser(long fromUserId, long toBeBlockedUserId) {
        Map<String, String> params = new HashMap<>(1);
        params.put(USER_ID, String.valueOf(fromUserId));
        params.put("blockedUserId", String.valueOf(toBeBlockedUserId));
        RetrofitClientInstance.makeHttpDeleteCallInSyn(getUrl(BLOCKED_USERS_SERVICE_PATH), params, null);
    }
}
