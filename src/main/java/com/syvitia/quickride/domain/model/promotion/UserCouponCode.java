/*
 * Holds one user's copy of a coupon's terms plus per-user tracking such as use count, reminder
 * schedule and status. The static factory builds a copy from a SystemCouponCode: it stamps
 * activation, expiry and reminder times from the current clock and sets the status from the
 * auto-apply flag. getMaxBenefitsForCoupon turns a coupon's type, fare and service fee into a
 * rounded benefit amount. getRidePointsForPassenger caps the required points at an allowance. The
 * String constants are key names and are not read anywhere in this class.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.syvitia.quickride.domain.model.PassengerRidePoints;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Represents a user's coupon code which is created from
 * an instance of SystemCouponCode.
 */
public class UserCouponCode extends QuickRideEntity implements Cloneable {
	/**
	 * Fixed serialization identity; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -2719116325227264646L;
	
	/**
	 * Most of these keys equal a field name here, but validityPeriod, isAutoApply and userIds have
	 * no field in this class and exist only as getters on SystemCouponCode or not at all.
	 */
	public static final String OFFER_NAME="offerName";
	public static final String USER_IDS="userIds";
	public static final String COUPON_TYPE="couponType";
	public static final String DISCOUNT_PERCENT="discountPercent";
	public static final String CASHBACK_PERCENT="cashbackPercent";
	public static final String CASH_DEPOSIT="cashDeposit";
	public static final String FREERIDE="freeRide";
	public static final String MAX_DISCOUNT="maxDiscount";
	public static final String MAX_CASHBACK="maxCashback";
	public static final String MAX_FREERIDE_POINTS="maxFreeRidePoints";
	public static final String VALIDITY_PERIOD="validityPeriod";
	public static final String IS_AUTOAPPLY="isAutoApply";
	public static final String APPLICABLE_USER_STATUS="applicableUserStatus";
	public static final String APPLICABLE_USER_ROLE="applicableUserRole";
	public static final String PRE_OP_APPLICABLE="preOpApplicable";
	public static final String REM_FREQUENCY="reminderFrequency";
	public static final String BEBEFIT_EXPIRY="benefitExpiry";
	public static final String APPLICABLE_USER="applicableUser";
	public static final String SCHEME="scheme";
	public static final String MAX_REM_TIMES="maxReminderTimes";
	public static final String PENDING_REM_TIMES="pendingReminderTimes";
	public static final String MUTUALLY_EXCLUSIVE_CODES="mutuallyExclusiveCodes";
	public static final String MAX_ALLOWED_TIMES="maxAllowedTimes";
	public static final String COMMN_TEMPLATE="communicationTemplate";
	public static final String USAGE_CONTEXT="usageContext";

	/**
	 * Set only through the full constructor or setId; the factory leaves it at 0.
	 */
	private long id;
	private String couponCode;
	private long userId;
	private float discountPercent;
	private float cashbackPercent;
	private boolean freeRide;
	private float cashDeposit;
	private float maxDiscount;
	private float maxCashback;
	private float maxFreeRidePoints;
	/**
	 * Jackson writes and parses each annotated date as abbreviated month, day, year and a 12-hour
	 * time with an AM/PM marker, so JSON clients must send dates in that exact shape.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date activationTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date expiryTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUpdatedTime;
	/**
	 * The factory sets this to "Active" when the system coupon auto-applies and to "Locked"
	 * otherwise.
	 */
	private String status;
	private String offerName;
	private String couponType;	
	private String usageContext;
	private String applicableUserStatus;
	private String applicableUserRole;
	private boolean preOpApplicable;		
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastReminderTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date nextReminderTime;
	private int maxAllowedTimes;
	/**
	 * Starts at 0 in the factory; nothing in this class compares it with maxAllowedTimes.
	 */
	private int usedTimes;
	private String mutuallyExclusiveCodes;
	private String communicationTemplate;
	/**
	 * Read by the factory as a day count added to lastReminderTime to get nextReminderTime.
	 */
	private int reminderFrequency;
	private int benefitExpiry;
	/**
	 * Not taken by the full constructor or set by the factory, so it stays 0 unless setVersion is
	 * called.
	 */
	private int version;
	private  String applicableUser;
	private String scheme;
	private int maxReminderTimes;
	/**
	 * The factory starts this at the same value as maxReminderTimes.
	 */
	private int pendingReminderTimes;
	/**
	 * These three location fields are not taken by the full constructor and are left out of
	 * toString; they are filled by the factory or the setters.
	 */
	private double rideLat;
	private double rideLng;
	private double rideRadius;	
	
	/**
	 * Leaves every field at its default; the factory builds on it, and Jackson's default bean
	 * handling needs a no-argument constructor.
	 */
	public UserCouponCode(){
		
	}	
	
	/**
	 * Copies each argument into the field of the same name; version, rideLat, rideLng and
	 * rideRadius are not parameters and keep their default 0.
	 */
	public UserCouponCode(long id, String couponCode, long userId,
			float discountPercent, float cashbackPercent, boolean freeRide, float cashDeposit,
			float maxDiscount, float maxCashback, float maxFreeRidePoints, Date activationTime,
			Date expiryTime, Date lastUpdatedTime, String status, String offerName, String couponType,
			String usageContext,String applicableUserStatus,String applicableUserRole,boolean preOpApplicable, 
			Date lastReminderTime, Date nextReminderTime, int maxAllowedTimes,int usedTimes,
			String mutuallyExclusiveCodes, String communicationTemplate,
			int reminderFrequency, int benefitExpiry,
			String applicableUser, String scheme, int maxReminderTimes,
			int pendingReminderTimes) {
		this.id = id;
		this.couponCode = couponCode;
		this.userId = userId;
		this.discountPercent = discountPercent;
		this.cashbackPercent = cashbackPercent;
		this.freeRide = freeRide;
		this.cashDeposit = cashDeposit;
		this.maxDiscount = maxDiscount;
		this.maxCashback = maxCashback;
		this.maxFreeRidePoints = maxFreeRidePoints;
		this.activationTime = activationTime;
		this.expiryTime = expiryTime;
		this.lastUpdatedTime = lastUpdatedTime;
		this.status = status;
		this.offerName = offerName;
		this.couponType = couponType;
		this.usageContext = usageContext;
		this.applicableUserStatus = applicableUserStatus;
		this.applicableUserRole = applicableUserRole;
		this.preOpApplicable = preOpApplicable;
		this.lastReminderTime = lastReminderTime;
		this.nextReminderTime = nextReminderTime;
		this.maxAllowedTimes = maxAllowedTimes;		
		this.usedTimes = usedTimes;
		this.mutuallyExclusiveCodes = mutuallyExclusiveCodes;
		this.communicationTemplate = communicationTemplate;
		this.reminderFrequency = reminderFrequency;
		this.benefitExpiry = benefitExpiry;
		this.applicableUser = applicableUser;
		this.scheme = scheme;
		this.maxReminderTimes = maxReminderTimes;
		this.pendingReminderTimes = pendingReminderTimes;
	}

	/**
	 * This method is used for calculating maximum discount
	 * that can be given to a user using a coupon. It does not check
	 * whether the coupon can be used by this user at all.
	 * Percentage based coupons are computed on the fare (or on the
	 * service fee for service fee discounts) and capped at the coupon's
	 * maximum; free ride and cash deposit coupons return their fixed
	 * amount and unknown coupon types return zero.
	 * @param userCode the coupon
	 * @param fareBeforeCouponApplied the fare before the coupon is applied
	 * @param serviceFee the service fee
	 * @return the benefit rounded to two decimals
	 */
	public static double getMaxBenefitsForCoupon(UserCouponCode userCode, double fareBeforeCouponApplied, double serviceFee){
		// Stays 0 when couponType matches none of the branches, including a null type, since
		// equalsIgnoreCase returns false for null.
		double discount=0d;
		// Type names are matched case-insensitively, so "freeride" and "FREERIDE" both take this
		// branch.
		if("FreeRide".equalsIgnoreCase(userCode.getCouponType())){
			// Returns the full free ride points with no reference to the fare or any cap; the
			// freeRide boolean is not consulted here.
			discount = userCode.getMaxFreeRidePoints();			
		}else if("FareDiscount".equalsIgnoreCase(userCode.getCouponType())){
			// Example: fare 200 with discountPercent 10 gives 200 × 10 × 0.01 = 20; with
			// maxDiscount 15 the cap below lowers it to 15.
			discount = fareBeforeCouponApplied * userCode.getDiscountPercent() * 0.01;
			if(discount > userCode.getMaxDiscount()){
				discount = userCode.getMaxDiscount();
			}
		}else if("Cashback".equalsIgnoreCase(userCode.getCouponType())){
			// Same shape as the fare discount but capped by maxCashback; fare 150 at 5 percent
			// gives 7.5, which a cap of 10 leaves unchanged.
			discount = fareBeforeCouponApplied * userCode.getCashbackPercent() * 0.01;
			if(discount > userCode.getMaxCashback()){
				discount = userCode.getMaxCashback();
			}
		}else if("CashDeposit".equalsIgnoreCase(userCode.getCouponType())){
			// A fixed amount that does not depend on fare or service fee.
			discount = userCode.getCashDeposit();
		}else if("ServiceFeeDiscount".equalsIgnoreCase(userCode.getCouponType())){
			// Uses the service fee instead of the fare and shares maxDiscount with FareDiscount;
			// fee 30 at 20 percent gives 6.
			discount = serviceFee*userCode.getDiscountPercent()*0.01;
			if(discount > userCode.getMaxDiscount()){
				discount = userCode.getMaxDiscount();
			}
		}
		// Every branch, including the zero default, passes through the same two-decimal rounding.
		return NumberUtils.round(discount,2);
	}
	
	/**
	 * Reports the smaller of the required points and the allowance as the discount, keeping the
	 * original requirement alongside it. Example: 80 required with 50 allowed gives discount 50,
	 * while 30 required gives 30; on a tie the required amount is used. Negative inputs are not
	 * checked.
	 */
	public static  PassengerRidePoints getRidePointsForPassenger(double orginalPointsRequired,double maxPointsAllowable,String passengerCouponCode){
		PassengerRidePoints passengerRidePoints = new PassengerRidePoints();
		passengerRidePoints.setCouponCode(passengerCouponCode);
		passengerRidePoints.setOriginalPoints(orginalPointsRequired);
			if(orginalPointsRequired <= maxPointsAllowable){
				passengerRidePoints.setDiscount(orginalPointsRequired);
			}else{
				passengerRidePoints.setDiscount(maxPointsAllowable);
		    }
			return passengerRidePoints;
	}
	
	/**
	 * The method is used to create instance of UserCouponCode
	 * from an instance of SystemCouponCode for a user. 
	 */
	public static UserCouponCode getUserCouponCodeForSystemCoupon(long iaUserTrackingId, 
			SystemCouponCode newUserSignupCoupon) {
		// A fresh object, so id and version stay 0 until someone else assigns them.
		UserCouponCode userCoupon = new UserCouponCode();
		userCoupon.setUserId(iaUserTrackingId);
		userCoupon.setCouponCode(newUserSignupCoupon.getCouponCode());
		userCoupon.setDiscountPercent(newUserSignupCoupon.getDiscountPercent());
		userCoupon.setCashbackPercent(newUserSignupCoupon.getCashbackPercent());
		userCoupon.setCashDeposit(newUserSignupCoupon.getCashDeposit());
		userCoupon.setFreeRide(newUserSignupCoupon.getFreeRide());
		userCoupon.setMaxDiscount(newUserSignupCoupon.getMaxDiscount());
		userCoupon.setMaxCashback(newUserSignupCoupon.getMaxCashback());
		userCoupon.setMaxFreeRidePoints(newUserSignupCoupon.getMaxFreeRidePoints());
		userCoupon.setOfferName(newUserSignupCoupon.getOfferName());
		// Activation must be set before expiry, because the expiry below is computed from it.
		userCoupon.setActivationTime(new Date());
		// A validity period of 30 gives activation plus 30 days, while zero or a negative period
		// falls back to activation plus 6 months.
		if(newUserSignupCoupon.getValidityPeriod() > 0){
			userCoupon.setExpiryTime(DateUtils.addDays(userCoupon.getActivationTime(), newUserSignupCoupon.getValidityPeriod()));
		}else{
			userCoupon.setExpiryTime(DateUtils.addMonths(userCoupon.getActivationTime(), 6));
		}
		// Taken from a separate clock reading, so it can differ by a few milliseconds from
		// activationTime.
		userCoupon.setLastUpdatedTime(new Date());
		userCoupon.setCouponType(newUserSignupCoupon.getCouponType());
		userCoupon.setUsageContext(newUserSignupCoupon.getUsageContext());
		userCoupon.setApplicableUserStatus(newUserSignupCoupon.getApplicableUserStatus());
		userCoupon.setApplicableUserRole(newUserSignupCoupon.getApplicableUserRole());
		userCoupon.setPreOpApplicable(newUserSignupCoupon.getPreOpApplicable());
		userCoupon.setMaxAllowedTimes(newUserSignupCoupon.getMaxAllowedTimes());
		// Use counting always restarts at zero for the new user copy, whatever the system coupon
		// holds.
		userCoupon.setUsedTimes(0);
		userCoupon.setMutuallyExclusiveCodes(newUserSignupCoupon.getMutuallyExclusiveCodes());
		userCoupon.setCommunicationTemplate(newUserSignupCoupon.getCommunicationTemplate());
		userCoupon.setReminderFrequency(newUserSignupCoupon.getReminderFrequency());
		// Must follow setReminderFrequency, since the next reminder is read back from userCoupon.
		// Example: frequency 3 puts the next reminder three days after now, and frequency 0 makes
		// both reminder times the same instant.
		userCoupon.setLastReminderTime(new Date());
		userCoupon.setNextReminderTime(DateUtils.addDays(userCoupon.getLastReminderTime(), userCoupon.getReminderFrequency()));			
		userCoupon.setBenefitExpiry(newUserSignupCoupon.getBenefitExpiry());
		userCoupon.setScheme(newUserSignupCoupon.getScheme());
		userCoupon.setApplicableUser(newUserSignupCoupon.getApplicableUser());
		userCoupon.setMaxReminderTimes(newUserSignupCoupon.getMaxReminderTimes());
		// Seeded from the maximum rather than from any pending count on the system coupon, so
		// every reminder remains available.
		userCoupon.setPendingReminderTimes(newUserSignupCoupon.getMaxReminderTimes());
		// An auto-apply coupon starts usable at once, while any other coupon starts locked.
		if(newUserSignupCoupon.getAutoApply())
			userCoupon.setStatus("Active");
		else
			userCoupon.setStatus("Locked");
		
		userCoupon.setRideLat(newUserSignupCoupon.getRideLat());
		userCoupon.setRideLng(newUserSignupCoupon.getRideLng());
		userCoupon.setRideRadius(newUserSignupCoupon.getRideRadius());
		
		return userCoupon;
	}	

	@Override
	public String toString() {
		// Prints version but omits rideLat, rideLng and rideRadius.
		return "UserCouponCode [id=" + id + ", couponCode=" + couponCode
				+ ", userId=" + userId + ", discountPercent=" + discountPercent
				+ ", cashbackPercent=" + cashbackPercent + ", freeRide="
				+ freeRide + ", cashDeposit=" + cashDeposit + ", maxDiscount="
				+ maxDiscount + ", maxCashback=" + maxCashback
				+ ", maxFreeRidePoints=" + maxFreeRidePoints
				+ ", activationTime=" + activationTime + ", expiryTime="
				+ expiryTime + ", lastUpdatedTime=" + lastUpdatedTime
				+ ", status=" + status + ", offerName=" + offerName
				+ ", couponType=" + couponType + ", usageContext="
				+ usageContext + ", applicableUserStatus="
				+ applicableUserStatus + ", applicableUserRole="
				+ applicableUserRole + ", preOpApplicable=" + preOpApplicable
				+ ", lastReminderTime=" + lastReminderTime
				+ ", nextReminderTime=" + nextReminderTime
				+ ", maxAllowedTimes=" + maxAllowedTimes + ", usedTimes="
				+ usedTimes + ", mutuallyExclusiveCodes="
				+ mutuallyExclusiveCodes + ", communicationTemplate="
				+ communicationTemplate + ", reminderFrequency="
				+ reminderFrequency + ", benefitExpiry=" + benefitExpiry
				+ ", version=" + version + ", applicableUser="
				+ applicableUser + ", scheme=" + scheme + ", maxReminderTimes="
				+ maxReminderTimes + ", pendingReminderTimes="
				+ pendingReminderTimes + "]";
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// If the parent does not override clone, Object.clone makes a field-by-field copy in which
		// the Date fields are shared with the original, so mutating one of those Dates shows in
		// both objects.
		return super.clone();
	}

	public Date getActivationTime() {
		return activationTime;
	}

	public java.lang.String getApplicableUser() {
		return applicableUser;
	}

	public java.lang.String getApplicableUserRole() {
		return applicableUserRole;
	}

	public java.lang.String getApplicableUserStatus() {
		return applicableUserStatus;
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

	public java.lang.String getCommunicationTemplate() {
		return communicationTemplate;
	}

	public java.lang.String getCouponCode() {
		return couponCode;
	}

	public java.lang.String getCouponType() {
		return couponType;
	}

	public float getDiscountPercent() {
		return discountPercent;
	}

	public Date getExpiryTime() {
		return expiryTime;
	}

	/**
	 * Only a stored flag; getMaxBenefitsForCoupon decides free rides from couponType, not from
	 * this value.
	 */
	public boolean getFreeRide() {
		return freeRide;
	}

	public long getId() {
		return id;
	}

	public Date getLastReminderTime() {
		return lastReminderTime;
	}

	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	/**
	 * Pairs with getUsedTimes, but this class does not enforce the limit.
	 */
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

	public java.lang.String getMutuallyExclusiveCodes() {
		return mutuallyExclusiveCodes;
	}

	public Date getNextReminderTime() {
		return nextReminderTime;
	}

	public java.lang.String getOfferName() {
		return offerName;
	}

	/**
	 * Counts down from maxReminderTimes only if callers update it, since nothing here decrements
	 * it.
	 */
	public int getPendingReminderTimes() {
		return pendingReminderTimes;
	}

	public boolean getPreOpApplicable() {
		return preOpApplicable;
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

	public java.lang.String getScheme() {
		return scheme;
	}

	public java.lang.String getStatus() {
		return status;
	}

	public java.lang.String getUsageContext() {
		return usageContext;
	}

	public int getUsedTimes() {
		return usedTimes;
	}

	public long getUserId() {
		return userId;
	}

	public int getVersion() {
		return version;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}

	public void setApplicableUser(java.lang.String applicableUser) {
		this.applicableUser = applicableUser;
	}

	public void setApplicableUserRole(java.lang.String applicableUserRole) {
		this.applicableUserRole = applicableUserRole;
	}

	public void setApplicableUserStatus(java.lang.String applicableUserStatus) {
		this.applicableUserStatus = applicableUserStatus;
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

	public void setCommunicationTemplate(java.lang.String communicationTemplate) {
		this.communicationTemplate = communicationTemplate;
	}

	public void setCouponCode(java.lang.String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponType(java.lang.String couponType) {
		this.couponType = couponType;
	}

	public void setDiscountPercent(float discountPercent) {
		this.discountPercent = discountPercent;
	}

	/**
	 * Overwrites the expiry the factory derived; nothing ties the new value to activationTime.
	 */
	public void setExpiryTime(Date expiryTime) {
		this.expiryTime = expiryTime;
	}

	public void setFreeRide(boolean freeRide) {
		this.freeRide = freeRide;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLastReminderTime(Date lastReminderTime) {
		this.lastReminderTime = lastReminderTime;
	}

	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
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

	public void setMutuallyExclusiveCodes(java.lang.String mutuallyExclusiveCodes) {
		this.mutuallyExclusiveCodes = mutuallyExclusiveCodes;
	}

	/**
	 * Accepts any instant, so the reminder schedule can drift from lastReminderTime plus
	 * reminderFrequency.
	 */
	public void setNextReminderTime(Date nextReminderTime) {
		this.nextReminderTime = nextReminderTime;
	}

	public void setOfferName(java.lang.String offerName) {
		this.offerName = offerName;
	}

	/**
	 * No bounds check, so values above maxReminderTimes or below zero are stored as given.
	 */
	public void setPendingReminderTimes(int pendingReminderTimes) {
		this.pendingReminderTimes = pendingReminderTimes;
	}

	public void setPreOpApplicable(boolean preOpApplicable) {
		this.preOpApplicable = preOpApplicable;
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

	public void setScheme(java.lang.String scheme) {
		this.scheme = scheme;
	}

	public void setStatus(java.lang.String status) {
		this.status = status;
	}

	public void setUsageContext(java.lang.String usageContext) {
		this.usageContext = usageContext;
	}

	/**
	 * Not checked against maxAllowedTimes, so callers must apply any usage limit themselves.
	 */
	public void setUsedTimes(int usedTimes) {
		this.usedTimes = usedTimes;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * The only way to give version a non-zero value, since neither constructor nor the factory
	 * sets it.
	 */
	public void setVersion(int version) {
		this.version = version;
	}
}
