/*
 * Holds a supply partner's identity, device, status and timing data, along with string constants
 * for status values, error codes, field names and request keys. Each date is kept twice, as an
 * epoch-millisecond long and as a deprecated Date. fillDateFields rebuilds the Dates from the
 * longs, and cloneAndRemoveDateFields returns a shallow copy with the Dates cleared, so the two
 * helpers move a record between the two forms. trimStringWithSize is a standalone helper that
 * forces a string to an exact length.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartner implements Serializable, Cloneable {
    private static final long serialVersionUID = 8836333645955481148L;

    /**
     * Values for the status field; nothing in this class checks that status holds one of them.
     */
    public static final String STATUS_REGISTERED = "Registered";
    public static final String STATUS_OTP_VERIFIED = "OTPVerified";
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_SUSPENDED = "Suspended";
    public static final String STATUS_BLOCKED = "Blocked";
    public static final String STATUS_TERMINATED = "Terminated";
    public static final String STATUS_CLOSED = "Closed";
    public static final String STATUS_VERIFICATION_IN_PROGRESS = "VerificationInProgress";
    public static final String STATUS_REVERIFICATION = "Re-Verification";
    public static final String STATUS_DOC_PENDING = "docPending";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_READY_FOR_SERVICE = "ReadyForService";
    public static final String STATUS_REJECTED = "Rejected";
    /**
     * Has the same text as STATUS_ACTIVE, so the two compare equal as strings.
     */
    public static final String AVAILABILITY_STATUS_ACTIVE = "Active";
    public static final String AVAILABILITY_STATUS_AVAILABLE = "Available";
    public static final String AVAILABILITY_STATUS_NOT_AVAILABLE = "NotAvailable";
    public static final String AVAILABILITY_STATUS_INACTIVE = "Inactive";

    public static final String VERIFICATION_STATUS_PENDING = "Pending";
    /**
     * Has the same text as STATUS_DOC_PENDING, and VERIFICATION_STATUS_REJECTED matches
     * STATUS_REJECTED in the same way.
     */
    public static final String VERIFICATION_STATUS_DOC_PENDING = "docPending";
    public static final String VERIFICATION_STATUS_REVIEW = "Review";
    public static final String VERIFICATION_STATUS_REJECTED = "Rejected";
    public static final String VERIFICATION_STATUS_VERIFIED = "Verified";
    public static final String VERIFICATION_STATUS_EXPIRED = "Expired";

    public static final String NOTIFICATION_VALUE_ALL = "All";

    // DRIVER TYPE
    public static final String NORMAL_DRIVER = "DRIVER_NORMALCALL";
    // DRIVER ERROR CODES
    public static final String RECENT_CANCELLED_TRIP = "RECENT_CANCELLED_TRIP";
    public static final String DRIVER_ON_TRIP = "DRIVER_ON_TRIP";
    public static final String DRIVER_HAS_DUES = "DRIVER_HAS_DUES";
    public static final String DRIVER_IS_BRANDED = "BRANDED_DRIVER";
    /**
     * The string value differs from the constant's name, and comparisons see only the value.
     */
    public static final String PARTNER_NOT_FOUND = "NOT_A_DRIVER";
    public static final String DRIVER_VERIFICATION_PENDING = "DRIVER_VERIFICATION_PENDING";
    public static final String DRIVER_SUSPENDED = "DRIVER_SUSPENDED";

    //Error code end
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_COMMON = "U";

    public static final String RESUMED_BY_SYSTEM = "System";

    public static final String OPERATOR_PARTNER_ID = "operatorPartnerId";

    /**
     * Most of these strings match a field declared below, but otp, name, email, gender,
     * operatorMobileNo, pwd and resumeBySelf have no field in this class.
     */
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_MOBILE_NO = "mobileNo";
    public static final String FIELD_COUNTRY_CODE = "countryCode";
    public static final String FIELD_OTP = "otp";
    public static final String FIELD_OPERATOR_ID = "operatorId";
    public static final String FIELD_PHONE_MODEL = "phoneModel";
    public static final String FIELD_ANDROID_APP_VERSION = "androidAppVersion";
    public static final String FIELD_TIMEZONE_OFFSET = "timezoneOffset";
    public static final String FIELD_ALTERNATIVE_CONTACT_NO = "alternateContactNo";
    public static final String FIELD_AVAILABILITY_STATUS = "availabilityStatus";
    public static final String FIELD_VERIFICATION_STATUS = "verificationStatus";
    public static final String FIELD_REFERRAL_CODE = "referralCode";
    public static final String FIELD_APPLIED_PROMO_CODE = "appliedPromoCode";
    public static final String FIELD_SUSPEND_REASON = "suspendReason";
    public static final String FIELD_BLOCKED_REASON = "blockedReason";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_GENDER = "gender";
    public static final String FIELD_OPERATOR_MOBILE_NO = "operatorMobileNo";
    public static final String FIELD_SUSPENDED_BY_SELF = "suspendedBySelf";
    public static final String RESUME_BY_SELF = "resumeBySelf";
    public static final String FIELD_PWD = "pwd";

    public static final String FIELD_REVIEWED_BY = "reviewedBy";
    /**
     * Unlike most of these keys, this value differs from the matching field, which is
     * reviewedTimeMs.
     */
    public static final String FIELD_REVIEWED_TIME = "reviewedTime";

    public static final String FILED_UNIQUE_DEVICE_ID = "uniqueDeviceId";
    public static final String FILED_CLIENT_DEVICE_ID = "clientDeviceId";
    public static final String DEFAULT_COUNTRY_CODE = "+91";
    /**
     * Read as milliseconds, this is 5 hours 30 minutes (19800000 / 3600000 = 5.5).
     */
    public static final int DEFAULT_TIMEZONE_OFFSET = 19800000;
    public static final String APP_VERSION_CODE = "app_version_code";
    public static final String UPDATE_NOT_REQUIRED = "update_not_required";
    public static final String UPDATE_AVAILABLE = "update_available";
    public static final String UPDATE_REQUIRED = "update_required";

    public static final String NEW_CONTACT_NO = "newContactNo";

    public static final String TRUE_SIGNATURE_ALGO = "trueSignatureAlgo";
    public static final String TRUE_SIGNATURE = "trueSignature";
    public static final String TRUE_PAYLOAD = "truePayload";
    public static final String VERIFICATION_PROVIDER = "verificationProvider";
    public static final String VERFICATION_PAYLOAD = "verificationPayload";
    public static final String OTP_TYPE_LOGIN = "LOGIN";
    public static final String OTP_TYPE_OWNER_VERIFICATION = "OWNER_VERIFICATION";

    private long partnerId;
    private String status;
    /**
     * Held as a number, so leading zeros are not kept; the country code is stored separately.
     */
    private long mobileNo;
    private String countryCode;
    private String clientDeviceId;
    private String uniqueDeviceId;
    private float androidAppVersion;
    private String phoneModel;
    /**
     * A plain int that starts at 0; DEFAULT_TIMEZONE_OFFSET is not assigned to it here.
     */
    private int timezoneOffset;
    private long operatorId;
    private long alternateContactNo;
    private String referralCode;
    private String appliedPromoCode;
    private String rejectReason;

    private boolean suspendedBySelf;
    private String suspendReason;

    /**
     * Held as a string, unlike the long millisecond fields below.
     */
    private String unBlockTimeMs;
    /**
     * Filled from suspendedDateMs by fillDateFields and cleared by cloneAndRemoveDateFields; the
     * same pairing applies to creationDate and modifiedDate.
     */
    @Deprecated
    private Date suspendedDate;

    @Deprecated
    private Date creationDate;
    @Deprecated
    private Date modifiedDate;

    /**
     * Epoch milliseconds; fillDateFields treats 0 or less as unset and leaves the matching Date
     * untouched.
     */
    private long suspendedDateMs;
    private long creationDateMs;
    private long modifiedDateMs;

    private String reviewedBy;
    private long reviewedTimeMs;
    private String verificationStatus;
    private String availabilityStatus;

    /**
     * Shallow copy through Object.clone, so the copy's Date fields point at the same Date objects
     * as the original. Because the class implements Cloneable, Object.clone does not throw here;
     * the null return only satisfies the checked exception.
     */
    @Override
    public SupplyPartner clone(){
        try{
            final SupplyPartner result = (SupplyPartner) super.clone();
            return result;
        }catch(CloneNotSupportedException ex){
            return null;
        }
    }

    /**
     * Removes spaces, then either cuts the value to size characters or pads it on the right with
     * '0'. For example, ("12 345", 3) becomes "12345" and then "123", while ("ab", 4) becomes
     * "ab00". Null input returns null, a size of 0 returns an empty string, and a negative size
     * makes substring throw.
     */
    public static String trimStringWithSize(String value, int size){
        if(value==null) return null;
        // Removes only the space character; tabs and other whitespace are kept.
        value=value.replace(" ","");
        if(value.length()>=size){
            return value.substring(0,size);
        }else{
            // Adds one '0' per pass, building a new string each time until the length reaches
            // size.
            while(value.length()<size){
                value=value.concat("0");
            }
            return value;
        }
    }

    /**
     * Null input gives null output. The original object and the millisecond longs in the copy stay
     * unchanged, so fillDateFields can rebuild the Dates later.
     */
    public static SupplyPartner cloneAndRemoveDateFields(SupplyPartner supplyPartner){
        if(supplyPartner == null){
            return supplyPartner;
        }
        final SupplyPartner supplyPartnerNew = supplyPartner.clone();
        supplyPartnerNew.setSuspendedDate(null);
        supplyPartnerNew.setCreationDate(null);
        supplyPartnerNew.setModifiedDate(null);
        return supplyPartnerNew;
    }

    /**
     * Changes and returns the same instance rather than a copy; null input returns null.
     */
    public static SupplyPartner fillDateFields(SupplyPartner supplyPartner){
        if(supplyPartner == null){
            return supplyPartner;
        }
        // Sets each Date only when its millisecond value is positive, so creationDateMs of 0
        // leaves creationDate holding whatever value it had before.
        if(supplyPartner.getSuspendedDateMs() > 0){
            supplyPartner.setSuspendedDate(new Date(supplyPartner.getSuspendedDateMs()));
        }
        if(supplyPartner.getCreationDateMs() > 0){
            supplyPartner.setCreationDate(new Date(supplyPartner.getCreationDateMs()));
        }
        if(supplyPartner.getModifiedDateMs() > 0){
            supplyPartner.setModifiedDate(new Date(supplyPartner.getModifiedDateMs()));
        }
        return supplyPartner;
    }
}
