/*
 * Holds a large set of client-facing settings in one Serializable bean with a getter and setter
 * per field: support contacts, payment and wallet option lists, ride-matching and auto-confirm
 * percentage bounds, fare and distance-band values, vehicle capacities and feature flags. No
 * method computes anything. Every getter returns its field as stored, and every setter overwrites
 * it without checks, so whoever fills the object is responsible for keeping related values
 * consistent, such as lower, default and higher bounds. Many fields start with built-in defaults
 * from their initializers, which hold until a setter replaces them; the rest start at Java's 0,
 * false or null.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation;
import com.syvitia.quickride.domain.model.taxishare.LocationLatLng;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, any non-null field written through Java object
 * serialization must also be serializable, down to the elements of its lists. Otherwise writing an
 * instance throws NotSerializableException. That covers the element types VehicleInsuranceCompany,
 * InstantTaxiEnabledLocation, LocationLatLng, TaxiRideEtiquette, RideEtiquette, Blog and
 * LinkedWalletOffer.
 */
public class LimitedAppStartupData implements Serializable {

    /**
     * Java serialization compares this identifier with the one in a stream and rejects a mismatch
     * with InvalidClassException, so changing it makes older streams unreadable. If fields are
     * added while this value stays the same, old streams still read. Fields missing from such a
     * stream come back as 0, false or null, not the initializer defaults below, because
     * deserialization does not run this class's field initializers.
     */
    private static final long serialVersionUID = 6710757254111561884L;

    /**
     * These contact and tax-number strings have no initializer, so each stays null until its
     * setter runs; any caller that displays them has to handle null.
     */
    private String emailForSupport;
    /**
     * Kept apart from emailForSupport and autoVerificationMail; nothing here falls back from one
     * address to another when one is null.
     */
    private String verificationSupportMail;
    private String callQuickRideForSupport;
    private String gstNo;

    /**
     * Held as an int, so it stores whole percents only; nothing in this class limits it to 0
     * through 100.
     */
    private int amazonPayRedemptionBonusPercent;
    private boolean enableAmazonPayAsEncash;
    private boolean enableAmazonPayAsRecharge;

    /**
     * Lists are held by reference. The setter stores the caller's list and the getter returns that
     * same object, so a change made through either side shows up for every holder of this
     * instance.
     */
    private List<VehicleInsuranceCompany> vehicleInsuranceCompanies;

    private List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations;
    /**
     * This list is deprecated, so uses of it and its accessors draw compiler warnings. It sits
     * beside instantTaxiEnabledLocations, and nothing in this class copies values between the two;
     * each is set and read on its own.
     */
    @Deprecated
    private List<LocationLatLng> instantTaxiLocations;
    /**
     * A third location list, separate from both instant-taxi lists above; setting one of the three
     * leaves the other two unchanged.
     */
    private List<LocationLatLng> taxiLocations;
    private List<TaxiRideEtiquette> taxiRideEtiquetteList;
    /**
     * Public so other code can refer to the built-in default. The instance field below copies it
     * at construction, and later setter calls change only the instance value, never this constant.
     */
    public static final int THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY = 7;
    private int thresholdDaysForRidePartnersExpiry = THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY;

    /**
     * Starts at 4. enableToGetInactiveMatches starts false, and the two balance thresholds after
     * this line start at 0, so a fresh instance has a match count but no balance range until set.
     */
    private int thresoldMatchesToGetInactiveMatches = 4;
    /**
     * Nothing ties lowerThresoldBalance to higherThresoldBalance; keeping lower no greater than
     * higher is up to whoever sets them.
     */
    private int lowerThresoldBalance;
    private int higherThresoldBalance;
    private boolean enableToGetInactiveMatches;
    /**
     * One of only five booleans with a true initializer, together with subscriptionMandatory,
     * helmetMandatoryForRegion, enableOutStationTaxi and
     * displayRegularRideResumeDialogForSuspendedRides. Every other boolean here starts false.
     */
    private boolean enableVehicleInsurance = true;
    /**
     * A boolean switch stored apart from the string autoConfirmRidesDefault below; the two are set
     * independently and nothing here keeps them in step.
     */
    private boolean autoConfirmRidesDefaultEnabled;
    private double minDistanceRequiredToShowTaxi;
    /**
     * Both this and maxMinFareForRide start at 0; keeping the default minimum fare at or below the
     * maximum is left to whoever sets them.
     */
    private int defaultMinFareForRide;
    private int maxMinFareForRide;
    /**
     * Entries are plain strings with no normalization, so any lookup against this list depends on
     * the exact spelling and case stored.
     */
    private List<String> trustedLevelConfiguredCompanies;
    /**
     * Arrays behave like the lists. The setter keeps the caller's array and the getter hands back
     * that same array, so writing into an element through either reference changes this object's
     * state.
     */
    private String[] defaultSkills;
    private int minNoOfRidesReqNotToShowJoiningUnverifiedDialog;

    /**
     * Option lists name their choices only as strings; no enum or validation restricts which
     * values may appear.
     */
    private List<String> availableRechargeOptions;
    private List<String> availableRedemptionOptions;
    private List<String> availableRedemptionWalletOptions;

    /**
     * The intent-flow list and the general list are separate, so an entry in one is not implied in
     * the other.
     */
    private List<String> availableUpiIntentFlowOptions;
    private List<String> availableUpiOptions;

    private List<String> availableWalletOptions;
    private List<String> availablePetrolCards;
    private List<String> availablePayLaterOptions;
    private double groupMatchingThreshold;
    private int referredUserBonusPoints;
    /**
     * This is a float, while minFareToConsiderFareChangeAlways further down is a double and
     * minPercentToRequestForFareChange is an int. The setters take those same types, so callers
     * convert on the way in.
     */
    private float minFareToRequestForFareChange;
    private List<String> mandatoryDateOfBirthStatesForDlVerification;

    /**
     * Holds RideEtiquette elements, separate from taxiRideEtiquetteList above, which holds
     * TaxiRideEtiquette. Each list has its own accessor pair and they are never merged here.
     */
    private List<RideEtiquette> etiquetteList;
    /**
     * A double, while referredUserBonusPoints, referralSourceBonusPoints,
     * newUserDefaultBonusPoints and bonusPointsForRiderOnFirstRideCompletion are ints. Only this
     * field can keep a fractional bonus such as 12.5.
     */
    private double firstRideBonusPoints;
    private boolean ivrEnabledDefault;
    private int referralSourceBonusPoints;
    private int paytmServiceFee;
    private int maxTransferTransactionsPerDay;
    private int transferMaximumNumberOfPoints;
    /**
     * The underscore carries into the accessor names getOla_xAppToken and setOla_xAppToken, so
     * under JavaBeans naming the property is ola_xAppToken exactly; renaming the accessors changes
     * that property name.
     */
    private String ola_xAppToken;
    private float vehiclMaxFare;
    private int freeRideValidityPeriod;
    private String referAndEarnTermsAndConditionsFileURL;

    /**
     * These eight ride-match settings have no initializers, so all start at 0. Minimum, default
     * and maximum for passenger and rider are separate ints, and nothing here checks that min ≤
     * default ≤ max.
     */
    private int rideMatchDefaultPercentagePassenger;
    private int rideMatchDefaultPercentageRider;
    private int rideMatchMaxPercenatgePassenger;
    private int rideMatchMaxPercentForFindingMatches;
    private int rideMatchMaxPercentageRider;
    private int rideMatchMinPercentagePassenger;
    private int rideMatchMinPercentageRider;
    private int rideMatchTimeDefaultInMins;

    /**
     * Times of day are kept as strings and never parsed here, so their format is whatever the
     * writer and reader agree on.
     */
    private String dontDisturbFromTime;
    private String dontDisturbToTime;
    private String autoVerificationMail;
    /**
     * Starts as the text "VERIFIED" rather than an enum constant, so the setter accepts any
     * string, including null, and nothing here limits it to a fixed set.
     */
    private String autoConfirmRidesDefault = "VERIFIED";
    /**
     * Each auto-confirm setting comes as a default, a lower and a higher value. The initial
     * defaults sit inside their bounds: time 15 within 5 to 30, rider match 50 within 50 to 100,
     * and passenger match 88 within 50 to 100.
     */
    private int autoConfirmRidesTimeThresholdDefault = 15;
    private int autoConfirmRidesTimeThresholdLower = 5;
    private int autoConfirmRidesTimeThresholdHigher = 30;
    /**
     * The rider default equals its lower bound of 50, so a fresh instance starts at the bottom of
     * that range. The passenger default of 88 sits 38 above its own lower bound.
     */
    private int autoConfirmRideMatchPercentageAsRiderDefault = 50;
    private int autoConfirmRideMatchPercentageAsRiderLower = 50;
    private int autoConfirmRideMatchPercentageAsRiderHigher = 100;
    private int autoConfirmRideMatchPercentageAsPassengerDefault = 88;
    private int autoConfirmRideMatchPercentageAsPassengerLower = 50;
    private int autoConfirmRideMatchPercentageAsPassengerHigher = 100;
    /**
     * Both long fields start at 0 until set, and no unit is attached to them in this class, so
     * callers must agree on one.
     */
    private long timeDelayEmergency;
    private long maxTimeEmergency;
    private String greetingDetailsURL;
    /**
     * An int percent, while minFareToConsiderFareChangeAlways beside it is a double amount. The
     * two are stored without any link between them.
     */
    private int minPercentToRequestForFareChange;
    private double minFareToConsiderFareChangeAlways;

    /**
     * All four recharge limits start at 0: a general minimum and maximum plus separate maxima for
     * verified and non-verified users. Nothing here relates the per-user maxima to the general
     * maximum or checks min ≤ max.
     */
    private int maxRechargableAmount;
    private int minRechargableAmount;
    private int maxRechargableAmountForVerifiedUser;
    private int maxRechargableAmountForNonVerifiedUser;
    /**
     * The referral percent and the two referral-point maxima are independent ints, each 0 until
     * set.
     */
    private int percentCommissionForReferredUser;
    private int maximumCommunityReferralPoints;
    private int maximumOrganizationReferralPoints;
    /**
     * A free-form string with no default, so it is null on a fresh instance.
     */
    private String defaultTaxiShareType;
    private boolean disableImageVerification;
    private int maxRedemptionsForMonth;
    /**
     * The three encash minimums, for general use, for the named wallet and for non-verified users,
     * each start at 0 and are never derived from one another.
     */
    private int minimumEncashableAmount;
    private int minimumEncashableAmountForPayTm;
    private int minEncashableAmountForNonVerifiedUser;
    /**
     * Starts at 10, one of the few count thresholds here that has a nonzero default.
     */
    private int minNoOfRidesRequiredForPickUp = 10;
    private int minRedemablePointsForFirstTimeForFuelCard;
    /**
     * Capacities by car type default to 3, 4, 6 and 4 for hatchback, sedan, SUV and premium. The
     * generic bikeDefaultCapacity and carDefaultCapacity further down have no initializer and
     * start at 0.
     */
    private int hatchBackCarDefaultCapacity = 3;
    private int sedanCarDefaultCapacity = 4;
    private int suvCarDefaultCapacity = 6;
    private int premiumCarDefaultCapacity = 4;
    /**
     * A default display string held in the object. linkedWalletOffers further down holds
     * LinkedWalletOffer objects separately, and neither is derived from the other.
     */
    private String linkWalletOffer = "Get 30% offer for 3 rides";
    private int totalNoOfRiderRideSharedToShowOnTimeCompliance = 5;
    /**
     * Defaults to 20 as an int percent. If it is applied to points in integer arithmetic, the
     * result truncates: 37 * 20 / 100 gives 7, not 7.4.
     */
    private int maxPercentageMovingRewardsToEarnedPoints = 20;
    private boolean subscriptionMandatory = true;
    private int subscriptionAmount = 100;
    private boolean enableFirstRideBonusPointsOffer;
    private int newUserDefaultBonusPoints;
    private int bonusPointsForRiderOnFirstRideCompletion;
    private int maxRidePaymentPerPassenger = 1500;
    private int minPointsForARide = 1;
    private float rideInsurancePointsInRupees;
    /**
     * is used for showing warning alerts when rider selects fare more than this threshold
     */
    private double maxFareForDisplayAlert = 4;

    /**
     * Defaults to 1f, the neutral multiplier, so an amount of 200 scaled by it stays 200. Storing
     * 1.5f would turn the same 200 into 300.
     */
    private float boostPriceMultiplier = 1f;

    /**
     * There are separate from-and-to window strings for the general case and for Ios. All four
     * start null, and nothing here falls back from the Ios pair to the general pair.
     */
    private String customerSupportAllowFromTime;
    private String customerSupportAllowToTime;
    private String customerSupportAllowFromTimeForIos;
    private String customerSupportAllowToTimeForIos;

    private int taxiPickUpTimeRangeInMins = 30;
    /**
     * A list of address strings, null until set; nothing here checks their format.
     */
    private List<String> publicEmailIds;
    private List<String> defEmergencyContactList;
    private int bikeDefaultCapacity;
    private int carDefaultCapacity;
    private float bikeDefaultFare;
    private float carDefaultFare;
    /**
     * Defaults to 2.5f. 2.5 has an exact binary floating-point form, so the stored value equals
     * 2.5 with no rounding.
     */
    private float rechargeServiceFee=2.5f;
    private String[] defaultInterests;

    /**
     * Defaults to 5.0f. Read as a percentage, 5 percent of 240 is 12.
     */
    private float taxiPoolGSTPercentage = 5.0f;
    private String taxiSupportMobileNumber;
    private String taxiSupportEmail;
    /**
     * No initializer, so it is 0 until set, unlike the neighbouring booking thresholds that start
     * nonzero.
     */
    private int noOfAdvanceDaysForRegularRide;
    /**
     * Instant-booking thresholds in minutes differ by service: 90 here, 360 for out-station, and 0
     * for taxi pool, whose field has no initializer.
     */
    private int driverInstantBookingThresholdTimeInMins = 90;
    /**
     * Defaults to 25, a count held as an int.
     */
    private int maxNoOfRidesToCompleteDisableRecurringRideSwitch = 25;

    /**
     * longDistanceForUser starts at 0.0 while minDistanceForInterCityRide starts at 75. Both are
     * doubles with no unit attached here.
     */
    private double longDistanceForUser;
    private double minDistanceForInterCityRide = 75;

    /**
     * The high-alert thresholds default to 85 for passengers and 50 for riders, the same split
     * between the roles as the auto-confirm defaults of 88 and 50.
     */
    private int highAlertMinMatchingPercentForPassenger = 85;
    private int highAlertMinMatchingPercentForRider = 50;
    /**
     * The product 90*1000 is an int constant evaluated at compile time, giving 90000 milliseconds
     * (90 seconds), far below Integer.MAX_VALUE. An int cannot hold more than about 24.8 days in
     * milliseconds.
     */
    private int thresholdTimeForLocationUpdateEventServerMillis = 90*1000;
    /**
     * Set to null explicitly, the same as Java's default. Callers see null rather than an empty
     * array until it is set.
     */
    private String[] enableAnalyticalTools = null;

    /**
     * Passenger and rider image lists are separate arrays, both null until set, and nothing keeps
     * their lengths equal.
     */
    private String[] rideEtiquettesImagesForPassenger;
    private String[] rideEtiquettesImagesForRider;

    /**
     * Set to null explicitly, like enableAnalyticalTools and nomineeRelationShipTypes, so all
     * three arrays need a null check before use.
     */
    private String[] insuranceClaimTypes = null;

    /**
     * Holds a default web address string that setQuickJobsUrl can replace; the getter returns
     * whichever value was stored last.
     */
    private String quickJobsUrl = "https://devjobs.rides.example/#/index?";

    /**
     * Starts at 0. Its accessors follow the field's spelling exactly, so any name-based mapping
     * must use clientConfiguartionVersion as written.
     */
    private int clientConfiguartionVersion;
    private String[] nomineeRelationShipTypes = null;
    private String offersUrl;
    private boolean showCovid19SelfAssessment;
    private boolean adhaarEnabledForRegion;
    private boolean helmetMandatoryForRegion = true;
    /**
     * No initializer, so the alert interval is 0 until set, and no unit is attached to it in this
     * class.
     */
    private int androidAppUpdateAlertInterval;
    /**
     * Set to false explicitly, matching Java's default for a boolean field.
     */
    private boolean disableSendSMSForCompanyCode = false;

    private List<Blog> blogList;
    private int taxiPoolInstantBookingThresholdTimeInMins;
    /**
     * Defaults to 20 as an int percent, so on an out-station fare of 1500 the advance comes to
     * 300. enableOutStationTaxiFullPayment starts false alongside it.
     */
    private int outStationTaxiAdvancePaymentPercentage = 20;
    private boolean enableOutStationTaxi = true;
    private String companyName;
    private int outStationInstantBookingThresholdTimeInMins = 360;
    private boolean allowToDisplayYuluIcon;
    /**
     * The tmw support phone and email are stored separately from taxiSupportMobileNumber,
     * taxiSupportEmail and emailForSupport, and nothing here falls back from one to another.
     */
    private String tmwSupportPhone;
    private String tmwSupportEmail;
    /**
     * The relay-ride settings default to 3 best matches and a 92 matching percent, independent of
     * the high-alert and auto-confirm percentages above.
     */
    private int minNoOfBestMatchesForRelayRides = 3;
    private int minMatchingPercentForBestMatchToRetrieveRelayRides = 92;
    private int driverAdvanceBookingAmount=99;
    /**
     * A list of LinkedWalletOffer objects, null until set and held by reference like the other
     * lists.
     */
    private List<LinkedWalletOffer> linkedWalletOffers;
    private boolean enableOutStationTaxiFullPayment = false;
    /**
     * Holds a default web address string that setRideEtqtCertificationUrl can replace.
     */
    private String rideEtqtCertificationUrl = "https://testpwa.rides.example/#/ride-eti";
    /**
     * The bank and UPI transfer fees default to 2 each. As ints they hold whole units only, unlike
     * the float rechargeServiceFee of 2.5.
     */
    private int serviceFeeForBankTransfer = 2;
    private int serviceFeeForUpiTransfer = 2;

    /**
     * Starts true, one of the five booleans with a true default.
     */
    private boolean displayRegularRideResumeDialogForSuspendedRides = true;

    /**
     * The distance-band defaults from here to discountAboveFiveHundredKm never decrease with
     * distance: 0 below five and below ten, then 10, 15, 25, 30, 35 and 40 through below eighty.
     * The deprecated below-hundred band is 40, followed by 50, 55, 60 and 70 above five hundred.
     * Each is an independent float; nothing in this class picks a band for a distance.
     */
    private float discountBelowFiveKm = 0;
    private float discountBelowTenKm = 0;

    private float discountBelowFifteenKm = 10;

    private float discountBelowTwentyKm = 15;

    private float discountBelowThirtyKm = 25;

    private float discountBelowFortyKm = 30;

    private float discountBelowFiftyKm = 35;

    private float discountBelowEightyKm = 40;

    @Deprecated
    private float discountBelowHundredKm = 40;


    private float discountBelowOneTwentyKm = 50;

    private float discountBelowThreeHundredKm = 55;

    private float discountBelowFiveHundredKm = 60;

    private float discountAboveFiveHundredKm = 70;

    /**
     * Defaults to 1.2f, so an amount of 50 becomes 60. Unlike 2.5, 1.2 has no exact binary float
     * form, so the stored value is the nearest float, and comparing it with the double literal 1.2
     * using == is false.
     */
    private float fareMultiplierForShortDistanceRides = 1.2f;

    /**
     * Getters from here to isSubscriptionMandatory each return their field directly with no
     * computation or fallback, so a value never set reads as its initializer or as Java's 0, false
     * or null.
     */
    public int getAmazonPayRedemptionBonusPercent() {
        return amazonPayRedemptionBonusPercent;
    }

    public int getAndroidAppUpdateAlertInterval() {
        return androidAppUpdateAlertInterval;
    }

    /**
     * The auto-confirm getters come in default, higher and lower triples. They report whatever was
     * stored, even a default that a setter left outside its bounds.
     */
    public int getAutoConfirmRideMatchPercentageAsPassengerDefault() {
        return autoConfirmRideMatchPercentageAsPassengerDefault;
    }

    public int getAutoConfirmRideMatchPercentageAsPassengerHigher() {
        return autoConfirmRideMatchPercentageAsPassengerHigher;
    }

    public int getAutoConfirmRideMatchPercentageAsPassengerLower() {
        return autoConfirmRideMatchPercentageAsPassengerLower;
    }

    public int getAutoConfirmRideMatchPercentageAsRiderDefault() {
        return autoConfirmRideMatchPercentageAsRiderDefault;
    }

    public int getAutoConfirmRideMatchPercentageAsRiderHigher() {
        return autoConfirmRideMatchPercentageAsRiderHigher;
    }

    public int getAutoConfirmRideMatchPercentageAsRiderLower() {
        return autoConfirmRideMatchPercentageAsRiderLower;
    }

    /**
     * Returns the string, "VERIFIED" unless changed, not a boolean;
     * isAutoConfirmRidesDefaultEnabled reports the separate flag.
     */
    public String getAutoConfirmRidesDefault() {
        return autoConfirmRidesDefault;
    }

    public int getAutoConfirmRidesTimeThresholdDefault() {
        return autoConfirmRidesTimeThresholdDefault;
    }

    public int getAutoConfirmRidesTimeThresholdHigher() {
        return autoConfirmRidesTimeThresholdHigher;
    }

    public int getAutoConfirmRidesTimeThresholdLower() {
        return autoConfirmRidesTimeThresholdLower;
    }

    public String getAutoVerificationMail() {
        return autoVerificationMail;
    }

    /**
     * List getters return the stored list itself, or null if none was ever set; no empty-list
     * fallback is applied.
     */
    public List<String> getAvailablePayLaterOptions() {
        return availablePayLaterOptions;
    }

    public List<String> getAvailablePetrolCards() {
        return availablePetrolCards;
    }

    public List<String> getAvailableRechargeOptions() {
        return availableRechargeOptions;
    }

    public List<String> getAvailableRedemptionOptions() {
        return availableRedemptionOptions;
    }

    public List<String> getAvailableRedemptionWalletOptions() {
        return availableRedemptionWalletOptions;
    }

    public List<String> getAvailableUpiIntentFlowOptions() {
        return availableUpiIntentFlowOptions;
    }

    public List<String> getAvailableUpiOptions() {
        return availableUpiOptions;
    }

    public List<String> getAvailableWalletOptions() {
        return availableWalletOptions;
    }

    public int getBikeDefaultCapacity() {
        return bikeDefaultCapacity;
    }

    public float getBikeDefaultFare() {
        return bikeDefaultFare;
    }

    public List<Blog> getBlogList() {
        return blogList;
    }

    public int getBonusPointsForRiderOnFirstRideCompletion() {
        return bonusPointsForRiderOnFirstRideCompletion;
    }

    public float getBoostPriceMultiplier() {
        return boostPriceMultiplier;
    }

    public String getCallQuickRideForSupport() {
        return callQuickRideForSupport;
    }

    public int getCarDefaultCapacity() {
        return carDefaultCapacity;
    }

    public float getCarDefaultFare() {
        return carDefaultFare;
    }

    public int getClientConfiguartionVersion() {
        return clientConfiguartionVersion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerSupportAllowFromTime() {
        return customerSupportAllowFromTime;
    }

    public String getCustomerSupportAllowFromTimeForIos() {
        return customerSupportAllowFromTimeForIos;
    }

    public String getCustomerSupportAllowToTime() {
        return customerSupportAllowToTime;
    }

    public String getCustomerSupportAllowToTimeForIos() {
        return customerSupportAllowToTimeForIos;
    }

    public List<String> getDefEmergencyContactList() {
        return defEmergencyContactList;
    }

    /**
     * Array getters return the stored array, not a copy, so a caller that writes into an element
     * changes what later callers see.
     */
    public String[] getDefaultInterests() {
        return defaultInterests;
    }

    public int getDefaultMinFareForRide() {
        return defaultMinFareForRide;
    }

    public String[] getDefaultSkills() {
        return defaultSkills;
    }

    public String getDefaultTaxiShareType() {
        return defaultTaxiShareType;
    }

    /**
     * Each discount getter reads one band on its own. Choosing which band applies to a given
     * distance happens outside this class.
     */
    public float getDiscountAboveFiveHundredKm() {
        return discountAboveFiveHundredKm;
    }

    public float getDiscountBelowEightyKm() {
        return discountBelowEightyKm;
    }

    public float getDiscountBelowFifteenKm() {
        return discountBelowFifteenKm;
    }

    public float getDiscountBelowFiftyKm() {
        return discountBelowFiftyKm;
    }

    public float getDiscountBelowFiveHundredKm() {
        return discountBelowFiveHundredKm;
    }

    public float getDiscountBelowFiveKm() {
        return discountBelowFiveKm;
    }

    public float getDiscountBelowFortyKm() {
        return discountBelowFortyKm;
    }

    /**
     * Still returns the stored value, 40 unless set; the annotation only adds compiler warnings at
     * call sites.
     */
    @Deprecated
    public float getDiscountBelowHundredKm() {
        return discountBelowHundredKm;
    }

    public float getDiscountBelowOneTwentyKm() {
        return discountBelowOneTwentyKm;
    }

    public float getDiscountBelowTenKm() {
        return discountBelowTenKm;
    }

    public float getDiscountBelowThirtyKm() {
        return discountBelowThirtyKm;
    }

    public float getDiscountBelowThreeHundredKm() {
        return discountBelowThreeHundredKm;
    }

    public float getDiscountBelowTwentyKm() {
        return discountBelowTwentyKm;
    }

    public String getDontDisturbFromTime() {
        return dontDisturbFromTime;
    }

    public String getDontDisturbToTime() {
        return dontDisturbToTime;
    }

    public int getDriverAdvanceBookingAmount() {
        return driverAdvanceBookingAmount;
    }

    public int getDriverInstantBookingThresholdTimeInMins() {
        return driverInstantBookingThresholdTimeInMins;
    }

    public String getEmailForSupport() {
        return emailForSupport;
    }

    /**
     * Can return null, because the field is initialized to null explicitly; the same holds for
     * getInsuranceClaimTypes and getNomineeRelationShipTypes.
     */
    public String[] getEnableAnalyticalTools() {
        return enableAnalyticalTools;
    }

    public List<RideEtiquette> getEtiquetteList() {
        return etiquetteList;
    }

    public float getFareMultiplierForShortDistanceRides() {
        return fareMultiplierForShortDistanceRides;
    }

    public double getFirstRideBonusPoints() {
        return firstRideBonusPoints;
    }

    public int getFreeRideValidityPeriod() {
        return freeRideValidityPeriod;
    }

    public String getGreetingDetailsURL() {
        return greetingDetailsURL;
    }

    public double getGroupMatchingThreshold() {
        return groupMatchingThreshold;
    }

    public String getGstNo() {
        return gstNo;
    }

    public int getHatchBackCarDefaultCapacity() {
        return hatchBackCarDefaultCapacity;
    }

    public int getHighAlertMinMatchingPercentForPassenger() {
        return highAlertMinMatchingPercentForPassenger;
    }

    public int getHighAlertMinMatchingPercentForRider() {
        return highAlertMinMatchingPercentForRider;
    }

    public int getHigherThresoldBalance() {
        return higherThresoldBalance;
    }

    public List<InstantTaxiEnabledLocation> getInstantTaxiEnabledLocations() {
        return instantTaxiEnabledLocations;
    }

    /**
     * Reads only the deprecated list; it returns null if only setInstantTaxiEnabledLocations was
     * called.
     */
    @Deprecated
    public List<LocationLatLng> getInstantTaxiLocations() {
        return instantTaxiLocations;
    }

    public String[] getInsuranceClaimTypes() {
        return insuranceClaimTypes;
    }

    public String getLinkWalletOffer() {
        return linkWalletOffer;
    }

    public List<LinkedWalletOffer> getLinkedWalletOffers() {
        return linkedWalletOffers;
    }

    public double getLongDistanceForUser() {
        return longDistanceForUser;
    }

    public int getLowerThresoldBalance() {
        return lowerThresoldBalance;
    }

    public List<String> getMandatoryDateOfBirthStatesForDlVerification() {
        return mandatoryDateOfBirthStatesForDlVerification;
    }

    public double getMaxFareForDisplayAlert() {
        return maxFareForDisplayAlert;
    }

    public int getMaxMinFareForRide() {
        return maxMinFareForRide;
    }

    public int getMaxNoOfRidesToCompleteDisableRecurringRideSwitch() {
        return maxNoOfRidesToCompleteDisableRecurringRideSwitch;
    }

    public int getMaxPercentageMovingRewardsToEarnedPoints() {
        return maxPercentageMovingRewardsToEarnedPoints;
    }

    public int getMaxRechargableAmount() {
        return maxRechargableAmount;
    }

    public int getMaxRechargableAmountForNonVerifiedUser() {
        return maxRechargableAmountForNonVerifiedUser;
    }

    public int getMaxRechargableAmountForVerifiedUser() {
        return maxRechargableAmountForVerifiedUser;
    }

    public int getMaxRedemptionsForMonth() {
        return maxRedemptionsForMonth;
    }

    public int getMaxRidePaymentPerPassenger() {
        return maxRidePaymentPerPassenger;
    }

    public long getMaxTimeEmergency() {
        return maxTimeEmergency;
    }

    public int getMaxTransferTransactionsPerDay() {
        return maxTransferTransactionsPerDay;
    }

    public int getMaximumCommunityReferralPoints() {
        return maximumCommunityReferralPoints;
    }

    public int getMaximumOrganizationReferralPoints() {
        return maximumOrganizationReferralPoints;
    }

    public double getMinDistanceForInterCityRide() {
        return minDistanceForInterCityRide;
    }

    public double getMinDistanceRequiredToShowTaxi() {
        return minDistanceRequiredToShowTaxi;
    }

    public int getMinEncashableAmountForNonVerifiedUser() {
        return minEncashableAmountForNonVerifiedUser;
    }

    public double getMinFareToConsiderFareChangeAlways() {
        return minFareToConsiderFareChangeAlways;
    }

    public float getMinFareToRequestForFareChange() {
        return minFareToRequestForFareChange;
    }

    public int getMinMatchingPercentForBestMatchToRetrieveRelayRides() {
        return minMatchingPercentForBestMatchToRetrieveRelayRides;
    }

    public int getMinNoOfBestMatchesForRelayRides() {
        return minNoOfBestMatchesForRelayRides;
    }

    public int getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog() {
        return minNoOfRidesReqNotToShowJoiningUnverifiedDialog;
    }

    public int getMinNoOfRidesRequiredForPickUp() {
        return minNoOfRidesRequiredForPickUp;
    }

    public int getMinPercentToRequestForFareChange() {
        return minPercentToRequestForFareChange;
    }

    public int getMinPointsForARide() {
        return minPointsForARide;
    }

    public int getMinRechargableAmount() {
        return minRechargableAmount;
    }

    public int getMinRedemablePointsForFirstTimeForFuelCard() {
        return minRedemablePointsForFirstTimeForFuelCard;
    }

    public int getMinimumEncashableAmount() {
        return minimumEncashableAmount;
    }

    public int getMinimumEncashableAmountForPayTm() {
        return minimumEncashableAmountForPayTm;
    }

    public int getNewUserDefaultBonusPoints() {
        return newUserDefaultBonusPoints;
    }

    public int getNoOfAdvanceDaysForRegularRide() {
        return noOfAdvanceDaysForRegularRide;
    }

    public String[] getNomineeRelationShipTypes() {
        return nomineeRelationShipTypes;
    }

    public String getOffersUrl() {
        return offersUrl;
    }

    public String getOla_xAppToken() {
        return ola_xAppToken;
    }

    public int getOutStationInstantBookingThresholdTimeInMins() {
        return outStationInstantBookingThresholdTimeInMins;
    }

    public int getOutStationTaxiAdvancePaymentPercentage() {
        return outStationTaxiAdvancePaymentPercentage;
    }

    public int getPaytmServiceFee() {
        return paytmServiceFee;
    }

    public int getPercentCommissionForReferredUser() {
        return percentCommissionForReferredUser;
    }

    public int getPremiumCarDefaultCapacity() {
        return premiumCarDefaultCapacity;
    }

    public List<String> getPublicEmailIds() {
        return publicEmailIds;
    }

    public String getQuickJobsUrl() {
        return quickJobsUrl;
    }

    public float getRechargeServiceFee() {
        return rechargeServiceFee;
    }

    public String getReferAndEarnTermsAndConditionsFileURL() {
        return referAndEarnTermsAndConditionsFileURL;
    }

    public int getReferralSourceBonusPoints() {
        return referralSourceBonusPoints;
    }

    public int getReferredUserBonusPoints() {
        return referredUserBonusPoints;
    }

    public String[] getRideEtiquettesImagesForPassenger() {
        return rideEtiquettesImagesForPassenger;
    }

    public String[] getRideEtiquettesImagesForRider() {
        return rideEtiquettesImagesForRider;
    }

    public String getRideEtqtCertificationUrl() {
        return rideEtqtCertificationUrl;
    }

    public float getRideInsurancePointsInRupees() {
        return rideInsurancePointsInRupees;
    }

    public int getRideMatchDefaultPercentagePassenger() {
        return rideMatchDefaultPercentagePassenger;
    }

    public int getRideMatchDefaultPercentageRider() {
        return rideMatchDefaultPercentageRider;
    }

    public int getRideMatchMaxPercenatgePassenger() {
        return rideMatchMaxPercenatgePassenger;
    }

    public int getRideMatchMaxPercentForFindingMatches() {
        return rideMatchMaxPercentForFindingMatches;
    }

    public int getRideMatchMaxPercentageRider() {
        return rideMatchMaxPercentageRider;
    }

    public int getRideMatchMinPercentagePassenger() {
        return rideMatchMinPercentagePassenger;
    }

    public int getRideMatchMinPercentageRider() {
        return rideMatchMinPercentageRider;
    }

    public int getRideMatchTimeDefaultInMins() {
        return rideMatchTimeDefaultInMins;
    }

    public int getSedanCarDefaultCapacity() {
        return sedanCarDefaultCapacity;
    }

    public int getServiceFeeForBankTransfer() {
        return serviceFeeForBankTransfer;
    }

    public int getServiceFeeForUpiTransfer() {
        return serviceFeeForUpiTransfer;
    }

    public int getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public int getSuvCarDefaultCapacity() {
        return suvCarDefaultCapacity;
    }

    public List<LocationLatLng> getTaxiLocations() {
        return taxiLocations;
    }

    public int getTaxiPickUpTimeRangeInMins() {
        return taxiPickUpTimeRangeInMins;
    }

    public float getTaxiPoolGSTPercentage() {
        return taxiPoolGSTPercentage;
    }

    public int getTaxiPoolInstantBookingThresholdTimeInMins() {
        return taxiPoolInstantBookingThresholdTimeInMins;
    }

    public List<TaxiRideEtiquette> getTaxiRideEtiquetteList() {
        return taxiRideEtiquetteList;
    }

    public String getTaxiSupportEmail() {
        return taxiSupportEmail;
    }

    public String getTaxiSupportMobileNumber() {
        return taxiSupportMobileNumber;
    }

    public int getThresholdDaysForRidePartnersExpiry() {
        return thresholdDaysForRidePartnersExpiry;
    }

    /**
     * Returns 90000 on a fresh instance, the value of 90*1000 at the field.
     */
    public int getThresholdTimeForLocationUpdateEventServerMillis() {
        return thresholdTimeForLocationUpdateEventServerMillis;
    }

    public int getThresoldMatchesToGetInactiveMatches() {
        return thresoldMatchesToGetInactiveMatches;
    }

    public long getTimeDelayEmergency() {
        return timeDelayEmergency;
    }

    public String getTmwSupportEmail() {
        return tmwSupportEmail;
    }

    public String getTmwSupportPhone() {
        return tmwSupportPhone;
    }

    public int getTotalNoOfRiderRideSharedToShowOnTimeCompliance() {
        return totalNoOfRiderRideSharedToShowOnTimeCompliance;
    }

    public int getTransferMaximumNumberOfPoints() {
        return transferMaximumNumberOfPoints;
    }

    public List<String> getTrustedLevelConfiguredCompanies() {
        return trustedLevelConfiguredCompanies;
    }

    public float getVehiclMaxFare() {
        return vehiclMaxFare;
    }

    public List<VehicleInsuranceCompany> getVehicleInsuranceCompanies() {
        return vehicleInsuranceCompanies;
    }

    public String getVerificationSupportMail() {
        return verificationSupportMail;
    }

    /**
     * Boolean getters use the is prefix, which JavaBeans introspection maps to a property named
     * without it; for example, isHelmetMandatoryForRegion maps to helmetMandatoryForRegion.
     */
    public boolean isAdhaarEnabledForRegion() {
        return adhaarEnabledForRegion;
    }

    public boolean isAllowToDisplayYuluIcon() {
        return allowToDisplayYuluIcon;
    }

    public boolean isAutoConfirmRidesDefaultEnabled() {
        return autoConfirmRidesDefaultEnabled;
    }

    public boolean isDisableImageVerification() {
        return disableImageVerification;
    }

    public boolean isDisableSendSMSForCompanyCode() {
        return disableSendSMSForCompanyCode;
    }

    public boolean isDisplayRegularRideResumeDialogForSuspendedRides() {
        return displayRegularRideResumeDialogForSuspendedRides;
    }

    public boolean isEnableAmazonPayAsEncash() {
        return enableAmazonPayAsEncash;
    }

    public boolean isEnableAmazonPayAsRecharge() {
        return enableAmazonPayAsRecharge;
    }

    public boolean isEnableFirstRideBonusPointsOffer() {
        return enableFirstRideBonusPointsOffer;
    }

    public boolean isEnableOutStationTaxi() {
        return enableOutStationTaxi;
    }

    public boolean isEnableOutStationTaxiFullPayment() {
        return enableOutStationTaxiFullPayment;
    }

    public boolean isEnableToGetInactiveMatches() {
        return enableToGetInactiveMatches;
    }

    public boolean isEnableVehicleInsurance() {
        return enableVehicleInsurance;
    }

    public boolean isHelmetMandatoryForRegion() {
        return helmetMandatoryForRegion;
    }

    public boolean isIvrEnabledDefault() {
        return ivrEnabledDefault;
    }

    public boolean isShowCovid19SelfAssessment() {
        return showCovid19SelfAssessment;
    }

    public boolean isSubscriptionMandatory() {
        return subscriptionMandatory;
    }

    /**
     * Setters from here to the end each assign the argument straight to its field with no range,
     * null or consistency checks and no copying. The caller's object becomes shared state, and
     * out-of-range values are stored as given.
     */
    public void setAdhaarEnabledForRegion(boolean adhaarEnabledForRegion) {
        this.adhaarEnabledForRegion = adhaarEnabledForRegion;
    }

    public void setAllowToDisplayYuluIcon(boolean allowToDisplayYuluIcon) {
        this.allowToDisplayYuluIcon = allowToDisplayYuluIcon;
    }

    public void setAmazonPayRedemptionBonusPercent(int amazonPayRedemptionBonusPercent) {
        this.amazonPayRedemptionBonusPercent = amazonPayRedemptionBonusPercent;
    }

    public void setAndroidAppUpdateAlertInterval(int androidAppUpdateAlertInterval) {
        this.androidAppUpdateAlertInterval = androidAppUpdateAlertInterval;
    }

    /**
     * Setting one member of an auto-confirm triple leaves the other two unchanged. Moving a whole
     * range takes all three setters, since nothing here keeps lower ≤ default ≤ higher.
     */
    public void setAutoConfirmRideMatchPercentageAsPassengerDefault(int autoConfirmRideMatchPercentageAsPassengerDefault) {
        this.autoConfirmRideMatchPercentageAsPassengerDefault = autoConfirmRideMatchPercentageAsPassengerDefault;
    }

    public void setAutoConfirmRideMatchPercentageAsPassengerHigher(int autoConfirmRideMatchPercentageAsPassengerHigher) {
        this.autoConfirmRideMatchPercentageAsPassengerHigher = autoConfirmRideMatchPercentageAsPassengerHigher;
    }

    public void setAutoConfirmRideMatchPercentageAsPassengerLower(int autoConfirmRideMatchPercentageAsPassengerLower) {
        this.autoConfirmRideMatchPercentageAsPassengerLower = autoConfirmRideMatchPercentageAsPassengerLower;
    }

    public void setAutoConfirmRideMatchPercentageAsRiderDefault(int autoConfirmRideMatchPercentageAsRiderDefault) {
        this.autoConfirmRideMatchPercentageAsRiderDefault = autoConfirmRideMatchPercentageAsRiderDefault;
    }

    public void setAutoConfirmRideMatchPercentageAsRiderHigher(int autoConfirmRideMatchPercentageAsRiderHigher) {
        this.autoConfirmRideMatchPercentageAsRiderHigher = autoConfirmRideMatchPercentageAsRiderHigher;
    }

    public void setAutoConfirmRideMatchPercentageAsRiderLower(int autoConfirmRideMatchPercentageAsRiderLower) {
        this.autoConfirmRideMatchPercentageAsRiderLower = autoConfirmRideMatchPercentageAsRiderLower;
    }

    /**
     * Accepts any string, including null, and replaces the "VERIFIED" default for this instance
     * only.
     */
    public void setAutoConfirmRidesDefault(String autoConfirmRidesDefault) {
        this.autoConfirmRidesDefault = autoConfirmRidesDefault;
    }

    public void setAutoConfirmRidesDefaultEnabled(boolean autoConfirmRidesDefaultEnabled) {
        this.autoConfirmRidesDefaultEnabled = autoConfirmRidesDefaultEnabled;
    }

    public void setAutoConfirmRidesTimeThresholdDefault(int autoConfirmRidesTimeThresholdDefault) {
        this.autoConfirmRidesTimeThresholdDefault = autoConfirmRidesTimeThresholdDefault;
    }

    public void setAutoConfirmRidesTimeThresholdHigher(int autoConfirmRidesTimeThresholdHigher) {
        this.autoConfirmRidesTimeThresholdHigher = autoConfirmRidesTimeThresholdHigher;
    }

    public void setAutoConfirmRidesTimeThresholdLower(int autoConfirmRidesTimeThresholdLower) {
        this.autoConfirmRidesTimeThresholdLower = autoConfirmRidesTimeThresholdLower;
    }

    public void setAutoVerificationMail(String autoVerificationMail) {
        this.autoVerificationMail = autoVerificationMail;
    }

    /**
     * Stores the list reference as given; passing null sets the option list to null, not to an
     * empty list.
     */
    public void setAvailablePayLaterOptions(List<String> availablePayLaterOptions) {
        this.availablePayLaterOptions = availablePayLaterOptions;
    }

    public void setAvailablePetrolCards(List<String> availablePetrolCards) {
        this.availablePetrolCards = availablePetrolCards;
    }

    public void setAvailableRechargeOptions(List<String> availableRechargeOptions) {
        this.availableRechargeOptions = availableRechargeOptions;
    }

    public void setAvailableRedemptionOptions(List<String> availableRedemptionOptions) {
        this.availableRedemptionOptions = availableRedemptionOptions;
    }

    public void setAvailableRedemptionWalletOptions(List<String> availableRedemptionWalletOptions) {
        this.availableRedemptionWalletOptions = availableRedemptionWalletOptions;
    }

    public void setAvailableUpiIntentFlowOptions(List<String> availableUpiIntentFlowOptions) {
        this.availableUpiIntentFlowOptions = availableUpiIntentFlowOptions;
    }

    public void setAvailableUpiOptions(List<String> availableUpiOptions) {
        this.availableUpiOptions = availableUpiOptions;
    }

    public void setAvailableWalletOptions(List<String> availableWalletOptions) {
        this.availableWalletOptions = availableWalletOptions;
    }

    public void setBikeDefaultCapacity(int bikeDefaultCapacity) {
        this.bikeDefaultCapacity = bikeDefaultCapacity;
    }

    public void setBikeDefaultFare(float bikeDefaultFare) {
        this.bikeDefaultFare = bikeDefaultFare;
    }

    public void setBlogList(List<Blog> blogList) {
        this.blogList = blogList;
    }

    public void setBonusPointsForRiderOnFirstRideCompletion(int bonusPointsForRiderOnFirstRideCompletion) {
        this.bonusPointsForRiderOnFirstRideCompletion = bonusPointsForRiderOnFirstRideCompletion;
    }

    public void setBoostPriceMultiplier(float boostPriceMultiplier) {
        this.boostPriceMultiplier = boostPriceMultiplier;
    }

    public void setCallQuickRideForSupport(String callQuickRideForSupport) {
        this.callQuickRideForSupport = callQuickRideForSupport;
    }

    public void setCarDefaultCapacity(int carDefaultCapacity) {
        this.carDefaultCapacity = carDefaultCapacity;
    }

    public void setCarDefaultFare(float carDefaultFare) {
        this.carDefaultFare = carDefaultFare;
    }

    public void setClientConfiguartionVersion(int clientConfiguartionVersion) {
        this.clientConfiguartionVersion = clientConfiguartionVersion;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerSupportAllowFromTime(String customerSupportAllowFromTime) {
        this.customerSupportAllowFromTime = customerSupportAllowFromTime;
    }

    public void setCustomerSupportAllowFromTimeForIos(String customerSupportAllowFromTimeForIos) {
        this.customerSupportAllowFromTimeForIos = customerSupportAllowFromTimeForIos;
    }

    public void setCustomerSupportAllowToTime(String customerSupportAllowToTime) {
        this.customerSupportAllowToTime = customerSupportAllowToTime;
    }

    public void setCustomerSupportAllowToTimeForIos(String customerSupportAllowToTimeForIos) {
        this.customerSupportAllowToTimeForIos = customerSupportAllowToTimeForIos;
    }

    public void setDefEmergencyContactList(List<String> defEmergencyContactList) {
        this.defEmergencyContactList = defEmergencyContactList;
    }

    public void setDefaultInterests(String[] defaultInterests) {
        this.defaultInterests = defaultInterests;
    }

    public void setDefaultMinFareForRide(int defaultMinFareForRide) {
        this.defaultMinFareForRide = defaultMinFareForRide;
    }

    public void setDefaultSkills(String[] defaultSkills) {
        this.defaultSkills = defaultSkills;
    }

    public void setDefaultTaxiShareType(String defaultTaxiShareType) {
        this.defaultTaxiShareType = defaultTaxiShareType;
    }

    public void setDisableImageVerification(boolean disableImageVerification) {
        this.disableImageVerification = disableImageVerification;
    }

    public void setDisableSendSMSForCompanyCode(boolean disableSendSMSForCompanyCode) {
        this.disableSendSMSForCompanyCode = disableSendSMSForCompanyCode;
    }

    public void setDiscountAboveFiveHundredKm(float discountAboveFiveHundredKm) {
        this.discountAboveFiveHundredKm = discountAboveFiveHundredKm;
    }

    public void setDiscountBelowEightyKm(float discountBelowEightyKm) {
        this.discountBelowEightyKm = discountBelowEightyKm;
    }

    public void setDiscountBelowFifteenKm(float discountBelowFifteenKm) {
        this.discountBelowFifteenKm = discountBelowFifteenKm;
    }

    public void setDiscountBelowFiftyKm(float discountBelowFiftyKm) {
        this.discountBelowFiftyKm = discountBelowFiftyKm;
    }

    public void setDiscountBelowFiveHundredKm(float discountBelowFiveHundredKm) {
        this.discountBelowFiveHundredKm = discountBelowFiveHundredKm;
    }

    public void setDiscountBelowFiveKm(float discountBelowFiveKm) {
        this.discountBelowFiveKm = discountBelowFiveKm;
    }

    public void setDiscountBelowFortyKm(float discountBelowFortyKm) {
        this.discountBelowFortyKm = discountBelowFortyKm;
    }

    /**
     * Changes only discountBelowHundredKm; discountBelowEightyKm, which shares its default of 40,
     * is left untouched.
     */
    @Deprecated
    public void setDiscountBelowHundredKm(float discountBelowHundredKm) {
        this.discountBelowHundredKm = discountBelowHundredKm;
    }

    public void setDiscountBelowOneTwentyKm(float discountBelowOneTwentyKm) {
        this.discountBelowOneTwentyKm = discountBelowOneTwentyKm;
    }

    public void setDiscountBelowTenKm(float discountBelowTenKm) {
        this.discountBelowTenKm = discountBelowTenKm;
    }

    public void setDiscountBelowThirtyKm(float discountBelowThirtyKm) {
        this.discountBelowThirtyKm = discountBelowThirtyKm;
    }

    public void setDiscountBelowThreeHundredKm(float discountBelowThreeHundredKm) {
        this.discountBelowThreeHundredKm = discountBelowThreeHundredKm;
    }

    public void setDiscountBelowTwentyKm(float discountBelowTwentyKm) {
        this.discountBelowTwentyKm = discountBelowTwentyKm;
    }

    public void setDisplayRegularRideResumeDialogForSuspendedRides(boolean displayRegularRideResumeDialogForSuspendedRides) {
        this.displayRegularRideResumeDialogForSuspendedRides = displayRegularRideResumeDialogForSuspendedRides;
    }

    public void setDontDisturbFromTime(String dontDisturbFromTime) {
        this.dontDisturbFromTime = dontDisturbFromTime;
    }

    public void setDontDisturbToTime(String dontDisturbToTime) {
        this.dontDisturbToTime = dontDisturbToTime;
    }

    public void setDriverAdvanceBookingAmount(int driverAdvanceBookingAmount) {
        this.driverAdvanceBookingAmount = driverAdvanceBookingAmount;
    }

    public void setDriverInstantBookingThresholdTimeInMins(int driverInstantBookingThresholdTimeInMins) {
        this.driverInstantBookingThresholdTimeInMins = driverInstantBookingThresholdTimeInMins;
    }

    public void setEmailForSupport(String emailForSupport) {
        this.emailForSupport = emailForSupport;
    }

    public void setEnableAmazonPayAsEncash(boolean enableAmazonPayAsEncash) {
        this.enableAmazonPayAsEncash = enableAmazonPayAsEncash;
    }

    public void setEnableAmazonPayAsRecharge(boolean enableAmazonPayAsRecharge) {
        this.enableAmazonPayAsRecharge = enableAmazonPayAsRecharge;
    }

    /**
     * Passing null returns the field to its initial null state, while an empty array is a
     * separate, non-null value.
     */
    public void setEnableAnalyticalTools(String[] enableAnalyticalTools) {
        this.enableAnalyticalTools = enableAnalyticalTools;
    }

    public void setEnableFirstRideBonusPointsOffer(boolean enableFirstRideBonusPointsOffer) {
        this.enableFirstRideBonusPointsOffer = enableFirstRideBonusPointsOffer;
    }

    public void setEnableOutStationTaxi(boolean enableOutStationTaxi) {
        this.enableOutStationTaxi = enableOutStationTaxi;
    }

    public void setEnableOutStationTaxiFullPayment(boolean enableOutStationTaxiFullPayment) {
        this.enableOutStationTaxiFullPayment = enableOutStationTaxiFullPayment;
    }

    public void setEnableToGetInactiveMatches(boolean enableToGetInactiveMatches) {
        this.enableToGetInactiveMatches = enableToGetInactiveMatches;
    }

    public void setEnableVehicleInsurance(boolean enableVehicleInsurance) {
        this.enableVehicleInsurance = enableVehicleInsurance;
    }

    public void setEtiquetteList(List<RideEtiquette> etiquetteList) {
        this.etiquetteList = etiquetteList;
    }

    public void setFareMultiplierForShortDistanceRides(float fareMultiplierForShortDistanceRides) {
        this.fareMultiplierForShortDistanceRides = fareMultiplierForShortDistanceRides;
    }

    public void setFirstRideBonusPoints(double firstRideBonusPoints) {
        this.firstRideBonusPoints = firstRideBonusPoints;
    }

    public void setFreeRideValidityPeriod(int freeRideValidityPeriod) {
        this.freeRideValidityPeriod = freeRideValidityPeriod;
    }

    public void setGreetingDetailsURL(String greetingDetailsURL) {
        this.greetingDetailsURL = greetingDetailsURL;
    }

    public void setGroupMatchingThreshold(double groupMatchingThreshold) {
        this.groupMatchingThreshold = groupMatchingThreshold;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public void setHatchBackCarDefaultCapacity(int hatchBackCarDefaultCapacity) {
        this.hatchBackCarDefaultCapacity = hatchBackCarDefaultCapacity;
    }

    public void setHelmetMandatoryForRegion(boolean helmetMandatoryForRegion) {
        this.helmetMandatoryForRegion = helmetMandatoryForRegion;
    }

    public void setHighAlertMinMatchingPercentForPassenger(int highAlertMinMatchingPercentForPassenger) {
        this.highAlertMinMatchingPercentForPassenger = highAlertMinMatchingPercentForPassenger;
    }

    public void setHighAlertMinMatchingPercentForRider(int highAlertMinMatchingPercentForRider) {
        this.highAlertMinMatchingPercentForRider = highAlertMinMatchingPercentForRider;
    }

    public void setHigherThresoldBalance(int higherThresoldBalance) {
        this.higherThresoldBalance = higherThresoldBalance;
    }

    public void setInstantTaxiEnabledLocations(List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations) {
        this.instantTaxiEnabledLocations = instantTaxiEnabledLocations;
    }

    /**
     * Writes only the deprecated list; instantTaxiEnabledLocations keeps its own value.
     */
    @Deprecated
    public void setInstantTaxiLocations(List<LocationLatLng> instantTaxiLocations) {
        this.instantTaxiLocations = instantTaxiLocations;
    }

    public void setInsuranceClaimTypes(String[] insuranceClaimTypes) {
        this.insuranceClaimTypes = insuranceClaimTypes;
    }

    public void setIvrEnabledDefault(boolean ivrEnabledDefault) {
        this.ivrEnabledDefault = ivrEnabledDefault;
    }

    public void setLinkWalletOffer(String linkWalletOffer) {
        this.linkWalletOffer = linkWalletOffer;
    }

    public void setLinkedWalletOffers(List<LinkedWalletOffer> linkedWalletOffers) {
        this.linkedWalletOffers = linkedWalletOffers;
    }

    public void setLongDistanceForUser(double longDistanceForUser) {
        this.longDistanceForUser = longDistanceForUser;
    }

    public void setLowerThresoldBalance(int lowerThresoldBalance) {
        this.lowerThresoldBalance = lowerThresoldBalance;
    }

    public void setMandatoryDateOfBirthStatesForDlVerification(List<String> mandatoryDateOfBirthStatesForDlVerification) {
        this.mandatoryDateOfBirthStatesForDlVerification = mandatoryDateOfBirthStatesForDlVerification;
    }

    public void setMaxFareForDisplayAlert(double maxFareForDisplayAlert) {
        this.maxFareForDisplayAlert = maxFareForDisplayAlert;
    }

    public void setMaxMinFareForRide(int maxMinFareForRide) {
        this.maxMinFareForRide = maxMinFareForRide;
    }

    public void setMaxNoOfRidesToCompleteDisableRecurringRideSwitch(int maxNoOfRidesToCompleteDisableRecurringRideSwitch) {
        this.maxNoOfRidesToCompleteDisableRecurringRideSwitch = maxNoOfRidesToCompleteDisableRecurringRideSwitch;
    }

    public void setMaxPercentageMovingRewardsToEarnedPoints(int maxPercentageMovingRewardsToEarnedPoints) {
        this.maxPercentageMovingRewardsToEarnedPoints = maxPercentageMovingRewardsToEarnedPoints;
    }

    public void setMaxRechargableAmount(int maxRechargableAmount) {
        this.maxRechargableAmount = maxRechargableAmount;
    }

    public void setMaxRechargableAmountForNonVerifiedUser(int maxRechargableAmountForNonVerifiedUser) {
        this.maxRechargableAmountForNonVerifiedUser = maxRechargableAmountForNonVerifiedUser;
    }

    public void setMaxRechargableAmountForVerifiedUser(int maxRechargableAmountForVerifiedUser) {
        this.maxRechargableAmountForVerifiedUser = maxRechargableAmountForVerifiedUser;
    }

    public void setMaxRedemptionsForMonth(int maxRedemptionsForMonth) {
        this.maxRedemptionsForMonth = maxRedemptionsForMonth;
    }

    public void setMaxRidePaymentPerPassenger(int maxRidePaymentPerPassenger) {
        this.maxRidePaymentPerPassenger = maxRidePaymentPerPassenger;
    }

    public void setMaxTimeEmergency(long maxTimeEmergency) {
        this.maxTimeEmergency = maxTimeEmergency;
    }

    public void setMaxTransferTransactionsPerDay(int maxTransferTransactionsPerDay) {
        this.maxTransferTransactionsPerDay = maxTransferTransactionsPerDay;
    }

    public void setMaximumCommunityReferralPoints(int maximumCommunityReferralPoints) {
        this.maximumCommunityReferralPoints = maximumCommunityReferralPoints;
    }

    public void setMaximumOrganizationReferralPoints(int maximumOrganizationReferralPoints) {
        this.maximumOrganizationReferralPoints = maximumOrganizationReferralPoints;
    }

    public void setMinDistanceForInterCityRide(double minDistanceForInterCityRide) {
        this.minDistanceForInterCityRide = minDistanceForInterCityRide;
    }

    public void setMinDistanceRequiredToShowTaxi(double minDistanceRequiredToShowTaxi) {
        this.minDistanceRequiredToShowTaxi = minDistanceRequiredToShowTaxi;
    }

    public void setMinEncashableAmountForNonVerifiedUser(int minEncashableAmountForNonVerifiedUser) {
        this.minEncashableAmountForNonVerifiedUser = minEncashableAmountForNonVerifiedUser;
    }

    public void setMinFareToConsiderFareChangeAlways(double minFareToConsiderFareChangeAlways) {
        this.minFareToConsiderFareChangeAlways = minFareToConsiderFareChangeAlways;
    }

    public void setMinFareToRequestForFareChange(float minFareToRequestForFareChange) {
        this.minFareToRequestForFareChange = minFareToRequestForFareChange;
    }

    public void setMinMatchingPercentForBestMatchToRetrieveRelayRides(int minMatchingPercentForBestMatchToRetrieveRelayRides) {
        this.minMatchingPercentForBestMatchToRetrieveRelayRides = minMatchingPercentForBestMatchToRetrieveRelayRides;
    }

    public void setMinNoOfBestMatchesForRelayRides(int minNoOfBestMatchesForRelayRides) {
        this.minNoOfBestMatchesForRelayRides = minNoOfBestMatchesForRelayRides;
    }

    public void setMinNoOfRidesReqNotToShowJoiningUnverifiedDialog(int minNoOfRidesReqNotToShowJoiningUnverifiedDialog) {
        this.minNoOfRidesReqNotToShowJoiningUnverifiedDialog = minNoOfRidesReqNotToShowJoiningUnverifiedDialog;
    }

    public void setMinNoOfRidesRequiredForPickUp(int minNoOfRidesRequiredForPickUp) {
        this.minNoOfRidesRequiredForPickUp = minNoOfRidesRequiredForPickUp;
    }

    public void setMinPercentToRequestForFareChange(int minPercentToRequestForFareChange) {
        this.minPercentToRequestForFareChange = minPercentToRequestForFareChange;
    }

    public void setMinPointsForARide(int minPointsForARide) {
        this.minPointsForARide = minPointsForARide;
    }

    public void setMinRechargableAmount(int minRechargableAmount) {
        this.minRechargableAmount = minRechargableAmount;
    }

    public void setMinRedemablePointsForFirstTimeForFuelCard(int minRedemablePointsForFirstTimeForFuelCard) {
        this.minRedemablePointsForFirstTimeForFuelCard = minRedemablePointsForFirstTimeForFuelCard;
    }

    public void setMinimumEncashableAmount(int minimumEncashableAmount) {
        this.minimumEncashableAmount = minimumEncashableAmount;
    }

    public void setMinimumEncashableAmountForPayTm(int minimumEncashableAmountForPayTm) {
        this.minimumEncashableAmountForPayTm = minimumEncashableAmountForPayTm;
    }

    public void setNewUserDefaultBonusPoints(int newUserDefaultBonusPoints) {
        this.newUserDefaultBonusPoints = newUserDefaultBonusPoints;
    }

    public void setNoOfAdvanceDaysForRegularRide(int noOfAdvanceDaysForRegularRide) {
        this.noOfAdvanceDaysForRegularRide = noOfAdvanceDaysForRegularRide;
    }

    public void setNomineeRelationShipTypes(String[] nomineeRelationShipTypes) {
        this.nomineeRelationShipTypes = nomineeRelationShipTypes;
    }

    public void setOffersUrl(String offersUrl) {
        this.offersUrl = offersUrl;
    }

    public void setOla_xAppToken(String ola_xAppToken) {
        this.ola_xAppToken = ola_xAppToken;
    }

    public void setOutStationInstantBookingThresholdTimeInMins(int outStationInstantBookingThresholdTimeInMins) {
        this.outStationInstantBookingThresholdTimeInMins = outStationInstantBookingThresholdTimeInMins;
    }

    public void setOutStationTaxiAdvancePaymentPercentage(int outStationTaxiAdvancePaymentPercentage) {
        this.outStationTaxiAdvancePaymentPercentage = outStationTaxiAdvancePaymentPercentage;
    }

    public void setPaytmServiceFee(int paytmServiceFee) {
        this.paytmServiceFee = paytmServiceFee;
    }

    public void setPercentCommissionForReferredUser(int percentCommissionForReferredUser) {
        this.percentCommissionForReferredUser = percentCommissionForReferredUser;
    }

    public void setPremiumCarDefaultCapacity(int premiumCarDefaultCapacity) {
        this.premiumCarDefaultCapacity = premiumCarDefaultCapacity;
    }

    public void setPublicEmailIds(List<String> publicEmailIds) {
        this.publicEmailIds = publicEmailIds;
    }

    public void setQuickJobsUrl(String quickJobsUrl) {
        this.quickJobsUrl = quickJobsUrl;
    }

    /**
     * Takes a float, so a value such as 2.5f is stored exactly while one such as 0.1f becomes the
     * nearest float.
     */
    public void setRechargeServiceFee(float rechargeServiceFee) {
        this.rechargeServiceFee = rechargeServiceFee;
    }

    public void setReferAndEarnTermsAndConditionsFileURL(String referAndEarnTermsAndConditionsFileURL) {
        this.referAndEarnTermsAndConditionsFileURL = referAndEarnTermsAndConditionsFileURL;
    }

    public void setReferralSourceBonusPoints(int referralSourceBonusPoints) {
        this.referralSourceBonusPoints = referralSourceBonusPoints;
    }

    public void setReferredUserBonusPoints(int referredUserBonusPoints) {
        this.referredUserBonusPoints = referredUserBonusPoints;
    }

    public void setRideEtiquettesImagesForPassenger(String[] rideEtiquettesImagesForPassenger) {
        this.rideEtiquettesImagesForPassenger = rideEtiquettesImagesForPassenger;
    }

    public void setRideEtiquettesImagesForRider(String[] rideEtiquettesImagesForRider) {
        this.rideEtiquettesImagesForRider = rideEtiquettesImagesForRider;
    }

    public void setRideEtqtCertificationUrl(String rideEtqtCertificationUrl) {
        this.rideEtqtCertificationUrl = rideEtqtCertificationUrl;
    }

    public void setRideInsurancePointsInRupees(float rideInsurancePointsInRupees) {
        this.rideInsurancePointsInRupees = rideInsurancePointsInRupees;
    }

    /**
     * Each ride-match setter changes one of the eight separate values; min, default and max for a
     * role are never adjusted together here.
     */
    public void setRideMatchDefaultPercentagePassenger(int rideMatchDefaultPercentagePassenger) {
        this.rideMatchDefaultPercentagePassenger = rideMatchDefaultPercentagePassenger;
    }

    public void setRideMatchDefaultPercentageRider(int rideMatchDefaultPercentageRider) {
        this.rideMatchDefaultPercentageRider = rideMatchDefaultPercentageRider;
    }

    public void setRideMatchMaxPercenatgePassenger(int rideMatchMaxPercenatgePassenger) {
        this.rideMatchMaxPercenatgePassenger = rideMatchMaxPercenatgePassenger;
    }

    public void setRideMatchMaxPercentForFindingMatches(int rideMatchMaxPercentForFindingMatches) {
        this.rideMatchMaxPercentForFindingMatches = rideMatchMaxPercentForFindingMatches;
    }

    public void setRideMatchMaxPercentageRider(int rideMatchMaxPercentageRider) {
        this.rideMatchMaxPercentageRider = rideMatchMaxPercentageRider;
    }

    public void setRideMatchMinPercentagePassenger(int rideMatchMinPercentagePassenger) {
        this.rideMatchMinPercentagePassenger = rideMatchMinPercentagePassenger;
    }

    public void setRideMatchMinPercentageRider(int rideMatchMinPercentageRider) {
        this.rideMatchMinPercentageRider = rideMatchMinPercentageRider;
    }

    public void setRideMatchTimeDefaultInMins(int rideMatchTimeDefaultInMins) {
        this.rideMatchTimeDefaultInMins = rideMatchTimeDefaultInMins;
    }

    public void setSedanCarDefaultCapacity(int sedanCarDefaultCapacity) {
        this.sedanCarDefaultCapacity = sedanCarDefaultCapacity;
    }

    public void setServiceFeeForBankTransfer(int serviceFeeForBankTransfer) {
        this.serviceFeeForBankTransfer = serviceFeeForBankTransfer;
    }

    public void setServiceFeeForUpiTransfer(int serviceFeeForUpiTransfer) {
        this.serviceFeeForUpiTransfer = serviceFeeForUpiTransfer;
    }

    public void setShowCovid19SelfAssessment(boolean showCovid19SelfAssessment) {
        this.showCovid19SelfAssessment = showCovid19SelfAssessment;
    }

    public void setSubscriptionAmount(int subscriptionAmount) {
        this.subscriptionAmount = subscriptionAmount;
    }

    public void setSubscriptionMandatory(boolean subscriptionMandatory) {
        this.subscriptionMandatory = subscriptionMandatory;
    }

    public void setSuvCarDefaultCapacity(int suvCarDefaultCapacity) {
        this.suvCarDefaultCapacity = suvCarDefaultCapacity;
    }

    public void setTaxiLocations(List<LocationLatLng> taxiLocations) {
        this.taxiLocations = taxiLocations;
    }

    public void setTaxiPickUpTimeRangeInMins(int taxiPickUpTimeRangeInMins) {
        this.taxiPickUpTimeRangeInMins = taxiPickUpTimeRangeInMins;
    }

    public void setTaxiPoolGSTPercentage(float taxiPoolGSTPercentage) {
        this.taxiPoolGSTPercentage = taxiPoolGSTPercentage;
    }

    public void setTaxiPoolInstantBookingThresholdTimeInMins(int taxiPoolInstantBookingThresholdTimeInMins) {
        this.taxiPoolInstantBookingThresholdTimeInMins = taxiPoolInstantBookingThresholdTimeInMins;
    }

    public void setTaxiRideEtiquetteList(List<TaxiRideEtiquette> taxiRideEtiquetteList) {
        this.taxiRideEtiquetteList = taxiRideEtiquetteList;
    }

    public void setTaxiSupportEmail(String taxiSupportEmail) {
        this.taxiSupportEmail = taxiSupportEmail;
    }

    public void setTaxiSupportMobileNumber(String taxiSupportMobileNumber) {
        this.taxiSupportMobileNumber = taxiSupportMobileNumber;
    }

    /**
     * Changes this instance's value only. THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY stays 7 and
     * still seeds every new instance.
     */
    public void setThresholdDaysForRidePartnersExpiry(int thresholdDaysForRidePartnersExpiry) {
        this.thresholdDaysForRidePartnersExpiry = thresholdDaysForRidePartnersExpiry;
    }

    /**
     * Takes an int number of milliseconds, so durations beyond Integer.MAX_VALUE (about 24.8 days)
     * cannot be stored. The default of 90000 returns only with a new instance, since this class
     * has no reset method.
     */
    public void setThresholdTimeForLocationUpdateEventServerMillis(int thresholdTimeForLocationUpdateEventServerMillis) {
        this.thresholdTimeForLocationUpdateEventServerMillis = thresholdTimeForLocationUpdateEventServerMillis;
    }

    public void setThresoldMatchesToGetInactiveMatches(int thresoldMatchesToGetInactiveMatches) {
        this.thresoldMatchesToGetInactiveMatches = thresoldMatchesToGetInactiveMatches;
    }

    public void setTimeDelayEmergency(long timeDelayEmergency) {
        this.timeDelayEmergency = timeDelayEmergency;
    }

    public void setTmwSupportEmail(String tmwSupportEmail) {
        this.tmwSupportEmail = tmwSupportEmail;
    }

    public void setTmwSupportPhone(String tmwSupportPhone) {
        this.tmwSupportPhone = tmwSupportPhone;
    }

    public void setTotalNoOfRiderRideSharedToShowOnTimeCompliance(int totalNoOfRiderRideSharedToShowOnTimeCompliance) {
        this.totalNoOfRiderRideSharedToShowOnTimeCompliance = totalNoOfRiderRideSharedToShowOnTimeCompliance;
    }

    public void setTransferMaximumNumberOfPoints(int transferMaximumNumberOfPoints) {
        this.transferMaximumNumberOfPoints = transferMaximumNumberOfPoints;
    }

    public void setTrustedLevelConfiguredCompanies(List<String> trustedLevelConfiguredCompanies) {
        this.trustedLevelConfiguredCompanies = trustedLevelConfiguredCompanies;
    }

    public void setVehiclMaxFare(float vehiclMaxFare) {
        this.vehiclMaxFare = vehiclMaxFare;
    }

    public void setVehicleInsuranceCompanies(List<VehicleInsuranceCompany> vehicleInsuranceCompanies) {
        this.vehicleInsuranceCompanies = vehicleInsuranceCompanies;
    }

    public void setVerificationSupportMail(String verificationSupportMail) {
        this.verificationSupportMail = verificationSupportMail;
    }
}
