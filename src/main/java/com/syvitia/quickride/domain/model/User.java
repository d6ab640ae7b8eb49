/*
 * Models an app user on top of the Person base class, adding account status, device identifiers,
 * app versions, ride counts, promo, free-ride and subscription data. Objects are built from
 * request strings, copied from another user, or mapped by Jackson according to the field
 * annotations. Data leaves the object either as a string map from getParamsMap, which
 * getParamsMapWithAllParameters extends, or as an encoded query string from
 * prepareParameterQueryString. Static helpers find users in lists by phone, which serves as the
 * user id, or by contact number. Other helpers parse time-zone offsets and pass field validation
 * on to UserDataValidationUtils.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Result;
import com.syvitia.quickride.util.UserDataValidationUtils;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class User extends Person
{
    private static final long serialVersionUID = -8524738608378605164L;
    /**
     * USER_ID and PHONE hold the same key, so the phone value also acts as the user id. Many of
     * these keys name the entries written by getParamsMap and prepareParameterQueryString.
     */
    public static final String USER_ID = "phone";
    public static final String PWD = "pwd";
    public static final String NAME = "name";
    public static final String GENDER = "gender";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_MALE = "M";
    public static final String GENDER_MALE_FULL_WORD = "male";
    public static final String GENDER_FEMALE_FULL_WORD = "female";
    public static final String GENDER_COMMON = "U";
    public static final String FREE_RIDE_STATUS_OPEN = "Open";
    public static final String FREE_RIDE_STATUS_RESERVED = "Reserved";
    public static final String FREE_RIDE_STATUS_UTILIZED = "Utilized";
    public static final String USER_NAME_UNNAMED = "UnNamed";
    public static final long SYSTEM_USER_ID_THRESHOLD = 20;
    public static final long QR_PARTNER_USERID_THRESHOLD = 200;
    public static final String CREATION_DATE = "creationDate";
    public static final String STATUS = "status";
    public static final String APPLIED_PROMO_CODE = "appliedPromoCode";
    public static final String REFERRAL_CODE = "referralcode";
    public static final String FREE_RIDE_ID = "freeRideId";
    public static final String TIME_ZONE_OFF_SET = "timeZoneOffSet";
    public static final String IAMGE_URI = "IAMGE_URI";
    public static final String PHONE = "phone";
    public static final String CURRENT_CONTACT_NO = "currentContactNo";
    public static final String NEW_CONTACT_NO = "newContactNo";
    public static final String USER_OTP = "otp";
    public static final String FLD_USER_ID = "userId";
    public static final String FLD_USER_ID_BULK = "userIds";
    public static final String VIOLATION_ETIQUETTE_SUSPEND_MSG = "Violation of RideEtiquette";
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String NEW_PASSWORD = "newPassword";
    public static final String COVID_ASSESSMENT_RESULT = "covidAssessmentResult";
    public static final String UPDATE_AVAILABLE = "update_available";
    public static final String UPDATE_NOT_REQUIRED = "update_not_required";
    public static final String UPDATE_REQUIRED = "update_required";
    public static final String VERFICATION_PROVIDER = "verificationProvider";
    public static final String VERFICATION_PAYLOAD = "verificationPayload";
    public static final String TRUE_PAYLOAD = "truePayload";
    public static final String TRUE_SIGNATURE = "trueSignature";
    public static final String TRUE_SIGNATURE_ALGO = "trueSignatureAlgo";
    public static final String DEVICE_UNIQUE_ID = "deviceUniqueId";
    public static final String PROMO_USER = "Promo_user";
    public static final int USER_PHONE_MAX_LENGTH = 15;
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CONTACT_NO = "contactNo";
    public static final String CLIENTUNIQUEDEVICEID = "clientuniquedeviceid";
    public static final String CLIENT_IOS_KEY = "clientIosKey";
    public static final String RMZ_REFERENCE_ID = "rmzReferenceId";
    public static final String DEFAULT_COUNTRY_CODE = "+91";
    public static final String DEFAULT_COUNTRY_CODE_WITHOUT_PLUS = "91";

    public static final String AUTO_APPLY_COUPON = "autoApplyCoupon";

    public static final String PWA_ID = "pwaKey";
    public static final String ANDROID_APP_VERSION_NAME = "androidAppVersionName";
    public static final String IOS_APP_VERSION_NAME = "iosAppVersionName";
    public static final String PWA_APP_VERSION_NAME = "pwaAppVersionName";
    public static final String APP_NAME = "appName";
    public static final String DEFAULT_APP_NAME = "Quick Ride";
    public static final String PHONE_MODEL = "phoneModel";
    public static final String APPSFLYER_ID  = "appsFlyerId";
    public static final String SUSPENDED_BY_USER = "suspendedByUser";
    public static final String SUSPEND_STATUS_MESSAGE = "suspendStatusMessage";
    public static final String FLD_REPORT_DUPLICATE_EMAIL_TO_SUPPORT = "reportDuplicateEmailToSupport";
    public static final String IS_FROM_RESTORE_ACTIVITY = "isFromRestoreActivity";
    public static final String ACTIVATION_CODE = "activationCode";
    public static final String CONTACT_EMAIL = "contactEmail";
    public static final String GOOGLE_ADVERTISING_ID = "googleAdvertisingId";

    /**
     * Each constant's stored string equals its own name, so getValue returns, for example,
     * "SUSPENDED" for SUSPENDED.
     */
    public enum UserStatus {

        NEW("NEW"),
        REGISTERED("REGISTERED"),
        VERIFIED("VERIFIED"),
        OTP_VERIFIED("OTP_VERIFIED"),
        OTP_INITIATED("OTP_INITIATED"),
        ACTIVATED("ACTIVATED"),
        SUSPENDED("SUSPENDED"),
        LOCKED("LOCKED"),
        DELETED("DELETED");

        private String value;
        UserStatus(String value)
        {
            this.value = value;
        }

        public String setValue()
        {
            return value;
        }

        public String getValue(){
            return value;
        }
    }

    /**
     * Numeric error codes that can be wrapped in a Result error.
     */
    public static final int NAME_NOT_VALID = 1902;


    public static final int EMAIL_NOT_VALID = 1906;

    public static final int PASSWORD_NOT_VALID = 1904;

    public static final int PHONE_NO_NOT_VALID = 1901;

    public static final int PHONE_CODE_NOT_VALID = 1910;

    public static final int PREVIOUS_PASSWORD_NOT_CORRECT = 1907;

    /**
     * Kept as a plain string rather than a UserStatus. The constructors copy it as given, so it is
     * not limited to the enum values.
     */
    private String status;
    private String referralCode;


    private long freeRideId;

    /**
     * Jackson ignores this property in both directions, so the promo code does not come from or go
     * into JSON. It does go into the params map and, when a creation date is set, into the query
     * string.
     */
    @JsonIgnore
    private String appliedPromoCode;
    @Deprecated
    private String primaryArea;
    @Deprecated
    private double primaryAreaLat;
    @Deprecated
    private double primaryAreaLng;
    @Deprecated
    private String primaryRegion;

    private String pickupOTP;

    private String clientuniquedeviceid;

    private String clientIosKey;

    /**
     * The alias lets Jackson also fill this field from the JSON key "androidappversion". The value
     * stays 0.0f when no version is supplied.
     */
    @JsonAlias("androidappversion")
    private float androidAppVersionName;

    /**
     * Same aliasing as the Android version, here for the key "iosappversion".
     */
    @JsonAlias("iosappversion")
    private float iosAppVersionName;

    private String appName;

    private String phoneModel;

    private Date lastNotifiedTime;
    private Date freeRideInitiatedDate;
    private String providerAccessToken;

    private long subscriptionId;

    /**
     * Jackson reads and writes this date as text in the given pattern. prepareParameterQueryString
     * uses its own, different pattern for the same value.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date creationDate= null;
    /**
     * Stored separately from creationDate; nothing in this class keeps the two in step.
     */
    private long creationTime = 0;

    private String pwaKey;
    private String companyName;
    private String emailforcommunication;


    private int noofridesaspassenger;
    private int noofridesasrider;

    private boolean rateGivenInPlayStore = false;
    /**
     * Used unless a constructor or setter supplies another offset. The copy constructor does not
     * copy it, so copies always start from this default.
     */
    private long timeZoneOffSet = 19800000L;// 5.5 hours in milliseconds

    public static final String GOOGLE_PAY_TOKEN = "googlePayToken";

    public static final String APP_NAME_WE_RIDE = "WeRide";
    public static final String APP_NAME_QUICK_RIDE = "Quick Ride";
    public static final String APP_NAME_SCOOT = "Scoot2";
    public static final String APP_NAME_GTECH_RIDE = "G-Ride";
    public static final String APP_NAME_MY_RIDE = "MyRide";
    public static final String APP_NAME_ZYPY_DRIVER = "zypy driver";

    public static final String SUBSCRIPTION_STATUS_REQUIRED = "SUBSREQUIRED";
    public static final String SUBSCRIPTION_STATUS_NOT_REQUIRED = "SUBSNOTREQUIRED";
    public static final String SUBSCRIPTION_STATUS_ALREADY_DONE = "SUBSCRIPTIONDONE";

    /**
     * New users start as not requiring a subscription until the setter changes it.
     */
    private String subscriptionStatus = SUBSCRIPTION_STATUS_NOT_REQUIRED;

    private String googleAdvertisingId;

    @Deprecated
    public String getPrimaryArea() {
        return primaryArea;
    }

    @Deprecated
    public void setPrimaryArea(String primaryArea) {
        this.primaryArea = primaryArea;
    }

    @Deprecated
    public double getPrimaryAreaLat() {
        return primaryAreaLat;
    }

    @Deprecated
    public void setPrimaryAreaLat(double primaryAreaLat) {
        this.primaryAreaLat = primaryAreaLat;
    }

    @Deprecated
    public double getPrimaryAreaLng() {
        return primaryAreaLng;
    }

    @Deprecated
    public void setPrimaryAreaLng(double primaryAreaLng) {
        this.primaryAreaLng = primaryAreaLng;
    }

    @Deprecated
    public String getPrimaryRegion() {
        return primaryRegion;
    }

    @Deprecated
    public void setPrimaryRegion(String primaryRegion) {
        this.primaryRegion = primaryRegion;
    }

    public String getEmailforcommunication() {
        return emailforcommunication;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPwaKey() {
        return pwaKey;
    }

    private boolean suspendedByUser;
    private String suspendStatusMessage;

    public String getProviderAccessToken() {
        return providerAccessToken;
    }

    public Date getFreeRideInitiatedDate() {
        return freeRideInitiatedDate;
    }

    public void setProviderAccessToken(String providerAccessToken) {
        this.providerAccessToken = providerAccessToken;
    }

    public String getPickupOTP() {
        return pickupOTP;
    }

    public void setPickupOTP(String pickupOTP) {
        this.pickupOTP = pickupOTP;
    }

    public long getFreeRideId() {
        return freeRideId;
    }

    public void setFreeRideInitiatedDate(Date freeRideInitiatedDate) {
        this.freeRideInitiatedDate = freeRideInitiatedDate;
    }

    public void setFreeRideId(long freeRideId) {
        this.freeRideId = freeRideId;
    }

    public String getClientIosKey() {
        return clientIosKey;
    }

    public void setClientIosKey(String clientIosKey) {
        this.clientIosKey = clientIosKey;
    }

    public User()
    {

    }

    /**
     * Returns phone values in the order of the input list, keeping duplicates. An empty list gives
     * an empty result.
     */
    public static List<Long> getUserIdListFromUsers(List<User> allReachableUsers) {
        List<Long> allReachableUserIds = new ArrayList<>();
        for(User user : allReachableUsers){
            allReachableUserIds.add(user.getPhone());
        }
        return allReachableUserIds;
    }

    /**
     * Same as getUserIdListFromUsers, but collects contact numbers.
     */
    public static List<Long> getContactListFromUsers(List<User> users) {
        List<Long> contacts = new ArrayList<>();
        for(User user : users){
            contacts.add(user.getContactNo());
        }
        return contacts;
    }

    /**
     * The comparison ignores case, so "Male" and "MALE" give "M". Every other input, including
     * null, "female" and "U", gives "F".
     */
    public static String getIndicatorForGender(String gender){
        return "male".equalsIgnoreCase(gender)?"M":"F";
    }

    /**
     * A null input gives the default offset. Any other string must parse as a whole long in
     * milliseconds, or Long.parseLong throws NumberFormatException. For example, "3600000" gives
     * 3600000.
     */
    public static long getTimeZoneOffSet(String timeZoneOffSetAsString)
    {
        if(timeZoneOffSetAsString!=null)
            return Long.parseLong(timeZoneOffSetAsString);
        else
            return 19800000L;
    }

    /**
     * Prefixes the country code only when it is non-null and non-empty. For example, code "+91"
     * with contact 12345 gives "+9112345", while a null or empty code gives "12345".
     */
    public String getContactNoOfUserWithCountryCode() {
        if(getCountryCode()!=null && !getCountryCode().isEmpty())
            return getCountryCode()+getContactNo();
        else
            return ""+getContactNo();
    }

    /**
     * Returns null when no user's phone equals userId. If several users match, findAny may return
     * any one of them.
     */
    public static User getUserFromListForUserId(List<User> users, long userId){
        Optional<User> userIdToReturn = users.stream()
                .filter(user -> matchesUserId(userId, user))
                .findAny();
        return userIdToReturn.orElse(null);
    }

    /**
     * Same lookup as getUserFromListForUserId, but matches the contact number. Returns null when
     * nothing matches.
     */
    public static User getUserFromListForContact(List<User> users, long contactNo){
        Optional<User> userIdToReturn = users.stream()
                .filter(user -> matchesContactNo(contactNo, user))
                .findAny();
        return userIdToReturn.orElse(null);
    }

    /**
     * Public forms of the private matchers, so that callers can use them as stream predicates.
     * Both compare long values with ==.
     */
    public static boolean matchesUserId(long userId, User user) {
        return hasUserId(userId, user);
    }

    public static boolean matchesContactNo(long contactNo, User user) {
        return hasContactNo(contactNo, user);
    }


    private static boolean hasContactNo(long contactNo, User user) {
        return user.getContactNo() == contactNo;
    }

    private static boolean hasUserId(long userId, User user) {
        return user.getPhone() == userId;
    }

    @JsonIgnore
    public Map<String, String> getParamsMap() {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(PHONE, String.valueOf(getPhone()));
        paramsMap.put(PWD, getPwd());
        paramsMap.put(GENDER, getGender());
        paramsMap.put(NAME, getName());
        paramsMap.put(CLIENTUNIQUEDEVICEID,clientuniquedeviceid);
        paramsMap.put(CLIENT_IOS_KEY,clientIosKey);
        paramsMap.put(APPLIED_PROMO_CODE,appliedPromoCode);
        paramsMap.put(ANDROID_APP_VERSION_NAME,String.valueOf(androidAppVersionName));
        paramsMap.put(IOS_APP_VERSION_NAME, String.valueOf(iosAppVersionName));
        paramsMap.put(APP_NAME, appName);
        paramsMap.put(PHONE_MODEL, phoneModel);
        paramsMap.put(CONTACT_NO, String.valueOf(getContactNo()));
        paramsMap.put(COUNTRY_CODE, getCountryCode());
        paramsMap.put(TIME_ZONE_OFF_SET,""+timeZoneOffSet);
        paramsMap.put(DEVICE_UNIQUE_ID,getUniqueDeviceId());
        paramsMap.put(GOOGLE_ADVERTISING_ID, getGoogleAdvertisingId());
        return paramsMap;
    }

    public long getTimeZoneOffSet()
    {
        return timeZoneOffSet;
    }

    public void setTimeZoneOffSet(long timeZoneOffSet)
    {
        this.timeZoneOffSet = timeZoneOffSet;
    }

    @JsonIgnore
    public Map<String, String> getParamsMapWithAllParameters() {

        Map<String, String> paramsMap = getParamsMap();
        paramsMap.put(STATUS,status);
        paramsMap.put(FREE_RIDE_ID, Long.toString(freeRideId));
        paramsMap.put(REFERRAL_CODE,referralCode);
        return paramsMap;
    }

    @Override
    public void prepareParameterQueryString(StringBuilder builder) throws UnsupportedEncodingException {

        User.addEncodedParameterToParameterString(builder, PHONE, String.valueOf(getPhone()));
        User.addEncodedParameterToParameterString(builder, NAME, getName());
        User.addEncodedParameterToParameterString(builder, GENDER, getGender());
        User.addEncodedParameterToParameterString(builder, PWD, getPwd());
        User.addEncodedParameterToParameterString(builder, STATUS,status);
        User.addEncodedParameterToParameterString(builder, "referralCode",referralCode);
        User.addEncodedParameterToParameterString(builder, CLIENTUNIQUEDEVICEID,clientuniquedeviceid);
        User.addEncodedParameterToParameterString(builder, CLIENT_IOS_KEY,clientIosKey);
        User.addEncodedParameterToParameterString(builder, CONTACT_NO, String.valueOf(getContactNo()));
        User.addEncodedParameterToParameterString(builder, COUNTRY_CODE, getCountryCode());
        // Creation date and applied promo code are both sent only when creationDate is set.
        // Without a date, the promo code is left out as well.
        if(creationDate!=null){
            // The pattern gives twelve digits: two-digit day, two-digit month, four-digit year,
            // 24-hour hour and minute. A new formatter is made on every call.
            User.addEncodedParameterToParameterString(builder, CREATION_DATE, new SimpleDateFormat("ddMMyyyyHHmm").format(creationDate));
            User.addEncodedParameterToParameterString(builder, APPLIED_PROMO_CODE, appliedPromoCode);
        }
    }

    /**
     * Builds a user from request strings. phone and contactNo must parse as longs, or the
     * constructor throws before any field is set. Version strings that are null, empty or the text
     * "null" in any case are skipped and stay 0.0f. Any other non-numeric version makes
     * Float.valueOf throw. A null time-zone string keeps the default offset.
     */
    public User(String phone, String name, String pwd, String gender, String clientuniquedeviceid, String status,
                String referralCode, Date creationDate, String appliedPromoCode, String clientIosKey, String androidAppVersionName,
                String iosAppVersionName,String phoneModel, String contactNo, String countryCode,String timeZoneOffSet,
                String deviceUniqueId, String googleAdvertisingId) {
        super(Long.parseLong(phone),countryCode, name, pwd, gender, Long.parseLong(contactNo),deviceUniqueId);
        setPhone(Long.valueOf(phone));
        this.status = status;
        this.clientuniquedeviceid = clientuniquedeviceid;
        this.referralCode = referralCode;
        this.creationDate = creationDate;
        this.appliedPromoCode = appliedPromoCode;
        this.clientIosKey = clientIosKey;
        if(androidAppVersionName!=null && !androidAppVersionName.isEmpty() && !"null".equalsIgnoreCase(androidAppVersionName))
            this.androidAppVersionName = Float.valueOf(androidAppVersionName);
        if(iosAppVersionName!=null && !iosAppVersionName.isEmpty() && !"null".equalsIgnoreCase(iosAppVersionName))
            this.iosAppVersionName = Float.valueOf(iosAppVersionName);
        this.phoneModel = phoneModel;
        setContactNo(Long.valueOf(contactNo));
        if(timeZoneOffSet != null)
            this.timeZoneOffSet = Long.parseLong(timeZoneOffSet);
        this.googleAdvertisingId = googleAdvertisingId;
    }

    /**
     * Passes null as the device unique id and leaves every User-specific field at its default.
     */
    public User(long phone, String countryCode, String name, String pwd, String gender,long contactNo) {
        super(phone, countryCode, name, pwd, gender,contactNo,null);
    }

    /**
     * Uses the implicit no-argument Person constructor, so phone, country code and device id are
     * not set here.
     */
    public User(String name, String gender, String pwd, String status, Date creationDate, float androidAppVersionName, float iosAppVersionName, long contactNo) {

        setName(name);
        setPwd(pwd);
        setGender(gender);
        this.status = status;
        this.creationDate = creationDate;
        this.androidAppVersionName = androidAppVersionName;
        this.iosAppVersionName = iosAppVersionName;

        setContactNo(contactNo);

    }

    /**
     * Copies only the identity fields and the fields assigned below. Time-zone offset, phone
     * model, app name, ride counts and the other fields keep their defaults. creationDate refers
     * to the same Date object as in the source user.
     */
    public User(User user) {
        super(user.getPhone(),user.getCountryCode(), user.getName(), user.getPwd(), user.getGender(),user.getContactNo(),user.getUniqueDeviceId());
        setPhone(user.getPhone());
        this.status = user.getStatus();
        this.referralCode = user.getReferralCode();
        this.creationDate = user.getCreationDate();
        this.androidAppVersionName = user.getAndroidAppVersionName();
        this.iosAppVersionName = user.getIosAppVersionName();
        this.freeRideId = user.getFreeRideId();
        this.appliedPromoCode = user.getAppliedPromoCode();
        this.clientuniquedeviceid = user.getClientuniquedeviceid();
        this.clientIosKey = user.getClientIosKey();

        setContactNo(user.getContactNo());
    }

    /**
     * Builds a summary profile: id, name, gender, contact number, communication email and ride
     * counts as passenger and as rider.
     */
    public User(long userId, String name, String gender, long contactNo, String emailforcommunication, int noofridesaspassenger, int noofridesasrider) {
        setPhone(userId);
        setName(name);
        setGender(gender);
        setContactNo(contactNo);
        this.emailforcommunication = emailforcommunication;
        this.noofridesaspassenger = noofridesaspassenger;
        this.noofridesasrider = noofridesasrider;
    }

    /**
     * Returns Result(1) when the amount is at most 100.0, and Result(0) with an error otherwise. A
     * null amount throws, because it is unboxed for the comparison.
     */
    public static Result validateTotalAmount(Double totalAmount) {
        if (totalAmount <= 100.0) {
            return new Result(1);
        }  else {
            return new Result(0, new com.syvitia.quickride.result.Error(PHONE_NO_NOT_VALID));
        }
    }

    /**
     * These validators only forward to UserDataValidationUtils and return its Result as it is.
     */
    public static Result validateName(String name) {
            return UserDataValidationUtils.validateName(name);
    }

    public static Result validatePhone(String phone) {
        return UserDataValidationUtils.validatePhone(phone);
    }

    public static Result validateCountryPhoneCode(String phone) {
        return UserDataValidationUtils.validateCountryPhoneCode(phone);
    }

    public static Result validatePwd(String pwd) {
        return UserDataValidationUtils.validatePwd(pwd);
    }

    public static Result validateEmail(String pwd) {
        return UserDataValidationUtils.validateEmail(pwd);
    }

    public String getStatus() {
        return status;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getAndroidAppVersionName() {
        return androidAppVersionName;
    }

    public float getIosAppVersionName() {
        return iosAppVersionName;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setAndroidAppVersionName(float androidAppVersionName) {
        this.androidAppVersionName = androidAppVersionName;
    }

    public void setIosAppVersionName(float iosAppVersionName) {
        this.iosAppVersionName = iosAppVersionName;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getAppliedPromoCode() {
        return appliedPromoCode;
    }

    public void setAppliedPromoCode(String appliedPromoCode) {
        this.appliedPromoCode = appliedPromoCode;
    }

    public String getClientuniquedeviceid() {
        return clientuniquedeviceid;
    }

    public void setClientuniquedeviceid(String clientuniquedeviceid) {
        this.clientuniquedeviceid = clientuniquedeviceid;
    }

    public void setPwaKey(String pwaKey) {
        this.pwaKey = pwaKey;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmailforcommunication(String emailforcommunication) {
        this.emailforcommunication = emailforcommunication;
    }

    public void setNoofridesaspassenger(int noofridesaspassenger) {
        this.noofridesaspassenger = noofridesaspassenger;
    }

    public void setNoofridesasrider(int noofridesasrider) {
        this.noofridesasrider = noofridesasrider;
    }

    public int getNoofridesaspassenger() {
        return noofridesaspassenger;
    }

    public int getNoofridesasrider() {
        return noofridesasrider;
    }

    public String getAppsFlyerId() {
        return appsFlyerId;
    }

    public void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    private String appsFlyerId;

    public boolean getSuspendedByUser() {
        return suspendedByUser;
    }

    public void setSuspendedByUser(boolean suspendedByUser) {
        this.suspendedByUser = suspendedByUser;
    }

    public String getSuspendStatusMessage() {
        return suspendStatusMessage;
    }

    public void setSuspendStatusMessage(String suspendStatusMessage) {
        this.suspendStatusMessage = suspendStatusMessage;
    }

    public boolean getRateGivenInPlayStore() {
        return rateGivenInPlayStore;
    }

    public void setRateGivenInPlayStore(boolean rateGivenInPlayStore) {
        this.rateGivenInPlayStore = rateGivenInPlayStore;
    }

    public Date getLastNotifiedTime() {
        return lastNotifiedTime;
    }

    public void setLastNotifiedTime(Date lastNotifiedTime) {
        this.lastNotifiedTime = lastNotifiedTime;
    }

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getGoogleAdvertisingId() {
        return googleAdvertisingId;
    }

    public void setGoogleAdvertisingId(String googleAdvertisingId) {
        this.googleAdvertisingId = googleAdvertisingId;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public String getAppName() { return appName; }

    public void setAppName(String appName) {  this.appName = appName; }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[Phone: ").append(getPhone()).append("]");
        stringBuilder.append("[Name: ").append(getName()).append("]");
        stringBuilder.append("[Gender: ").append(getGender()).append("]");
        stringBuilder.append("[Status: ").append(status).append("]");
        stringBuilder.append("[referralCode: ").append(referralCode).append("]");
        stringBuilder.append("[primaryArea: ").append(primaryArea).append("]");
        stringBuilder.append("[phoneModel: ").append(phoneModel).append("]");
        stringBuilder.append("[contactNo: ").append(getContactNo()).append("]");
        stringBuilder.append("[AppsflyerId: ").append(getAppsFlyerId()).append("]");
        return stringBuilder.toString();
    }
}
