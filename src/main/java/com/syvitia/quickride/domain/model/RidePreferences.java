/*
 * Holds one user's ride-sharing preferences: the matching thresholds, the vehicle choice, the
 * auto-confirm rules, the fare settings and various display and safety flags. Instances are built
 * through one of three constructors and then adjusted through plain setters, none of which
 * validate their input. getParamsMap flattens most fields into string key/value pairs, mostly
 * under the key constants declared at the top of the class. clone gives callers an independent
 * copy to edit, leaving the original untouched.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing Cloneable is what lets super.clone() in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class RidePreferences extends QuickRideMessageEntity implements Cloneable{

    /**
     * Fixed stream identifier for Java serialization; if instances are serialized that way,
     * changing it makes previously written instances unreadable.
     */
    private static final long serialVersionUID = -8812984207693059931L;

    /**
     * Role values for the deprecated preferredRole field; PREFERRED_ROLE_BOTH and
     * PREFERRED_VEHICLE_BOTH share the same string "Both", so a stored value alone does not show
     * which set it came from.
     */
    public static final String PREFERRED_ROLE_RIDER = "Rider";
    public static final String PREFERRED_ROLE_PASSENGER = "Passenger";
    public static final String PREFERRED_ROLE_BOTH = "Both";
    /**
     * Values stored in preferredVehicle; the field is a free String, so nothing here restricts it
     * to these three.
     */
    public static final String PREFERRED_VEHICLE_BIKE = "Bike";
    public static final String PREFERRED_VEHICLE_CAR = "Car";
    public static final String PREFERRED_VEHICLE_BOTH = "Both";
    /**
     * Bounds for rideMatchTimeThreshold; the default constructor's 45 lies inside 10..120, but
     * setRideMatchTimeThreshold stores any int, so any range check must be made by the caller.
     */
    public static final int MIN_RIDE_MATCH_TIME_THRESOLD = 10;
    public static final int MAX_RIDE_MATCH_TIME_THRESOLD = 120;
    /**
     * Upper bound for autoConfirmRidesTimeThreshold; the class itself does not compare against it.
     */
    public static final int MAX_AUTO_CONFIRM_RIDE_MATCHES_TIME = 300;

    /**
     * Ceilings for the match and auto-match percentages, all 100; percentages set through the
     * constructors or setters are not clamped to them.
     */
    public static final int MAX_AUTO_MATCH_PERCENTAGE_FOR_RIDER = 100;
    public static final int MAX_AUTO_MATCH_PERCENTAGE_FOR_PASSENGER = 100;

    public static final int MAX_RIDE_MATCH_PERCENTAGE_FOR_RIDER = 100;
    public static final int MAX_RIDE_MATCH_PERCENTAGE_FOR_PASSENGER = 100;

    /**
     * Defaults the no-argument constructor copies into the auto-confirm time threshold and the
     * per-role match percentages; passengers start at 88 and riders at 50.
     */
    public static final int DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_TIME =15;
    public static final int DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_RIDE_MATCH_PERCENT_AS_PASSENGER =88;
    public static final int DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_RIDE_MATCH_PERCENT_AS_RIDER =50;

    /**
     * Allowed values of autoConfirmRides; the no-argument constructor starts at
     * AUTO_CONFIRM_FOR_RIDES_VERIFIED_USERS.
     */
    public static final String AUTO_CONFIRM_FOR_RIDES_FAV_PARTNERS = "FAVPARTNERS";
    public static final String AUTO_CONFIRM_FOR_RIDES_SELECTED_FAV_PARTNERS="SELECTED_FAVPARTNERS";
    public static final String AUTO_CONFIRM_FOR_RIDES_ALL = "ALL";
    public static final String AUTO_CONFIRM_FOR_RIDES_NEVER = "NEVER";
    public static final String AUTO_CONFIRM_FOR_RIDES_VERIFIED_USERS = "VERIFIED";

    /**
     * Allowed values of autoConfirmRidesType; note AUTO_CONFIRM_FOR_RIDES_TYPE_BOTH is upper-case
     * "BOTH", unlike the mixed-case "Both" used for role and vehicle.
     */
    public static final String AUTO_CONFIRM_FOR_RIDES_TYPE_AUTO_INVITE = "AUTOINVITE";
    public static final String AUTO_CONFIRM_FOR_RIDES_TYPE_AUTO_ACCEPT = "AUTOACCEPT";

    public static final String AUTO_CONFIRM_FOR_RIDES_TYPE_BOTH = "BOTH";
    /**
     * Parameter-name keys; each string equals the matching field name, and getParamsMap uses
     * several of these constants while spelling others as literals with the same text.
     */
    public static final String MIN_FARE = "minFare";
	public static final String PREFERRED_VEHICLE="preferredVehicle";
	public static final String PREFERRED_ROLE="preferredRole";
	public static final String ALLOW_FARE_CHANGE="allowFareChange";
	public static final String RIDE_NOTE="rideNote";
	public static final String USER_ID="userId";
	public static final String AUTO_CONFIRM_PARTNER_ENABLED="autoConfirmPartnerEnabled";
	public static final String AUTO_CONFIRM_ENABLED="autoConfirmEnabled";

    /**
     * More parameter-name keys matching field names; renaming a field does not change these, so
     * map consumers keep working only if the strings stay as they are.
     */
    public static final String RIDE_MATCH_PERCENTAGE_AS_RIDER = "rideMatchPercentageAsRider";
    public static final String RIDE_MATCH_PERCENTAGE_AS_PASSENGER = "rideMatchPercentageAsPassenger";
    public static final String RIDE_MATCH_TIME_THRESHOLD = "rideMatchTimeThreshold";
    public static final String AUTO_CONFIRM_FOR_RIDES = "autoConfirmRides";
    public static final String AUTO_CONFIRM_FOR_RIDES_TIME_THRESHOLD = "autoConfirmRidesTimeThreshold";
    public static final String AUTO_CONFIRM_FOR_RIDES_MATCH_PERCENT_AS_RIDER="autoConfirmRideMatchPercentageAsRider";
    public static final String AUTO_CONFIRM_FOR_RIDES_MATCH_PERCENT_AS_PASSENGER="autoConfirmRideMatchPercentageAsPassenger";
    public static final String AUTO_CONFIRM_FOR_RIDES_TYPE = "autoConfirmRidesType";
    public static final String DONT_SHOW_WHEN_IN_ACTIVE = "dontShowWhenInActive";
    public static final String DONT_SHOW_TAXI_OPTIONS = "dontShowTaxiOptions";
    public static final String ALERT_ON_OVER_SPEED = "alertOnOverSpeed";
    public static final String RESTRICT_PICKUP_NEAR_START_POINT = "restrictPickupNearStartPoint";
    public static final String RIDE_INSURANCE_ENABLED = "rideInsuranceEnabled";
    public static final String SHOW_CARPOOLERS_FOR_TAXI_RIDE = "showCarpoolersForTaxiRide";
    public static final String RIDE_MODERATION_ENABLED = "rideModerationEnabled";

	/**
	 * Not set by any constructor and left out of getParamsMap, so it stays null unless
	 * setPreferredRole is called.
	 */
	@Deprecated
    private String preferredRole;//Rider/Passenger/Both

    /**
     * Minimum match percentages per role; the no-argument constructor leaves both at 0.
     */
    private int rideMatchPercentageAsRider;
    private int rideMatchPercentageAsPassenger;
	
    private String preferredVehicle; //Bike/Car/Both
    
    private boolean dontShowWhenInActive;
    
	private boolean dontShowTaxiOptions;
	
	/**
	 * The no-argument constructor sets this to 1; the two full constructors take it from the
	 * caller.
	 */
	private int locationUpdateAccuracy;
	
	private boolean alertOnOverSpeed;
	
	/**
	 * Stored as a plain int; the named bounds are MIN_RIDE_MATCH_TIME_THRESOLD and
	 * MAX_RIDE_MATCH_TIME_THRESOLD.
	 */
	private int rideMatchTimeThreshold;
	
	private boolean allowFareChange;
	
	/**
	 * allowRideMatchToJoinedGroups is exported by getParamsMap under the key
	 * "joinedGroupRestriction", not under its own name.
	 */
	private boolean allowRideMatchToJoinedGroups;
	private boolean showMeToJoinedGroups;
	
	private long userId;
	
	private String rideNote;
	
	private int minFare;
    private String autoConfirmRides;
    private int autoConfirmRidesTimeThreshold;
    private String autoConfirmRidesType;
    private int autoConfirmRideMatchPercentageAsRider;
    private int autoConfirmRideMatchPercentageAsPassenger;
    private boolean restrictPickupNearStartPoint;
    private boolean rideInsuranceEnabled;
    /**
     * These four keep their initializer values when an instance comes from the first full
     * constructor; the second full constructor overrides only highAlertEnabled, so
     * autoConfirmPartnerEnabled stays false and rideModerationEnabled and autoConfirmEnabled stay
     * true until their setters run.
     */
    private boolean autoConfirmPartnerEnabled = false;
    private boolean rideModerationEnabled = true;
    private boolean highAlertEnabled = true;
    private boolean showCarpoolersForTaxiRide;
    private boolean autoConfirmEnabled = true;
    /**
     * Copies each argument straight into its field without checks; highAlertEnabled,
     * autoConfirmPartnerEnabled, rideModerationEnabled, autoConfirmEnabled and preferredRole are
     * not parameters, so they keep their field initializers (true, false, true, true, null).
     */
    public RidePreferences(long userId, String preferredVehicle, int rideMatchPercentageAsRider, int rideMatchPercentageAsPassenger, boolean dontShowWhenInActive, boolean dontShowTaxiOptions,
                           int locationUpdateAccuracy, boolean alertOnOverSpeed, int rideMatchTimeThreshold, boolean allowFareChange, int minFare, String rideNote,
                           boolean allowRideMatchToJoinedGroups, boolean showMeToJoinedGroups, String autoConfirmRides, int autoConfirmRidesTimeThreshold,
                           int autoConfirmRideMatchPercentageAsRider, int autoConfirmRideMatchPercentageAsPassenger,
                           boolean restrictPickupNearStartPoint, String autoConfirmRidesType, boolean rideInsuranceEnabled, boolean showCarpoolersForTaxiRide) {
        this.userId = userId;
        this.preferredVehicle = preferredVehicle;
        this.rideMatchPercentageAsRider = rideMatchPercentageAsRider;
        this.rideMatchPercentageAsPassenger = rideMatchPercentageAsPassenger;
        this.dontShowWhenInActive = dontShowWhenInActive;
        this.dontShowTaxiOptions = dontShowTaxiOptions;
        this.locationUpdateAccuracy = locationUpdateAccuracy;
        this.alertOnOverSpeed = alertOnOverSpeed;
        this.rideMatchTimeThreshold = rideMatchTimeThreshold;
        this.allowFareChange = allowFareChange;
        this.minFare = minFare;
        this.rideNote = rideNote;
        this.allowRideMatchToJoinedGroups = allowRideMatchToJoinedGroups;
	    this.showMeToJoinedGroups = showMeToJoinedGroups;
        this.autoConfirmRides = autoConfirmRides;
        this.autoConfirmRidesTimeThreshold = autoConfirmRidesTimeThreshold;
        this.autoConfirmRideMatchPercentageAsRider = autoConfirmRideMatchPercentageAsRider;
        this.autoConfirmRideMatchPercentageAsPassenger = autoConfirmRideMatchPercentageAsPassenger;
        this.restrictPickupNearStartPoint = restrictPickupNearStartPoint;
        this.autoConfirmRidesType = autoConfirmRidesType;
        this.rideInsuranceEnabled = rideInsuranceEnabled;
        this.showCarpoolersForTaxiRide = showCarpoolersForTaxiRide;
    }

    /**
     * Same as the constructor above plus a highAlertEnabled argument, passed as the second-to-last
     * parameter; because the two overloads differ in arity only by that boolean, a caller that
     * drops or adds it selects the other overload.
     */
    public RidePreferences(long userId, String preferredVehicle, int rideMatchPercentageAsRider, int rideMatchPercentageAsPassenger, boolean dontShowWhenInActive, boolean dontShowTaxiOptions,
                           int locationUpdateAccuracy, boolean alertOnOverSpeed, int rideMatchTimeThreshold, boolean allowFareChange, int minFare, String rideNote,
                           boolean allowRideMatchToJoinedGroups, boolean showMeToJoinedGroups, String autoConfirmRides, int autoConfirmRidesTimeThreshold,
                           int autoConfirmRideMatchPercentageAsRider, int autoConfirmRideMatchPercentageAsPassenger,
                           boolean restrictPickupNearStartPoint, String autoConfirmRidesType, boolean rideInsuranceEnabled, boolean highAlertEnabled, boolean showCarpoolersForTaxiRide) {
        this.userId = userId;
        this.preferredVehicle = preferredVehicle;
        this.rideMatchPercentageAsRider = rideMatchPercentageAsRider;
        this.rideMatchPercentageAsPassenger = rideMatchPercentageAsPassenger;
        this.dontShowWhenInActive = dontShowWhenInActive;
        this.dontShowTaxiOptions = dontShowTaxiOptions;
        this.locationUpdateAccuracy = locationUpdateAccuracy;
        this.alertOnOverSpeed = alertOnOverSpeed;
        this.rideMatchTimeThreshold = rideMatchTimeThreshold;
        this.allowFareChange = allowFareChange;
        this.minFare = minFare;
        this.rideNote = rideNote;
        this.allowRideMatchToJoinedGroups = allowRideMatchToJoinedGroups;
	    this.showMeToJoinedGroups = showMeToJoinedGroups;
        this.autoConfirmRides = autoConfirmRides;
        this.autoConfirmRidesTimeThreshold = autoConfirmRidesTimeThreshold;
        this.autoConfirmRideMatchPercentageAsRider = autoConfirmRideMatchPercentageAsRider;
        this.autoConfirmRideMatchPercentageAsPassenger = autoConfirmRideMatchPercentageAsPassenger;
        this.restrictPickupNearStartPoint = restrictPickupNearStartPoint;
        this.autoConfirmRidesType = autoConfirmRidesType;
        this.rideInsuranceEnabled = rideInsuranceEnabled;
        // The only constructor assignment of highAlertEnabled; without it the field stays at its
        // initializer value of true.
        this.highAlertEnabled = highAlertEnabled;
        this.showCarpoolersForTaxiRide = showCarpoolersForTaxiRide;
    }

    /**
     * Builds the default preference set, also used when a framework needs a no-argument
     * constructor; vehicle, note and user id start empty (null, null, 0), so getParamsMap on a
     * fresh instance yields "userId" -> "0" and null for "preferredVehicle" and "rideNote".
     */
    public RidePreferences()
    {
        this.userId = 0;
        this.preferredVehicle = null;
        this.rideMatchPercentageAsRider = 0;
        this.rideMatchPercentageAsPassenger = 0;
        this.dontShowWhenInActive = false;
        this.dontShowTaxiOptions = false;
        // Defaults that are not taken from named constants: accuracy 1, a 45-minute-unit match
        // window, fare changes allowed and a minimum fare of 20.
        this.locationUpdateAccuracy = 1;
        this.alertOnOverSpeed = false;
        this.rideMatchTimeThreshold = 45;
        this.allowFareChange = true;
        this.minFare = 20;
        this.rideNote = null;
        this.allowRideMatchToJoinedGroups = false;
        this.showMeToJoinedGroups = false;
        // The auto-confirm defaults come from the class constants: VERIFIED users, threshold 15,
        // rider 50%, passenger 88%, type BOTH.
        this.autoConfirmRides = AUTO_CONFIRM_FOR_RIDES_VERIFIED_USERS;
        this.autoConfirmRidesTimeThreshold = DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_TIME;
        this.autoConfirmRideMatchPercentageAsRider = DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_RIDE_MATCH_PERCENT_AS_RIDER;
        this.autoConfirmRideMatchPercentageAsPassenger = DEFAULT_AUTO_CONFIRM_RIDE_MATCHES_THRESHOLD_RIDE_MATCH_PERCENT_AS_PASSENGER;
        this.autoConfirmRidesType = AUTO_CONFIRM_FOR_RIDES_TYPE_BOTH;
        this.restrictPickupNearStartPoint = false;
        this.rideInsuranceEnabled = true;
        // These four repeat their field initializers, so the default constructor stays correct
        // even if those initializers are changed later.
        this.autoConfirmPartnerEnabled = false;
        this.rideModerationEnabled = true;
        this.highAlertEnabled = true;
        this.showCarpoolersForTaxiRide = true;
        this.autoConfirmEnabled = true;
    }

    /**
     * Narrows the return type so callers get a RidePreferences without casting; the object
     * returned by super.clone() is the copy that is handed back.
     */
    @Override
    public RidePreferences clone() throws CloneNotSupportedException {
        return (RidePreferences) super.clone();
    }

    /**
     * Returns the preferences as a map of parameter names to string values.
     */
    @JsonIgnore
    public Map<String,String> getParamsMap()
    {
        // Builds a fresh HashMap on every call, so callers may modify the result without affecting
        // this object; HashMap accepts null values, so null String fields appear as keys mapped to
        // null rather than being omitted.
        Map<String,String> remotePreferenceSetMap = new HashMap<>();
        // 25 entries in total; preferredRole and highAlertEnabled are the only fields not
        // exported.
        remotePreferenceSetMap.put("userId",String.valueOf(userId));
        remotePreferenceSetMap.put(RIDE_MATCH_PERCENTAGE_AS_RIDER,String.valueOf(this.rideMatchPercentageAsRider));
        remotePreferenceSetMap.put(RIDE_MATCH_PERCENTAGE_AS_PASSENGER,String.valueOf(this.rideMatchPercentageAsPassenger));
        // preferredVehicle, rideNote, autoConfirmRides and autoConfirmRidesType go in unconverted
        // and may be null, whereas numbers and booleans pass through String.valueOf, e.g. minFare
        // 20 becomes "20" and allowFareChange true becomes "true".
        remotePreferenceSetMap.put("preferredVehicle",this.preferredVehicle);
        remotePreferenceSetMap.put("dontShowWhenInActive",String.valueOf(this.dontShowWhenInActive));
        remotePreferenceSetMap.put("dontShowTaxiOptions",String.valueOf(this.dontShowTaxiOptions));
        remotePreferenceSetMap.put("locationUpdateAccuracy",String.valueOf(this.locationUpdateAccuracy));
        remotePreferenceSetMap.put("alertOnOverSpeed",String.valueOf(this.alertOnOverSpeed));
        remotePreferenceSetMap.put(RIDE_MATCH_TIME_THRESHOLD,String.valueOf(this.rideMatchTimeThreshold));
        remotePreferenceSetMap.put("allowFareChange",String.valueOf(this.allowFareChange));
        remotePreferenceSetMap.put("minFare",String.valueOf(this.minFare));
        remotePreferenceSetMap.put("rideNote",this.rideNote);
        // The key name differs from the field name; a consumer looking for
        // "allowRideMatchToJoinedGroups" will not find it.
        remotePreferenceSetMap.put("joinedGroupRestriction",String.valueOf(this.allowRideMatchToJoinedGroups));
        remotePreferenceSetMap.put("showMeToJoinedGroups",String.valueOf(showMeToJoinedGroups));
        remotePreferenceSetMap.put("autoConfirmRides",this.autoConfirmRides);
        remotePreferenceSetMap.put(AUTO_CONFIRM_FOR_RIDES_TIME_THRESHOLD,String.valueOf(this.autoConfirmRidesTimeThreshold));
        remotePreferenceSetMap.put(AUTO_CONFIRM_FOR_RIDES_MATCH_PERCENT_AS_RIDER,String.valueOf(this.autoConfirmRideMatchPercentageAsRider));
        remotePreferenceSetMap.put(AUTO_CONFIRM_FOR_RIDES_MATCH_PERCENT_AS_PASSENGER,String.valueOf(this.autoConfirmRideMatchPercentageAsPassenger));
        remotePreferenceSetMap.put("restrictPickupNearStartPoint",String.valueOf(this.restrictPickupNearStartPoint));
        remotePreferenceSetMap.put("autoConfirmRidesType",this.autoConfirmRidesType);
        // The keys from here on are for flags absent from the constructors, so their values
        // reflect the field initializers or later setter calls.
        remotePreferenceSetMap.put(AUTO_CONFIRM_ENABLED,String.valueOf(this.autoConfirmEnabled));
        remotePreferenceSetMap.put(AUTO_CONFIRM_PARTNER_ENABLED,String.valueOf(this.autoConfirmPartnerEnabled));
        remotePreferenceSetMap.put("rideInsuranceEnabled",String.valueOf(this.rideInsuranceEnabled));
        remotePreferenceSetMap.put("rideModerationEnabled",String.valueOf(this.rideModerationEnabled));
        remotePreferenceSetMap.put("showCarpoolersForTaxiRide",String.valueOf(this.showCarpoolersForTaxiRide));
        // The order of puts does not matter, since HashMap does not keep insertion order.
        return remotePreferenceSetMap;
    }

    /**
     * Boolean getters here use the get prefix rather than is; under JavaBeans naming, which
     * Jackson follows, the property names still match the field names.
     */
    public boolean getAlertOnOverSpeed() {
        return this.alertOnOverSpeed;
    }

    public boolean getAllowFareChange() {
        return this.allowFareChange;
    }

    public boolean getAllowRideMatchToJoinedGroups() {
        return this.allowRideMatchToJoinedGroups;
    }

    /**
     * Reflects the field initializer true unless setAutoConfirmEnabled has been called, since no
     * constructor takes this value.
     */
    public boolean getAutoConfirmEnabled() {
        return this.autoConfirmEnabled;
    }

    public boolean getAutoConfirmPartnerEnabled()
    {
        return autoConfirmPartnerEnabled;
    }

    public int getAutoConfirmRideMatchPercentageAsPassenger( ) {
        return this.autoConfirmRideMatchPercentageAsPassenger;
    }

    public int getAutoConfirmRideMatchPercentageAsRider( ) {
        return this.autoConfirmRideMatchPercentageAsRider;
    }

    public String getAutoConfirmRides( ) {
        return this.autoConfirmRides;
    }

    public int getAutoConfirmRidesTimeThreshold() {
        return this.autoConfirmRidesTimeThreshold;
    }

    public String getAutoConfirmRidesType( ) {
        return this.autoConfirmRidesType;
    }

    public boolean getDontShowTaxiOptions( ) {
        return this.dontShowTaxiOptions;
    }

    public boolean getDontShowWhenInActive( ) {
        return this.dontShowWhenInActive;
    }

    public int getLocationUpdateAccuracy() {
        return this.locationUpdateAccuracy;
    }

    public int getMinFare() { return this.minFare; }

    /**
     * Returns null unless setPreferredRole was called, because no constructor sets this field.
     */
    @Deprecated
    public String getPreferredRole( ) {
        return this.preferredRole;
    }

    /**
     * May be null, as the no-argument constructor leaves it null.
     */
    public String getPreferredVehicle( ) {
        return this.preferredVehicle;
    }

    public boolean getRestrictPickupNearStartPoint( ) {
        return this.restrictPickupNearStartPoint;
    }

    public boolean getRideInsuranceEnabled( ) {
        return this.rideInsuranceEnabled;
    }

    public int getRideMatchPercentageAsPassenger() {
        return this.rideMatchPercentageAsPassenger;
    }


    public int getRideMatchPercentageAsRider( ) {
        return this.rideMatchPercentageAsRider;
    }

    public int getRideMatchTimeThreshold() {
        return this.rideMatchTimeThreshold;
    }

    public boolean getRideModerationEnabled() {
        return this.rideModerationEnabled;
    }

    /**
     * Null after the no-argument constructor.
     */
    public String getRideNote() {
        return rideNote;
    }

    public boolean getShowMeToJoinedGroups() {
        return showMeToJoinedGroups;
    }

    /**
     * 0 after the no-argument constructor until setUserId is called.
     */
    public long getUserId() { return this.userId; }

    /**
     * The only accessors here using the is prefix; their bean property names are highAlertEnabled
     * and showCarpoolersForTaxiRide.
     */
    public boolean isHighAlertEnabled() {
        return this.highAlertEnabled;
    }

    public boolean isShowCarpoolersForTaxiRide() {
        return this.showCarpoolersForTaxiRide;
    }

    /**
     * Setters store the value as given with no range or null checks, so percentages above 100 or
     * thresholds outside 10..120 are kept unchanged.
     */
    public void setAlertOnOverSpeed( boolean alertOnOverSpeed) {
        this.alertOnOverSpeed = alertOnOverSpeed;
    }

    public void setAllowFareChange( boolean allowFareChange) {
        this.allowFareChange = allowFareChange;
    }

    public void setAllowRideMatchToJoinedGroups(boolean allowRideMatchToJoinedGroups) {
        this.allowRideMatchToJoinedGroups = allowRideMatchToJoinedGroups;
    }

    public void setAutoConfirmEnabled(boolean autoConfirmEnabled) {
        this.autoConfirmEnabled = autoConfirmEnabled;
    }

    public void setAutoConfirmPartnerEnabled(boolean autoConfirmPartnerEnabled)
    {
        this.autoConfirmPartnerEnabled = autoConfirmPartnerEnabled;
    }

    public void setAutoConfirmRideMatchPercentageAsPassenger(int autoConfirmRideMatchPercentageAsPassenger) {
        this.autoConfirmRideMatchPercentageAsPassenger = autoConfirmRideMatchPercentageAsPassenger;
    }

    public void setAutoConfirmRideMatchPercentageAsRider(int autoConfirmRideMatchPercentageAsRider) {
        this.autoConfirmRideMatchPercentageAsRider = autoConfirmRideMatchPercentageAsRider;
    }

    public void setAutoConfirmRides(String autoConfirmRides) {
        this.autoConfirmRides = autoConfirmRides;
    }

    public void setAutoConfirmRidesTimeThreshold(int autoConfirmRidesTimeThreshold) {
        this.autoConfirmRidesTimeThreshold = autoConfirmRidesTimeThreshold;
    }

    public void setAutoConfirmRidesType(String autoConfirmRidesType) {
        this.autoConfirmRidesType = autoConfirmRidesType;
    }

    public void setDontShowTaxiOptions(boolean dontShowTaxiOptions) {
        this.dontShowTaxiOptions = dontShowTaxiOptions;
    }

    public void setDontShowWhenInActive(boolean dontShowWhenInActive) {
        this.dontShowWhenInActive = dontShowWhenInActive;
    }

    /**
     * The only way to change highAlertEnabled after construction other than the longer
     * constructor; the value is not carried by getParamsMap.
     */
    public void setHighAlertEnabled(boolean highAlertEnabled) {
        this.highAlertEnabled = highAlertEnabled;
    }

    /**
     * No range is enforced; the no-argument constructor default is 1.
     */
    public void setLocationUpdateAccuracy(int locationUpdateAccuracy) {
        this.locationUpdateAccuracy = locationUpdateAccuracy;
    }

    public void setMinFare(int minFare) { this.minFare = minFare; }

    /**
     * Writes the deprecated field, which getParamsMap does not export.
     */
    @Deprecated
    public void setPreferredRole(String preferredRole) { this.preferredRole = preferredRole; }

    public void setPreferredVehicle(String preferredVehicle) { this.preferredVehicle = preferredVehicle;}

    public void setRestrictPickupNearStartPoint(boolean restrictPickupNearStartPoint) {
        this.restrictPickupNearStartPoint = restrictPickupNearStartPoint;
    }

    public void setRideInsuranceEnabled(boolean rideInsuranceEnabled) {
        this.rideInsuranceEnabled = rideInsuranceEnabled;
    }

    public void setRideMatchPercentageAsPassenger(int rideMatchPercentageAsPassenger) {
        this.rideMatchPercentageAsPassenger = rideMatchPercentageAsPassenger;
    }

    public void setRideMatchPercentageAsRider(int rideMatchPercentageAsRider) {
        this.rideMatchPercentageAsRider = rideMatchPercentageAsRider;
    }

    /**
     * Accepts values outside MIN_RIDE_MATCH_TIME_THRESOLD..MAX_RIDE_MATCH_TIME_THRESOLD without
     * complaint.
     */
    public void setRideMatchTimeThreshold(int rideMatchTimeThreshold) {
        this.rideMatchTimeThreshold = rideMatchTimeThreshold;
    }

    public void setRideModerationEnabled(boolean rideModerationEnabled) {
        this.rideModerationEnabled = rideModerationEnabled;
    }

    /**
     * Null is accepted and is exported by getParamsMap as a null value under "rideNote".
     */
    public void setRideNote(String rideNote) {
        this.rideNote = rideNote;
    }

    public void setShowCarpoolersForTaxiRide(boolean showCarpoolersForTaxiRide) {
        this.showCarpoolersForTaxiRide = showCarpoolersForTaxiRide;
    }

    public void setShowMeToJoinedGroups(boolean showMeToJoinedGroups) {
        this.showMeToJoinedGroups = showMeToJoinedGroups;
    }

    /**
     * Changes the "userId" entry in later getParamsMap results; earlier maps are separate copies
     * and keep the old value.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
