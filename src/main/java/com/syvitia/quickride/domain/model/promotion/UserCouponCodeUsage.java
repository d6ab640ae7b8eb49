/*
 * Records one user's use of one coupon code: who used it, which code and type, when, what
 * triggered it, how much benefit it gave, its current status, and when it was last updated and
 * when the benefit expires. Status and source type are stored as plain strings. The string
 * constants define the allowed words, and the two nested enums wrap some of them so a caller can
 * pass an enum and store its getValue(). getSourceTypeOnContext turns a context word into one of
 * the source-type strings, and Jackson reads and writes the dates in a fixed text pattern.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class UserCouponCodeUsage extends QuickRideEntity {
	/**
	 * Values for the status field. CouponUsuageStatus wraps each of these five strings.
	 */
	public static final String COUPON_USUAGE_STATUS_RESERVED = "Reserved";
	public static final String COUPON_USUAGE_STATUS_APPLIED = "Applied";
	public static final String COUPON_USUAGE_STATUS_USED = "Used";
	public static final String COUPON_USUAGE_STATUS_CANCELLED = "Cancelled";
	public static final String COUPON_USUAGE_STATUS_EXPIRED = "Expired";

	/**
	 * Values for sourceRefType, which says what kind of record sourceRefId points to or which
	 * event produced the usage.
	 */
	public static final String COUPON_USUAGE_SOURCE_TYPE_RIDER = "RiderRide";
	public static final String COUPON_USUAGE_SOURCE_TYPE_TAXI_RIDE_PASSENGER = "TaxiRidePassenger";
	public static final String COUPON_USUAGE_SOURCE_TYPE_PASSENGER = "PassengerRide";
	public static final String COUPON_USUAGE_SOURCE_TYPE_RECHARGE = "RechargeTxn";
	public static final String COUPON_USUAGE_SOURCE_TYPE_REDEEM = "RedeemTxn";
	public static final String COUPON_USUAGE_SOURCE_TYPE_REFERRED_USER = "ReferredUser";
	public static final String COUPON_USUAGE_SOURCE_TYPE_REGISTERED = "Registered";
	public static final String COUPON_USUAGE_SOURCE_TYPE_ROUTE_DETAILS_ADDED = "RouteDetailsAdded";
	public static final String COUPON_USUAGE_SOURCE_TYPE_ACTIVATED = "Activated";
	public static final String COUPON_USUAGE_SOURCE_TYPE_ADDED_PICTURE = "AddedPicture";
	public static final String COUPON_USUAGE_SOURCE_TYPE_ADDED_VALID_COMPANY = "AddedValidCompany";
	public static final String COUPON_USUAGE_SOURCE_TYPE_PROFILE_VERIFICATION = "ProfileVerification";
	
	private static final long serialVersionUID = -5191900117888171959L;

	/**
	 * Copies every argument into its field without checks, so null strings and dates are kept as
	 * given.
	 */
	public UserCouponCodeUsage(long id, long userId, String email, String couponCode, String couponType,
			Date usageDate, long sourceRefId, String sourceRefType, float benefittedAmount, String status,
			Date lastUpdatedTime, Date benefitExpiryTime) {
		super();
		this.id = id;
		this.userId = userId;
		this.email = email;
		this.couponCode = couponCode;
		this.couponType = couponType;
		this.usageDate = usageDate;
		this.sourceRefId = sourceRefId;
		this.sourceRefType = sourceRefType;
		this.benefittedAmount = benefittedAmount;
		this.status = status;
		this.lastUpdatedTime = lastUpdatedTime;
		this.benefitExpiryTime = benefitExpiryTime;
	}



	private long id;
	private long userId;
	private String email;
	private String couponCode;
	private String couponType;
	/**
	 * Jackson writes and parses these dates as a three-letter month, two-digit day, four-digit
	 * year, and a 12-hour time with an AM/PM marker. A 24-hour or ISO-style string will not parse
	 * into these fields.
	 */
	private @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa") Date usageDate;
	/**
	 * Id of the record whose kind is named by sourceRefType.
	 */
	private long sourceRefId;
	private String sourceRefType;
	/**
	 * Held as a float, with no rounding or sign check here.
	 */
	private float benefittedAmount;
	private String status;
	private @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa") Date lastUpdatedTime;
	private @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa") Date benefitExpiryTime;
	
	

	/**
	 * Lets Jackson and similar frameworks create an empty instance and then fill it through the
	 * setters.
	 */
	public UserCouponCodeUsage() {
		super();
	}



	public Date getBenefitExpiryTime() {
		return benefitExpiryTime;
	}

	public float getBenefittedAmount() {
		return benefittedAmount;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getEmail() {
		return email;
	}

	public long getId() {
		return id;
	}

	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public long getSourceRefId() {
		return sourceRefId;
	}

	public String getSourceRefType() {
		return sourceRefType;
	}

	public String getStatus() {
		return status;
	}

	public Date getUsageDate() {
		return usageDate;
	}

	public long getUserId() {
		return userId;
	}

	public void setBenefitExpiryTime(Date benefitExpiryTime) {
		this.benefitExpiryTime = benefitExpiryTime;
	}

	public void setBenefittedAmount(float benefittedAmount) {
		this.benefittedAmount = benefittedAmount;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setSourceRefId(long sourceRefId) {
		this.sourceRefId = sourceRefId;
	}

	public void setSourceRefType(String sourceRefType) {
		this.sourceRefType = sourceRefType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsageDate(Date usageDate) {
		this.usageDate = usageDate;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/**
	 * Each constant carries one of the status strings. APPLIED_AND_USED stores "Used", so the
	 * constant name and the stored value differ.
	 */
	public enum CouponUsuageStatus{
		RESERVED(COUPON_USUAGE_STATUS_RESERVED),
		APPLIED(COUPON_USUAGE_STATUS_APPLIED),
		APPLIED_AND_USED(COUPON_USUAGE_STATUS_USED),
		CANCELLED(COUPON_USUAGE_STATUS_CANCELLED),
		EXPIRED(COUPON_USUAGE_STATUS_EXPIRED);
		
		private String value;
		
		CouponUsuageStatus(String value){
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		
		/**
		 * Takes no argument and changes nothing; it returns the wrapped string, just as getValue()
		 * does.
		 */
		public String setValue() {
			return value;
		}
	}

	/**
	 * Wraps five of the source-type strings. The other source types are reached only through the
	 * constants or getSourceTypeOnContext.
	 */
	public enum CouponUsuageSourceType {
		RIDER(COUPON_USUAGE_SOURCE_TYPE_RIDER),
		RECHARGE(COUPON_USUAGE_SOURCE_TYPE_RECHARGE),
		REDEEM(COUPON_USUAGE_SOURCE_TYPE_REDEEM),
		REFERRED_USER(COUPON_USUAGE_SOURCE_TYPE_REFERRED_USER),
		PROFILE_VERIFICATION(COUPON_USUAGE_SOURCE_TYPE_PROFILE_VERIFICATION);
		
		private String value;
		
		CouponUsuageSourceType(String value){
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
		
		public String setValue() {
			return value;
		}
	}


	// Maps a coupon context to its usage source type; null for unknown contexts
	public static String getSourceTypeOnContext(String source) {
		// The string switch matches exactly and is case-sensitive, and a null source throws
		// NullPointerException instead of returning null. Some words change, for example
		// "Register" gives "Registered", "ShareRide" gives "PassengerRide" and "Recharge" gives
		// "RechargeTxn", while "Activated" and "AddedPicture" come back unchanged.
		switch (source) {
			case "RouteDetailsAdded":
				return COUPON_USUAGE_SOURCE_TYPE_ROUTE_DETAILS_ADDED;
			case "Register":
				return COUPON_USUAGE_SOURCE_TYPE_REGISTERED;
			case "Activated":
				return COUPON_USUAGE_SOURCE_TYPE_ACTIVATED;
			case "AddedPicture":
				return COUPON_USUAGE_SOURCE_TYPE_ADDED_PICTURE;
			case "AddedValidCompany":
				return COUPON_USUAGE_SOURCE_TYPE_ADDED_VALID_COMPANY;
			case "VerifyProfile":
				return COUPON_USUAGE_SOURCE_TYPE_PROFILE_VERIFICATION;
			case "Refer":
				return COUPON_USUAGE_SOURCE_TYPE_REFERRED_USER;
			case "ShareRide":
				return COUPON_USUAGE_SOURCE_TYPE_PASSENGER;
			case "Recharge":
				return COUPON_USUAGE_SOURCE_TYPE_RECHARGE;
			case "Redeem":
				return COUPON_USUAGE_SOURCE_TYPE_REDEEM;
		}
		// Reached for any word without a case, such as "register" in lower case. No context word
		// leads to the RiderRide or TaxiRidePassenger types.
		return null;
	}
	
	@Override
	public String toString() {
		// Lists every field in declaration order. Dates print through Date.toString(), not the
		// JSON pattern.
		return "UserCouponCodeUsage [id=" + id + ", userId=" + userId + ", email=" + email + ", couponCode="
				+ couponCode + ", couponType=" + couponType + ", usageDate=" + usageDate + ", sourceRefId="
				+ sourceRefId + ", sourceRefType=" + sourceRefType + ", benefittedAmount=" + benefittedAmount
				+ ", status=" + status + ", lastUpdatedTime=" + lastUpdatedTime + ", benefitExpiryTime="
				+ benefitExpiryTime + "]";
	}

}
