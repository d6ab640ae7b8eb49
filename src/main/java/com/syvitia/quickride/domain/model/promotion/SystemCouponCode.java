/*
 * Holds one promotional coupon's settings as a mutable bean. These cover the benefit amounts and
 * caps, a validity window, and eligibility criteria such as user status, role, region, a location
 * circle, signup and last-login date ranges, and balance and shared-ride count ranges. Every field
 * is set and read only through plain accessors, and no method here checks that values agree, for
 * example that a range's lower bound is below its upper bound. Status, type, role and usage
 * context are free strings; the nested enums and string constants list the values used for them.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Coupon/offer schema to store data for coupon/offers.
 */
public class SystemCouponCode extends QuickRideEntity{

	/**
	 * If instances go through standard Java serialization, this value must stay unchanged,
	 * otherwise data serialized earlier fails to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -6520038558004200803L;

	/**
	 * Coupon code for campaign.
	 */
	private String couponCode;

	/**
	 * Offer name.
	 */
	private String offerName;

	/**
	 * Discount percentage.
	 */
	private float discountPercent;

	/**
	 * Cash back percentage.
	 */
	private float cashbackPercent;

    /**
     * True indicates offer has free rides.
     */
    private boolean freeRide;

	/**
	 * Max discount.
	 */
	private float maxDiscount;

	/**
	 * Max cash back.
	 */
	private float maxCashback;

	/**
	 * Max free ride points.
	 */
	private float maxFreeRidePoints;

	/**
	 * Amount deposited to account.
	 */
	private float cashDeposit;

	/**
	 * Max allowed usage of campaign.
	 */
	private int maxAllowedTimes;

	/**
	 * Validity period for offer.
	 */
	private int validityPeriod;

    /**
     * Max reminder times.
     */
    private int maxReminderTimes;

	/**
	 * Date when coupon became active.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date activationTime;

	/**
	 * Expiration time of coupon.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date expiryTime;

	/**
	 * Status of the coupon.
	 */
	private String status;

	/**
	 * Coupon type, see CouponType.
	 */
	private String couponType;

	/**
	 * Context in which the offer can be used, see CouponUsuageContext.
	 */
	private String usageContext;

	/**
	 * Status of the user to be eligible for campaign.
	 * Registered/Activated/Verified
	 */
	private String applicableUserStatus;

	/**
	 * Roles rider/passenger/both to be eligible for offer.
	 */
	private String applicableUserRole;

	/**
	 * Company codes.
	 */
	private String companyCodes;

	/**
	 * Applicable regions for coupon.
	 */
	private String applicableRegions;

	/**
	 * Location/city offer is applicable for.
	 */
	private String location;

	/**
	 * Location coordinates of Location/city offer is applicable for
	 */
	private double locationLat;
	/**
	 * Pairs with locationLat. Both are primitive doubles, so an unset coordinate reads 0.0 and
	 * cannot be told apart from a real zero coordinate. Nothing in this class measures distance
	 * against radius or states the radius unit.
	 */
	private double locationLng;

	/**
	 * Circle/Scope of offer from location/city.
	 */
	private float radius;

	/**
	 * User creation date range.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date userCreationDateStart;
	/**
	 * Every Date field uses this pattern. Jackson writes and reads a month abbreviation, a
	 * two-digit day, a four-digit year, a 12-hour clock with minutes and seconds, and an AM/PM
	 * marker, and rejects text in another shape. The annotation sets no timezone or locale, so
	 * those come from the mapper's configuration.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date userCreationDateEnd;

	/**
	 * User "lastLoggedInDate" range.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastLoggedInDateStart;
	/**
	 * Upper bound of the last-login window. This class never compares it with
	 * lastLoggedInDateStart, so a start after the end is stored as given, and either bound may be
	 * null.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastLoggedInDateEnd;

	/**
	 * Image URL for coupon.
	 */
	private String imageUrl;
	
	/**
	 * Primitive long, so it reads 0 until set. It is the first value printed by toString.
	 */
	private long id;
	
	/**
	 * Indicates whether this coupon code is applied automatically
	 */
	private boolean autoApply;
	
	/**
	 * Stored and returned unchanged as one string; no method here splits or parses it.
	 */
	private String mutuallyExclusiveCodes;
	
	/**
	 * Nothing in this class fills it, so it stays null until setCreationDate is called.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	
	/**
	 * Kept as a plain string and printed by toString; nothing here resolves it to content.
	 */
	private String communicationTemplate;
	
	/**
	 * Exposed through getPreOpApplicable and setPreOpApplicable. With the get prefix and that
	 * setter, bean introspection still names the property preOpApplicable.
	 */
	private boolean preOpApplicable;
	
	//Notification's reminder intervals
	private int reminderFrequency;
	
	//Offer by balance level
	private boolean verifyBalance;
	/**
	 * Lower end of the balance range paired with higerBalanceRange and the verifyBalance flag.
	 * This class never compares the two ends, and both read 0 when unset.
	 */
	private float lowerBalanceRange;
	private float higerBalanceRange;
	/**
	 * Integer with no unit stated in this class; 0 when never set.
	 */
	private int  benefitExpiry;

    //Offer for users with user status of last transactions
    private int lastTransactedBefore;
	
    //Offer for applicable user Self/referredUser
    private String applicableUser;
    //Scheme of the offer
    private String scheme;
    
    //Registration tracker
	private int registeredBefore;
	
	//Ride by rider Tracker
	private double rideLat;
	/**
	 * With rideLat and rideRadius this gives a second point and radius, kept apart from location,
	 * locationLat, locationLng and radius. rideRadius is a double while radius is a float.
	 */
	private double rideLng;
	private double rideRadius;
	
	//Offer by number of rides shared
    private boolean verifyNoOfRidesShared;
    /**
     * Lower end of the shared-ride count range, paired with higherNoOfRidesSharedRange under the
     * verifyNoOfRidesShared flag. Both ints default to 0, so an unset range reads as 0 to 0.
     */
    private int lowerNoOfRidesSharedRange;
    private int higherNoOfRidesSharedRange;

	/**
	 * Returns a description of the given usage context, or null if it is unknown.
	 */
	public static String getDescriptionOnContext(String couponUsageContext){
		// A String switch compares with equals, so matching is case-sensitive: "register" falls to
		// default. A null argument throws NullPointerException before any case is tried. The ten
		// cases cover each CouponUsuageContext value; for example,
		// CouponUsuageContext.REFER.getValue() is "Refer", which yields "Bonus on Referring".
		switch(couponUsageContext){
		case "Register" : return "Bonus on Registration";
		case "ShareRide" : return "Bonus on successfully sharing ride";
		case "Recharge" : return "Bonus on Recharge";
		case "Redeem" : return "Bonus on Redeem";
		case "Refer": return "Bonus on Referring";
		case "Activated": return "Bonus on activating account";
		case "AddedValidCompany": return "Bonus on adding valid company details";
		case "AddedPicture": return "Bonus on adding profile picture";
		case "VerifyProfile": return "Bonus on verifying profile";
		case "RouteDetailsAdded" : return "Bonus on adding route details";
		// Any string other than the ten context values ends here, so the result must be
		// null-checked before use.
		default:return null;
		}
	}

	/**
	 * Roles available in system.
	 */
	public enum CouponApplicableRole{

		/**
		 * The display strings match COUPON_APPLICABLE_ROLE_RIDER, PASSENGER and BOTH, and getValue
		 * returns them. name() returns the identifier instead: RIDER.name() is "RIDER" while
		 * RIDER.getValue() is "Rider".
		 */
		RIDER("Rider"),
		PASSENGER("Passenger"),
		BOTH("Both");

		private String value;

		CouponApplicableRole(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public String setValue(){
			return value;
		}
	}

	/**
	 * Coupon status to indicate the state of coupon.
	 */
	public enum CouponStatus{
		
		/**
		 * Only two members exist here, while the string constants further down also define Used,
		 * Cancelled and Locked. A status string may therefore hold a value with no CouponStatus
		 * member. valueOf on a stored string also fails, because it expects names such as ACTIVE,
		 * not "Active".
		 */
		ACTIVE("Active"),
		EXPIRED("Expired");

		private String value;

		CouponStatus(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public String setValue(){
			return value;
		}
	}
	
	/**
	 * User applicable statuses for coupon.
	 */
	public enum CouponApplicableStatus{

		/**
		 * Values match the COUPON_APPLICABLE_STATUS_ constants one for one. To turn a stored
		 * string back into a member, compare against getValue, since valueOf("Registered") throws
		 * IllegalArgumentException.
		 */
		REGISTERED("Registered"),
		ACTIVATED("Activated"),
		VERIFIED("Verified"),
		EMAIL_VERIFIED("EmailVerified");

		private String value;

		CouponApplicableStatus(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public String setValue(){
			return value;
		}
	}

	/**
	 * Different ways user can avail benefit from the coupon.
	 */
	public enum CouponUsuageContext{

		/**
		 * The ten values are the same strings that getDescriptionOnContext switches on and that
		 * the COUPON_USUAGE_CONTEXT_ constants hold. A new member without a matching case there
		 * makes the description method return null for it.
		 */
		REGISTER("Register"),
		SHARE_RIDE("ShareRide"),
		RECHARGE("Recharge"),
		REDEEM("Redeem"),
		REFER("Refer"),
		VERIFIY_PROFILE("VerifyProfile"),
		ROUTE_DETAILS_ADDED("RouteDetailsAdded"),
		ADDED_PICTURE("AddedPicture"),
		ACTIVATED("Activated"),
		ADDED_VALID_COMPANY("AddedValidCompany");
		

		private String value;

		CouponUsuageContext(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public String setValue(){
			return value;
		}
	}


	/**
	 * Coupon type categorises the deal regarding discount, free ride, cash deposit to account, cashback.
	 */
	public enum CouponType{

		/**
		 * Values match the five COUPON_TYPE_ constants. CASH_BACK maps to "Cashback" with a
		 * lower-case b, so comparisons against a stored couponType must use that exact string.
		 */
		FREE_RIDE("FreeRide"),
		FARE_DISCOUNT("FareDiscount"),
		SERVICEFEE_DISCOUNT("ServiceFeeDiscount"),
		CASH_BACK("Cashback"),
		CASH_DEPOSIT("CashDeposit");

		private String value;

		CouponType(String value){
			this.value = value;
		}

		public String getValue(){
			return value;
		}

		public String setValue(){
			return value;
		}
	}

	/**
	 * Its value equals the name of the scheme field. The COUPON_SCHEME_ strings below are values
	 * for that field.
	 */
	public static final String SCHEME="scheme";
	//Schemes for coupon code
	public static final String COUPON_SCHEME_REFERRAL="Referral";
	public static final String COUPON_SCHEME_REGISTRATION="Registration";
	public static final String COUPON_SCHEME_DRIVER_REFERTAXI="DriverReferTaxi";
	public static final String COUPON_SCHEME_RIDLEVEL="RideLevel";
	public static final String COUPON_SCHEME_REACTIVATE_PROMO="ReactivatePromo";
	public static final String COUPON_SCHEME_SECOND_RIDE_FREE="SecondRideFree";
	
	//Valid statuses for coupon code
	public static final String COUPON_STATUS_ACTIVE="Active";
	public static final String COUPON_STATUS_EXPIRED="Expired";
	public static final String COUPON_STATUS_USED="Used";
	public static final String COUPON_STATUS_CANCELLED="Cancelled";
	public static final String COUPON_STATUS_LOCKED="Locked";
	
	//Types for coupon code
	public static final String COUPON_TYPE_FREE_RIDE="FreeRide";
	public static final String COUPON_TYPE_FARE_DISCOUNT="FareDiscount";
	public static final String COUPON_TYPE_SERVICEFEE_DISCOUNT="ServiceFeeDiscount";
	public static final String COUPON_TYPE_CASH_BACK="Cashback";
	public static final String COUPON_TYPE_CASH_DEPOSIT="CashDeposit";
	
	//Statuses for applicable user
	public static final String COUPON_APPLICABLE_STATUS_REGISTERED="Registered";
	public static final String COUPON_APPLICABLE_STATUS_ACTIVATED="Activated";
	public static final String COUPON_APPLICABLE_STATUS_VERIFIED="Verified";
	public static final String COUPON_APPLICABLE_STATUS_EMAIL_VERIFIED="EmailVerified";
	
	//Applicable for users
	public static final String COUPON_APPLICABLE_ROLE_RIDER="Rider";
	public static final String COUPON_APPLICABLE_ROLE_PASSENGER="Passenger";
	public static final String COUPON_APPLICABLE_ROLE_BOTH="Both";
	/**
	 * The only role string here without a matching CouponApplicableRole member.
	 */
	public static final String COUPON_APPLICABLE_ROLE_TAXI_RIDE_PASSENGER="TaxiRidePassenger";
	
	public static final String COUPON_APPLICABLE_USER_SELF="Self";
	public static final String COUPON_APPLICABLE_USER_REFERRED_USER="ReferredUser";
	//Usage context ie, context in which a user can avail bouns
	public static final String COUPON_USUAGE_CONTEXT_REGISTER="Register";
	public static final String COUPON_USUAGE_CONTEXT_SHARE_RIDE="ShareRide";
	public static final String COUPON_USUAGE_CONTEXT_RECHARGE="Recharge";
	public static final String COUPON_USUAGE_CONTEXT_REDEEM="Redeem";
	public static final String COUPON_USUAGE_CONTEXT_REFER="Refer";
	public static final String COUPON_USUAGE_CONTEXT_VERIFIY_PROFILE="VerifyProfile";
	public static final String COUPON_USUAGE_CONTEXT_ROUTE_DETAILS_ADDED="RouteDetailsAdded";
	public static final String COUPON_USUAGE_CONTEXT_ADDED_PICTURE="AddedPicture";
	public static final String COUPON_USUAGE_CONTEXT_ACTIVATED="Activated";
	public static final String COUPON_USUAGE_CONTEXT_ADDED_VALID_COMPANY="AddedValidCompany";

	
	// Return taxi
	public static final String RETURN_TAXI_COUPON_CODE = "RETTAXI";
	
	// This is confirmTaxi return coupon code
	public static final String CONFIRM_RETURN_TAXI_COUPON_CODE = "CRT";
	/**
	 * Fixed coupon code strings, unlike the other constants, which are values for the status,
	 * type, role, user, context or scheme fields.
	 */
	public static final String RETURN_TAXI_COUPON_CODE_NEW = "RT";

	@Override
	public String toString() {
		// Built by string concatenation, so null fields print as "null" and Date fields use
		// Date.toString rather than the Jackson pattern. lastTransactedBefore, registeredBefore,
		// rideLat, rideLng and rideRadius do not appear in the output.
		return "SystemCouponCode [id=" + id + ", couponCode=" + couponCode + ", discountPercent=" + discountPercent
				+ ", cashbackPercent=" + cashbackPercent + ", freeRide=" + freeRide+ ", cashDeposit=" + cashDeposit
				+ ", maxDiscount=" + maxDiscount + ", maxCashback=" + maxCashback + ", maxFreeRidePoints="
				+ maxFreeRidePoints + ", activationTime=" + activationTime + ", expiryTime=" + expiryTime + ", status="
				+ status + ", offerName=" + offerName + ", maxAllowedTimes=" + maxAllowedTimes + ", validityPeriod="
				+ validityPeriod + ", preOpApplicable=" + preOpApplicable + ", couponType=" + couponType
				+ ", usageContext=" + usageContext + ", applicableUserStatus=" + applicableUserStatus
				+ ", applicableUserRole=" + applicableUserRole + ", companyCodes=" + companyCodes
				+ ", applicableRegions=" + applicableRegions + ", location=" + location + ", locationLat="
				+ locationLat + ", locationLng=" + locationLng + ", radius=" + radius + ", userCreationDateStart="
				+ userCreationDateStart + ", userCreationDateEnd=" + userCreationDateEnd + ", lastLoggedInDateStart="
				+ lastLoggedInDateStart + ", lastLoggedInDateEnd=" + lastLoggedInDateEnd + ", imageUrl=" + imageUrl
				+ ", autoApply=" + autoApply + ", mutuallyExclusiveCodes=" + mutuallyExclusiveCodes + ", creationDate="
				+ creationDate + ", communicationTemplate=" + communicationTemplate + ", reminderFrequency="
				+ reminderFrequency + ", verifyBalance=" + verifyBalance + ", lowerBalanceRange=" + lowerBalanceRange
				+ ", higerBalanceRange=" + higerBalanceRange + ", benefitExpiry=" + benefitExpiry + ", applicableUser="
				+ applicableUser + ", scheme=" + scheme + ", maxReminderTimes=" + maxReminderTimes + ", verifyNoOfRidesShared=" +verifyNoOfRidesShared + ", lowerNoOfRidesSharedRange=" +lowerNoOfRidesSharedRange + ", higherNoOfRidesSharedRange=" +higherNoOfRidesSharedRange +"]";
	}

	/**
	 * Returns the stored Date instance itself, so a caller that mutates it changes this coupon's
	 * activation time. The same holds for every Date getter and setter here.
	 */
	public Date getActivationTime() {
		return activationTime;
	}

	public String getApplicableRegions() {
		return applicableRegions;
	}

	public String getApplicableUser() {
		return applicableUser;
	}

	public String getApplicableUserRole() {
		return applicableUserRole;
	}

	public String getApplicableUserStatus() {
		return applicableUserStatus;
	}

	/**
	 * Boolean getters use the get prefix rather than is. Bean introspection and Jackson still
	 * accept this and expose the property as autoApply.
	 */
	public boolean getAutoApply() {
		return autoApply;
	}

	public int getBenefitExpiry() {
		return benefitExpiry;
	}

	public float getCashDeposit() {
		return cashDeposit;
	}

	public float getCashbackPercent() {
		return cashbackPercent;
	}

	public String getCommunicationTemplate() {
		return communicationTemplate;
	}

	public String getCompanyCodes() {
		return companyCodes;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponType() {
		return couponType;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public float getDiscountPercent() {
		return discountPercent;
	}

	public Date getExpiryTime() {
		return expiryTime;
	}

	public boolean getFreeRide() {
		return freeRide;
	}

	/**
	 * The bean property name follows the accessor, so property-based mapping such as JSON uses
	 * "higerBalanceRange" as spelled.
	 */
	public float getHigerBalanceRange() {
		return higerBalanceRange;
	}

	public long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Date getLastLoggedInDateEnd() {
		return lastLoggedInDateEnd;
	}

	public Date getLastLoggedInDateStart() {
		return lastLoggedInDateStart;
	}

    public int getLastTransactedBefore() {
        return lastTransactedBefore;
    }

    public String getLocation() {
		return location;
	}

	public double getLocationLat() {
		return locationLat;
	}

	public double getLocationLng() {
		return locationLng;
	}

	public float getLowerBalanceRange() {
		return lowerBalanceRange;
	}

	public int getMaxAllowedTimes() {
		return maxAllowedTimes;
	}

	public float getMaxCashback() {
		return maxCashback;
	}

	public float getMaxDiscount() {
		return maxDiscount;
	}

	public float getMaxFreeRidePoints() {
		return maxFreeRidePoints;
	}

    public int getMaxReminderTimes() {
        return maxReminderTimes;
    }

    public String getMutuallyExclusiveCodes() {
		return mutuallyExclusiveCodes;
	}

	public String getOfferName() {
		return offerName;
	}

	public boolean getPreOpApplicable() {
		return preOpApplicable;
	}

	public float getRadius() {
		return radius;
	}

	public int getRegisteredBefore() {
		return registeredBefore;
	}

	public int getReminderFrequency() {
		return reminderFrequency;
	}

	public double getRideLat() {
		return rideLat;
	}

	public double getRideLng() {
		return rideLng;
	}

	public double getRideRadius() {
		return rideRadius;
	}

	public String getScheme() {
		return scheme;
	}

	public String getStatus() {
		return status;
	}

	public String getUsageContext() {
		return usageContext;
	}

	public Date getUserCreationDateEnd() {
		return userCreationDateEnd;
	}

	public Date getUserCreationDateStart() {
		return userCreationDateStart;
	}

	public int getValidityPeriod() {
		return validityPeriod;
	}

	public boolean getVerifyBalance() {
		return verifyBalance;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}

	public void setApplicableRegions(String applicableRegions) {
		this.applicableRegions = applicableRegions;
	}

	public void setApplicableUser(String applicableUser) {
		this.applicableUser = applicableUser;
	}

	public void setApplicableUserRole(String applicableUserRole) {
		this.applicableUserRole = applicableUserRole;
	}

	public void setApplicableUserStatus(String setApplicableSatatus) {
		this.applicableUserStatus = setApplicableSatatus;
	}

	public void setAutoApply(boolean autoApply) {
		this.autoApply = autoApply;
	}

	public void setBenefitExpiry(int benefitExpiry) {
		this.benefitExpiry = benefitExpiry;
	}

	public void setCashDeposit(float cashDeposit) {
		this.cashDeposit = cashDeposit;
	}

	public void setCashbackPercent(float cashbackPercent) {
		this.cashbackPercent = cashbackPercent;
	}

	public void setCommunicationTemplate(String communicationTemplate) {
		this.communicationTemplate = communicationTemplate;
	}

	public void setCompanyCodes(String companyCodes) {
		this.companyCodes = companyCodes;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDiscountPercent(float discountPercent) {
		this.discountPercent = discountPercent;
	}

	public void setExpiryTime(Date expiryTime) {
		this.expiryTime = expiryTime;
	}

	public void setFreeRide(boolean freeRide) {
		this.freeRide = freeRide;
	}

	public void setHigerBalanceRange(float higerBalanceRange) {
		this.higerBalanceRange = higerBalanceRange;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLastLoggedInDateEnd(Date lastLoggedInDateEnd) {
		this.lastLoggedInDateEnd = lastLoggedInDateEnd;
	}

	public void setLastLoggedInDateStart(Date lastLoggedInDateStart) {
		this.lastLoggedInDateStart = lastLoggedInDateStart;
	}

    public void setLastTransactedBefore(int lastTransactedBefore) {
        this.lastTransactedBefore = lastTransactedBefore;
    }

    public void setLocation(String location) {
		this.location = location;
	}

	public void setLocationLat(double locationLat) {
		this.locationLat = locationLat;
	}

	public void setLocationLng(double locationLng) {
		this.locationLng = locationLng;
	}

	public void setLowerBalanceRange(float lowerBalanceRange) {
		this.lowerBalanceRange = lowerBalanceRange;
	}

	public void setMaxAllowedTimes(int maxAllowedTimes) {
		this.maxAllowedTimes = maxAllowedTimes;
	}

	public void setMaxCashback(float maxCashback) {
		this.maxCashback = maxCashback;
	}

	public void setMaxDiscount(float maxDiscount) {
		this.maxDiscount = maxDiscount;
	}

	public void setMaxFreeRidePoints(float maxFreeRidePoints) {
		this.maxFreeRidePoints = maxFreeRidePoints;
	}

    public void setMaxReminderTimes(int maxReminderTimes) {
        this.maxReminderTimes = maxReminderTimes;
    }

    public void setMutuallyExclusiveCodes(String mutuallyExclusiveCodes) {
		this.mutuallyExclusiveCodes = mutuallyExclusiveCodes;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public void setPreOpApplicable(boolean isPreOpApplicable) {
		this.preOpApplicable = isPreOpApplicable;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public void setRegisteredBefore(int registeredBefore) {
		this.registeredBefore = registeredBefore;
	}

	public void setReminderFrequency(int reminderFrequency) {
		this.reminderFrequency = reminderFrequency;
	}

	public void setRideLat(double rideLat) {
		this.rideLat = rideLat;
	}

	public void setRideLng(double rideLng) {
		this.rideLng = rideLng;
	}

	public void setRideRadius(double rideRadius) {
		this.rideRadius = rideRadius;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsageContext(String usageContext) {
		this.usageContext = usageContext;
	}

	public void setUserCreationDateEnd(Date userCreationDateEnd) {
		this.userCreationDateEnd = userCreationDateEnd;
	}

	public void setUserCreationDateStart(Date userCreationDateStart) {
		this.userCreationDateStart = userCreationDateStart;
	}

	public void setValidityPeriod(int validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	public void setVerifyBalance(boolean verifyBalance) {
		this.verifyBalance = verifyBalance;
	}

    public boolean getVerifyNoOfRidesShared() {
		return verifyNoOfRidesShared;
	}

	public void setVerifyNoOfRidesShared(boolean verifyNoOfRidesShared) {
		this.verifyNoOfRidesShared = verifyNoOfRidesShared;
	}

	/**
	 * Returns 0 when never set, which is also the smallest count the range can hold.
	 */
	public int getLowerNoOfRidesSharedRange() {
		return lowerNoOfRidesSharedRange;
	}

	public void setLowerNoOfRidesSharedRange(int lowerNoOfRidesSharedRange) {
		this.lowerNoOfRidesSharedRange = lowerNoOfRidesSharedRange;
	}

	public int getHigherNoOfRidesSharedRange() {
		return higherNoOfRidesSharedRange;
	}

	public void setHigherNoOfRidesSharedRange(int higherNoOfRidesSharedRange) {
		this.higherNoOfRidesSharedRange = higherNoOfRidesSharedRange;
	}

}
