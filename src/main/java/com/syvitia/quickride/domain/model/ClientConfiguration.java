/*
 * Holds the client-side settings as one mutable object that Jackson fills from JSON, with defaults
 * for anything the JSON leaves out. Defaults are set in a fixed order: the field initializers run
 * first, then the no-argument constructor body copies several static constants into fields and
 * builds the default option lists and location lists. When Jackson deserializes, it uses that
 * constructor and then calls a setter for each property present in the input, so absent keys keep
 * their defaults and unknown keys are skipped. Getters hand back the stored field itself and
 * setters store their argument as given, with no range checks or copying. The only method with
 * logic trims a form link passed to it.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation;
import com.syvitia.quickride.domain.model.taxishare.LocationLatLng;
import com.syvitia.quickride.taxi.model.trip.location.KioskEnabledCityBoundaries;
import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Client configuration, read from JSON, with default values for every setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientConfiguration {
    /**
     * A key string, not a duration. The duration with a similar name is the instance field
     * thresholdTimeForLocationUpdateEventServerMillis, which defaults separately to 90000.
     */
    public static final String LOCATION_UPDATE_TIME_EVENT_SERVER="locationupdatetime";
    /**
     * 15 * 60 * 1000 is evaluated in int arithmetic as 900,000, which is far below the int limit,
     * and is then widened to long. Read as milliseconds that is fifteen minutes. The
     * maxTimeEmergency field is initialised from this constant by reference, so changing it here
     * changes that field's default.
     */
    public static final long 	 MAX_TIME_EMERGENCY = 15 * 60 * 1000;
    /**
     * 60 * 1000 gives 60,000, one minute if read as milliseconds like the constant above. It seeds
     * timeDelayEmergency by reference; JSON can later override the field while this constant stays
     * fixed.
     */
    public static final long     TIME_DELAY_EMERGENCY = 60 * 1000;
    /**
     * Seeds the callQuickRideForSupport field through its initializer. A JSON value replaces only
     * the field, so code that reads this constant directly will not see server overrides.
     */
    public static final String  CALL_QUICKRIDE_FOR_SUPPORT = "08000000000";

    /**
     * Both ad-unit constants feed bannerAdId and interstitialAdId by reference. Those fields
     * therefore start with exactly these strings on every new instance until a setter or JSON
     * replaces them.
     */
    public static final String  BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String  INTERSTITIAL_AD_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
    
    /**
     * The paytmServiceFee field repeats this value as the literal 1 rather than referencing the
     * constant, so editing one leaves the other unchanged.
     */
    public static final int     PAYTM_SERVICE_FEE = 1;
    /**
     * Duplicated as the literal 50 in minPercentToRequestForFareChange; the two are not linked, so
     * they must be changed together to stay equal.
     */
    public static final int     MIN_PERCENT_FOR_REQUESTING_FARE_CHANGE = 50;

    /**
     * Holds a key name, not a version. The numeric configuration version lives in the int field
     * clientConfiguartionVersion, which starts at 0.
     */
    public static final String   APP_VERSION_NAME = "app_version_name";
    public static final String   CLIENT_CONFIGURATION_VERSION = "client_configuration_version";

    /**
     * No field of this class holds a broker type. These two tags are only shared string constants
     * for other code to compare against.
     */
    public static final String EVENT_BROKER_TYPE_RMQ = "RMQ";
    public static final String EVENT_BROKER_TYPE_IOT = "IOT";

    /**
     * The from value sorts after the to value both as text and as a number ("2200" against
     * "0600"). If the pair is read as a range, it has to wrap past the end of the scale instead of
     * satisfying from <= t <= to. The instance fields dontDisturbFromTime and dontDisturbToTime
     * repeat these strings as literals rather than referencing them.
     */
    public static final String   DONT_DISTURB_FROM_TIME = "2200";
    public static final String   DONT_DISTURB_TO_TIME = "0600";

    /**
     * Unlike the do-not-disturb pair, this from value sorts before its to value. The instance
     * fields for both the general and the iOS variants copy these strings as literals, so the
     * constants and fields can drift apart if only one is edited.
     */
    public static final String CUSTOMER_SUPPORT_ALLOW_FROM_TIME ="0330";

    public static final String CUSTOMER_SUPPORT_ALLOW_TO_TIME = "1230";

    /**
     * These three transfer limits are repeated as literals in
     * dishaServiceFeesPercentageForTransfer, transferMaximumNumberOfPoints and
     * maxTransferTransactionsPerDay. Editing a constant does not change those field defaults.
     */
    public static final int DISHA_SERVICEFEES_PERCENTAGE_FOR_TRANSFER = 7;
    public static final int MAX_NUMBER_OF_FOR_TRANSFER = 600;
    public static final int MAX_NUMBER_OF_TRANSFER_TRANSACTIONS_PER_DAY = 5;

    /**
     * Referenced directly by the freeRideValidityPeriod initializer, so a change here flows into
     * the default of that field.
     */
    public static final int FREE_RIDE_VALIDITY_PERIOD = 15;

    // Digit groups that are not allowed in chat messages
    public static final String CHAT_NUMBER_RESTRICTION = "(?<!\\d)(\\d{2,5})(?!\\d)|\\d{9,}";

    /**
     * carDefaultCapacity holds the same value 4 as its own literal and does not read this
     * constant.
     */
    public static  final int VEHICLE_DEFAULT_CAPACITY = 4;

    /**
     * The constructor copies this phone string and TMW_EMAIL_SUPPORT into tmwSupportPhone and
     * tmwSupportEmail. Those fields have no initializer, so they are set only by that copy or by
     * JSON.
     */
    public static final String TMW_SUPPORT_PHONE = "+910000000000";
    public static final String TMW_EMAIL_SUPPORT = "cs@wallet.example";
    /**
     * The constructor copies this constant and MAX_MIN_FARE_FOR_RIDE into defaultMinFareForRide
     * and maxMinFareForRide, giving 20 and 30. The setters do not check that the default stays at
     * or below the maximum.
     */
    public static final int DEFAULT_MIN_FARE_FOR_RIDE = 20;
    public static final int MAX_MIN_FARE_FOR_RIDE = 30;

    /**
     * Copied into referAndEarnTermsAndConditionsFileURL by the constructor. That field has no
     * initializer, so without the constructor copy it would be null.
     */
    public static final String REFER_AND_EARN_TERMS_AND_CONDITION_FILE_URL = "https://static.carpool.example/static-images/ReferAndRewardsTermsAndConditions.json";

    /**
     * Not read anywhere in this class. The percentCommissionForReferredUser field has its own
     * default.
     */
    public static final int PERCENT_COMMISSION_FOR_REFERRED_USER = 2;
    /**
     * referralSourceBonusPoints is initialised with the literal 10 instead of this constant.
     */
    public static final int REFERRAL_SOURCE_BONUS_POINTS =10;

    /**
     * The constructor copies this constant into rideMatchTimeDefaultInMins and
     * DEFAULT_VALUE_FREE_RIDE_MAX_POINTS into freeRideMaxPoints, giving 45 and 50 until JSON
     * overrides them.
     */
    public static final int DEFAULT_VALUE_RIDE_MATCH_TIME_THRESOLD = 45;
    public static final int DEFAULT_VALUE_FREE_RIDE_MAX_POINTS = 50;
    /**
     * The constructor copies this constant and DEFAULT_COMPANY_NAME into gstNo and companyName, so
     * both fields are non-null on a fresh instance.
     */
    public static final String DEFAULT_VALUE_OF_GST_NO = "GSTIN # 00AAAAA0000A0Z0";
    public static final String DEFAULT_COMPANY_NAME = "Example Corp";
    /**
     * A float, repeated as the literal 2.0F in minFareToRequestForFareChange. The double constant
     * on the next line is the one the constructor actually copies, into
     * minFareToConsiderFareChangeAlways.
     */
    public static final float MIN_FARE_FOR_REQUESTING_FARE_CHANGE = 2.0F;
    public static final double MIN_FARE_FOR_FARE_CHANGE_ALWAYS = 200.0;
    /**
     * carDefaultFare and vehiclMaxFare repeat 3.5F and 7.0F as literals, so these two constants
     * and those fields are independent.
     */
    public static final float VEHICLE_DEFAULT_FARE = 3.5F;
    public static final float VEHICLE_MAX_FARE = 7.0F;
    /**
     * Mirrored by the literal 3 in noOfAdvanceDaysForRegularRide rather than referenced.
     */
    public static final int NO_OF_ADVANCE_DAYS_OF_REGULAR_RIDE = 3;

    /**
     * groupMatchingThreshold uses the literal 5.0D, while emailForSupport does reference
     * EMAIL_FOR_SUPPORT. Only the email constant therefore drives its field's default.
     */
    public static final double GROUP_MATCHING_THRESHOLD = 5.0D;
    public static final String  EMAIL_FOR_SUPPORT = "support@carpool.example";
    /**
     * Each default sits between its min and max: passenger 5 <= 70 <= 100 and rider 5 <= 10 <=
     * 100, with 70 as the cap for finding matches. The rideMatch* instance fields hold the same
     * numbers as separate literals, and their setters do not enforce the ordering.
     */
    public static final int  RIDEMATCH_DEFAULT_PERCENATGE_PASSENGER = 70;
    public static final int  RIDEMATCH_DEFAULT_PERCENATGE_RIDER = 10;
    public static final int  RIDEMATCH_MIN_PERCENATGE_PASSENGER = 5;
    public static final int  RIDEMATCH_MIN_PERCENATGE_RIDER = 5;
    public static final int  RIDEMATCH_MAX_PERCENATGE_RIDER = 100;
    public static final int RIDEMATCH_MAX_PERCENATGE_TO_FIND_MATCHES = 70;
    public static final int  RIDEMATCH_MAX_PERCENATGE_PASSENGER = 100;

	/**
	 * The constructor copies this constant into maximumCommunityReferralPoints, which has no
	 * initializer of its own.
	 */
	public static final int MAX_COMMUNITY_REFERRAL_POINTS = 500;
	
	public static final int MAX_ORGANIZATION_REFERRAL_POINTS = 3000;

    /**
     * Duplicated as the literal 10 in referredUserBonusPoints.
     */
    public static final int REFERRED_USER_BONUS_POINTS =10;
	/**
	 * The bike constants are ints, but the bikeDefaultFare field is a float initialised to 3.0F.
	 * The field is a separate literal, not a conversion of this constant.
	 */
	public static final int BIKE_DEFAULT_CAPACITY = 1;
    public static final int BIKE_DEFAULT_FARE = 3;
    /**
     * newUserDefaultBonusPoints repeats 50 as a literal rather than referencing this.
     */
    public static final int NEW_USER_DEFAULT_BONUS_POINTS = 50;

    /**
     * The int FIRST_RIDE_BONOUS_POINTS is assigned by the constructor to the double field
     * firstRideBonusPoints, so 10 widens to 10.0. The rider-completion bonus is a separate literal
     * 25 on its field.
     */
    public static final int BONUS_POINT_FOR_RIDER_ON_FIRST_RIDE_COMPLETION = 25;
    public static final int FIRST_RIDE_BONOUS_POINTS = 10;
    /**
     * The constructor copies these two into lowerThresoldBalance and higherThresoldBalance, giving
     * 100 and 8000.
     */
    public static final int LOW_THRESHOLD_BALANCE = 100;
    public static final int HIGHER_THRESHOLD_BALANCE = 8000;
    /**
     * The constructor copies all four recharge limits into their fields. The verified-user cap of
     * 4000 is larger than the general maximum of 3000, so the three maxima are separate values,
     * not nested bounds.
     */
    public static final int MINIMUM_RECHARGABLE_AMOUNT = 5;
    public static final int MAXIMUM_RECHARGABLE_AMOUNT = 3000;
    public static final int MAXIMUM_RECHARGABLE_AMOUNT_FOR_NON_VERIFIED_USER = 800;
    public static final int MAXIMUM_RECHARGABLE_AMOUNT_FOR_VERIFIED_USER = 4000;
    /**
     * Read by the constructor into maxPhoneBookReferralBonus, whose initializer already holds 200,
     * so the value ends as 200 either way.
     */
    public static final int MAX_ALLOWED_PHONE_BOOK_REFERRALS = 200;
    /**
     * Only MINIMUM_ENCASHABLE_AMOUNT is read by the constructor, and it goes into
     * minimumEncashableAmountForPayTm. minimumEncashableAmount, maxRedemptionsForMonth and
     * minRedemablePointsForFirstTimeForFuelCard carry their own literal copies.
     */
    public static final int MAX_REDEMPTIONS_FOR_MONTH = 3;
    public static final int MINIMUM_ENCASHABLE_AMOUNT = 100;
    public static final int MIN_REDEMABLE_POINTS_FOR_FIRST_TO_FUEL_CARD = 500;

    /**
     * Primitive boolean with no initializer, so it is false until JSON sets it.
     */
    private boolean autoConfirmRidesDefaultEnabled;
    /**
     * Plain text, not an enum. Any string the JSON sends is stored as is.
     */
    private String autoConfirmRidesDefault = "FAVPARTNERS";
    /**
     * Default, lower and higher form the band 5 <= 15 <= 30. Setters store each bound
     * independently, so keeping lower <= default <= higher is left to the JSON source.
     */
    private int autoConfirmRidesTimeThresholdDefault = 15;
    private int autoConfirmRidesTimeThresholdLower = 5;
    private int autoConfirmRidesTimeThresholdHigher = 30;
    /**
     * Rider band is 50 <= 50 <= 100, so the default starts at its lower bound. The passenger band
     * on the following lines is 50 <= 88 <= 100. None of the six setters cross-check the others.
     */
    private int autoConfirmRideMatchPercentageAsRiderDefault = 50;
    private int autoConfirmRideMatchPercentageAsRiderLower = 50;
    private int autoConfirmRideMatchPercentageAsRiderHigher = 100;
    private int autoConfirmRideMatchPercentageAsPassengerDefault = 88;
    private int autoConfirmRideMatchPercentageAsPassengerLower = 50;
    private int autoConfirmRideMatchPercentageAsPassengerHigher = 100;
    /**
     * The vehicle-type capacities that follow are independent ints: hatchback 3, sedan 4, SUV 6,
     * premium 4. They are not tied to VEHICLE_DEFAULT_CAPACITY or carDefaultCapacity.
     */
    private int minNoOfRidesRequiredForPickUp = 10;
    private int hatchBackCarDefaultCapacity = 3;
    private int sedanCarDefaultCapacity = 4;
    private int suvCarDefaultCapacity = 6;
    private int premiumCarDefaultCapacity = 4;
    /**
     * No initializer and not set in the constructor, so it is 0 until JSON supplies a value.
     */
    private int minNoOfRidesReqNotToShowJoiningUnverifiedDialog;
    /**
     * When JSON carries this property as a string, Jackson parses it with this
     * SimpleDateFormat-style pattern: abbreviated month name, 12-hour clock and an AM/PM marker. A
     * 24-hour time or a different month style fails to parse. The default comes from DateUtils
     * parsing a fixed storage-format string, evaluated for every new instance before the
     * constructor body runs.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date verificationCancellationDateForNoImageProfiles = DateUtils.getDateFromStorageFormatString("02092018");

    /**
     * Null until JSON supplies it, so callers must handle a missing list.
     */
    private List<String> trustedLevelConfiguredCompanies;

    /**
     * Relay-ride settings: the count of best matches starts at 3 and the matching-percent floor at
     * 92.
     */
    private int minNoOfBestMatchesForRelayRides = 3;

    private int minMatchingPercentForBestMatchToRetrieveRelayRides = 92;

    /**
     * The int defaults that follow (99, 1 and 95) and the true flag are field initializers, so the
     * constructor body leaves them untouched.
     */
    private int driverAdvanceBookingAmount = 99;
    private boolean displayRegularRideResumeDialogForSuspendedRides = true;
    private int minPointsForARide = 1;
    /**
     * The literal 10 duplicates REFERRED_USER_BONUS_POINTS; the two are not linked.
     */
    private int referredUserBonusPoints = 10;
    private int minMatchingPercentForTaxiRidesToRetrieveCarpoolRiders = 95;

    /**
     * Explicitly false, which is the same as the primitive default.
     */
    private boolean showCarpoolersForTaxiRide= false;

    /**
     * Jackson derives the JSON key from the getter and setter names, so the property is read from
     * "clientConfiguartionVersion" with this exact spelling. A correctly spelled key would be
     * ignored as unknown. It starts at 0.
     */
    private int clientConfiguartionVersion;
    private String companyName;
    private LatLng originForGRide;
    /**
     * The constructor fills this list with five entries. originForGRide above is a separate single
     * LatLng that stays null until JSON sets it.
     */
    private List<Location> originsForGRide;
    private int rideMatchTimeDefaultInMins;
    private int freeRideMaxPoints;

    /**
     * This field and the five after it have no initializers; the constructor sets them from the
     * matching constants.
     */
    private double minFareToConsiderFareChangeAlways;
    private String gstNo;
    private int defaultMinFareForRide;
    private int maxMinFareForRide;
    private String tmwSupportEmail;
    private String tmwSupportPhone;
    
    /**
     * Like clientConfiguartionVersion, the JSON key follows this spelling ("lowerThresoldBalance",
     * and "higherThresoldBalance" below). The constructor sets them to 100 and 8000.
     */
    private int lowerThresoldBalance;

    private int higherThresoldBalance;

    /**
     * Defaults to 4.
     */
    private int rideCreationRadiusForGRide =4;
    /**
     * The initializer sets 7, then the constructor assigns
     * THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY, also 7. Changing only the initializer therefore has
     * no effect.
     */
    private int thresholdDaysForRidePartnersExpiry = 7;

    /**
     * Spelled "thresold" in the JSON key as well; defaults to 4.
     */
    private int thresoldMatchesToGetInactiveMatches = 4;

    /**
     * Both flags default to false.
     */
    private boolean enableToGetInactiveMatches;
    private boolean disableImageVerification;

    @Deprecated
    private boolean enableNmberMasking;

    /**
     * The support contact strings from here on have no defaults and stay null until JSON provides
     * them.
     */
    private String taxiSupportMobileNumber;

    private String taxiSupportEmail;

    private String quickRideSupportNumberForTaxi;

    private String quickRideSupportNumberForCarpool;

    private String quickRideSupportNumberForOutstationTaxi;

    private String verificationSupportMail;
    private int percentCommissionForReferredUser;
    private int minimumEncashableAmountForPayTm;

    /**
     * Null until set. The list is stored and returned by reference, so edits through the getter's
     * result change this object.
     */
    private List<UserRideEtiquetteMedia> userRideEtiquetteMediaList;
    private String escalationTaxiSupportMobileNumber;
    private List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations;
    /**
     * Deprecated, but still deserialized. instantTaxiEnabledLocations above holds a list of a
     * different element type for the same kind of data.
     */
    @Deprecated
    private List<LocationLatLng> instantTaxiLocations;
    /**
     * Defaults to true, unlike most flags here.
     */
    private boolean enableVehicleInsurance = true;
    
    /**
     * Left without an initializer; the constructor builds a two-entry list.
     */
    private List<String> availablePetrolCards;

    /**
     * Null by default. The getter returns the array itself, so element writes by callers change
     * the stored settings.
     */
    private String[] illegalChatMessages;

    /**
     * These lists and the two after them are null until JSON fills them.
     */
    private List<RideEtiquette> etiquetteList;

    private List<TaxiRideEtiquette> taxiRideEtiquetteList;

    private List<TaxiAirportLocationConfig> taxiAirportLocationConfigList;

    private List<KioskEnabledCityBoundaries> kioskEnabledCityBoundaries;

    /** Km from the airport pickup within which a passenger counts as arrived; the server sends the value in use. */
    private double maxThresholdRadiusToConsiderCustomerArrivedToAirport = 3;

    /**
     * Defaults to false.
     */
    private boolean ivrEnabledDefault;

    private String greetingDetailsURL;

    private String tmwLoginURL;

    private String tmwSignUpURL;

    /**
     * Null by default and returned as the same array instance.
     */
    private String[] virtualNumbers;

    /**
     * Defaults to 5.
     */
    private int totalNoOfRiderRideSharedToShowOnTimeCompliance = 5;

    /**
     * Deprecated but still mapped to and from JSON through its accessors.
     */
    @Deprecated
    private List<RideEtiquetteVideoItem> rideEtiquettesVideos;

    private List<VehicleInsuranceCompany> vehicleInsuranceCompanies;

    /**
     * Both deprecated image arrays are still readable and writable and stay null until set.
     */
    @Deprecated
    private String[] rideEtiquettesImagesForRider;

    @Deprecated
    private String[] rideEtiquettesImagesForPassenger;
    /**
     * Has a non-null default, unlike most string fields in this class.
     */
    private String rideEtqtCertificationUrl = "https://pwa.carpool.example/#/ride-eti";
    private String[] reLoginRequiredVersions;

    /**
     * Each instance gets a new four-entry array from this initializer, so instances do not share
     * it. The setter replaces the whole array rather than merging entries.
     */
    private String[] weRideDomains = new String[] {"client-a.example", "client-b.example", "client-c.example", "client-d.example"};

    /**
     * The increase cap (30) is larger than the decrease cap (10). If both are applied as
     * percentages of a base of 200, the allowed range is 180 to 260.
     */
    private double maxPercentCustomerCanIncreaseTaxiFare = 30.0;
    private double maxPercentCustomerCanDecreaseTaxiFare = 10.0;

    private String autoVerificationMail = "profile.verification@carpool.example";

    private List<String> publicEmailIds;

    /**
     * Subscription settings: mandatory defaults to true with an amount of 100 and a distance
     * threshold of 100.
     */
    private boolean subscriptionMandatory = true;

    private int subscriptionAmount = 100;

    private double minDistanceToAllowCustomPackageForSubscription = 100;

    /**
     * Deprecated and explicitly false; still deserialized.
     */
    @Deprecated
    private boolean enableRideCreationRestrictionForSubscriptionRequiredUsers = false;

    /**
     * Defaults to false even though subscriptionMandatory defaults to true. The two flags are
     * independent.
     */
    private boolean enableUserSubscriptionFeature = false;

    /**
     * 90000 read as milliseconds is 90 seconds. The field is an int, so values above the int
     * maximum cannot be stored.
     */
    private int thresholdTimeForLocationUpdateEventServerMillis = 90000;

    /**
     * The explicit null matches the default for an array field.
     */
    private String[] enableAnalyticalTools = null;

    /**
     * 1.0F leaves any value it multiplies unchanged. A larger number scales that value up, for
     * example 1.5 turns 100 into 150.
     */
    private float boostPriceMultiplier = 1.0F;

    /**
     * Defaults to 10.
     */
    private int driverOnlineSettlementInMin = 10;
    
    /**
     * The QR recharge band is 100 to 10000. The two setters do not check min <= max.
     */
    private int minAmountForQRWalletRecharge = 100;
    private int maxAmountForQRWalletRecharge = 10000;
    
    /**
     * OTP restriction thresholds: 150 points and 10 rides.
     */
    private int thresholdPointsToRestrictOTP = 150;
    private int thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP = 10;

    /**
     * Defaults to 75.
     */
    private double minDistanceForInterCityRide = 75;

    /**
     * Defaults to 30.
     */
    private int taxiPickUpTimeRangeInMins = 30;

    /**
     * Defaults to false.
     */
    private boolean allowToDisplayYuluIcon;

    /**
     * Read as a percentage, 5.0 on an amount of 200 gives 10.
     */
    private float taxiPoolGSTPercentage = 5.0f;

    /**
     * Defaults to 30.
     */
    private int taxiPoolInstantBookingThresholdTimeInMins = 30;

    private int maxNoOfRidesToCompleteDisableRecurringRideSwitch = 25;

    /**
     * Set to 3.0 in the constructor, not by an initializer.
     */
    private double minDistanceRequiredToShowTaxi;

    /**
     * Defaults to 90.
     */
    private int driverInstantBookingThresholdTimeInMins = 90;

    /**
     * A static constant declared among instance fields. minEncashableAmountForNonVerifiedUser
     * repeats 1000 as a literal instead of reading it.
     */
    public static final int MIN_ENCASHABLE_AMOUNT_FOR_NON_VERIFIED_USER = 1000;

    private boolean enableOutStationTaxi = true;

    /**
     * Set in the constructor to a fixed display string, since it has no initializer.
     */
    private String defaultTaxiShareType;

    /**
     * 360 minutes is six hours. Read as a percentage, an advance of 20 on a fare of 1000 is 200.
     * Full payment is off by default.
     */
    private int outStationInstantBookingThresholdTimeInMins = 360;
    private int outStationTaxiAdvancePaymentPercentage = 20;
    private boolean enableOutStationTaxiFullPayment = false;

    /**
     * Bank and UPI transfer fees both default to 2 and are set independently.
     */
    private int serviceFeeForBankTransfer = 2;
    private int serviceFeeForUpiTransfer = 2;

    /**
     * Add-payment is on for outstation and rental trips and off for local trips by default.
     */
    private boolean enableAddPaymentForOutstation = true;
    private boolean enableAddPaymentForLocalTrip = false;

    /**
     * Both per-call limits default to 2.
     */
    private int maximumChargePerCall = 2;
    private int maximumCreditsRequiredPerCall = 2;
    private boolean enableAddPaymentForRentalTrip = true;

    /**
     * Full-match criteria: a walk distance of 300 and a route match of 95.
     */
    private int maximumWalkDistanceForFullMatch=300;
    private int minRouteMatchPercentageToConsiderAsFullMatch=95;

    /**
     * Defaults to false.
     */
    private boolean enableTaxiPoolForRegularTaxiRide = false;

    /**
     * A new one-element array per instance. The setter replaces the whole array.
     */
    private String[] boostFareEnabledTripTypes = new String[]{"Local"};

    /**
     * Kept as text; nothing in this class parses it, so a differently formatted value is stored
     * unchanged.
     */
    private String accountTransactionsDisplayStartDate = "20/08/2021";

    /**
     * Defaults to true.
     */
    private boolean helmetMandatoryForRegion = true;

    /**
     * Defaults to false.
     */
    private boolean disableSendSMSForCompanyCode = false;

    /**
     * Defaults to 1500.
     */
    private int maxRidePaymentPerPassenger = 1500;

    /**
     * The two wallet flags default to true and the bonus percent to 1.
     */
    private boolean enableAmazonPayAsRecharge = true;

    private boolean enableAmazonPayAsEncash = true;

    private int amazonPayRedemptionBonusPercent = 1;

    /**
     * The explicit nulls on these two arrays match the defaults.
     */
    private String[] nomineeRelationShipTypes = null;

    private String[] insuranceClaimTypes = null;

    /**
     * The list starts as null while the single-image string has a non-null default, so code
     * reading one does not see the other.
     */
    private List<String> taxiHomePageImages = null;
    private String taxiHomePageImage = "https://static.carpool.example/static-images/taxi/taxi_home_page_banner.jpg";

    /**
     * Overwritten in the constructor by MAX_ALLOWED_PHONE_BOOK_REFERRALS, which is also 200.
     */
    private int maxPhoneBookReferralBonus = 200;

    /**
     * Free text with a non-null default.
     */
    private String linkWalletOffer = "Get 30% offer for 3 rides";
    /**
     * Initialised from the constant by reference, so its default follows
     * FREE_RIDE_VALIDITY_PERIOD.
     */
    private int freeRideValidityPeriod = FREE_RIDE_VALIDITY_PERIOD;
    /**
     * Literal copies of the transfer constants (5, 600 and 7); editing the constants does not
     * change these.
     */
    private int maxTransferTransactionsPerDay = 5;
    private int transferMaximumNumberOfPoints = 600;
    private int dishaServiceFeesPercentageForTransfer = 7;

    /**
     * Has a non-null default.
     */
    private String quickJobsUrl = "https://pwa.jobs.example/#/index";

    /**
     * Literal copies of the customer-support constants. The iOS pair below starts with the same
     * strings, but each of the four can be overridden on its own.
     */
    private String customerSupportAllowFromTime ="0330";
    private String customerSupportAllowToTime = "1230";

    private String customerSupportAllowFromTimeForIos ="0330";
    private String customerSupportAllowToTimeForIos = "1230";

    /**
     * Literal copies of the do-not-disturb constants. Their wrap-around relation (from sorts after
     * to) holds only while both keep these defaults.
     */
    private String  dontDisturbFromTime = "2200";
    private String  dontDisturbToTime = "0600";

    /**
     * Literal copies of the RIDEMATCH_* constants, so the fields and constants are edited
     * separately. Nothing keeps min <= default <= max across the setters.
     */
    private int rideMatchMaxPercentageRider = 100;
    private int rideMatchMaxPercentForFindingMatches = 70;
    private int rideMatchMaxPercenatgePassenger = 100;
    private int rideMatchMinPercentageRider = 5;
    private int rideMatchMinPercentagePassenger = 5;
    private int rideMatchDefaultPercentageRider = 10;
    private int rideMatchDefaultPercentagePassenger = 70;

    /**
     * Both support contacts reference their constants, so changing a constant changes these
     * defaults.
     */
    private String  emailForSupport = EMAIL_FOR_SUPPORT;
    private String  callQuickRideForSupport = CALL_QUICKRIDE_FOR_SUPPORT;
    /**
     * The literal 5.0D repeats GROUP_MATCHING_THRESHOLD without referencing it.
     */
    private double groupMatchingThreshold = 5.0D;

    /**
     * The first two are literals that repeat constants. The two long emergency fields do reference
     * MAX_TIME_EMERGENCY and TIME_DELAY_EMERGENCY.
     */
    private int noOfAdvanceDaysForRegularRide = 3;
    private float vehiclMaxFare = 7.0F;
    private long maxTimeEmergency = MAX_TIME_EMERGENCY;
    private long timeDelayEmergency = TIME_DELAY_EMERGENCY;

	/**
	 * Set in the constructor from MAX_COMMUNITY_REFERRAL_POINTS.
	 */
	private int maximumCommunityReferralPoints;
    /**
     * Literal defaults: bike capacity 1 and fare 3.0, car capacity 4 and fare 3.5.
     */
    private int bikeDefaultCapacity = 1;
    private float bikeDefaultFare = 3.0F;
    private int carDefaultCapacity = 4;
    private float carDefaultFare = 3.5F;

    /**
     * Neither an initializer nor the constructor sets it, so it is 0 until JSON sends a value.
     */
    private int maximumOrganizationReferralPoints;

    /**
     * Defaults to false.
     */
    private boolean adhaarEnabledForRegion;

    /**
     * Null until set.
     */
    private List<String> mandatoryDateOfBirthStatesForDlVerification;

    /**
     * Set only by the constructor copy or by JSON.
     */
    private String referAndEarnTermsAndConditionsFileURL ;

    /**
     * A static constant placed among instance fields. Static fields are initialised before any
     * instance exists, so the constructor can read it.
     */
    public static final int THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY = 7;

    private String googleServerKeyBackUp;

    /**
     * Both ad fields reference the constants, so a fresh instance carries their values.
     */
    private String bannerAdId = BANNER_AD_ID;
    private String interstitialAdId = INTERSTITIAL_AD_ID;

    private String olaAuthenticationUrl;

    private String olaAuthenticationRedirectUrl;
    /**
     * Jackson derives the property name from the getter and setter, keeping the underscore, so the
     * JSON key is "ola_xAppToken".
     */
    private String ola_xAppToken;

    private String linkedinAuthenticationUrl;

    /**
     * The constructor builds fresh default lists for these five fields on each instance, so one
     * instance's lists are not shared with another's.
     */
    private List<String> availableRedemptionOptions;
    private List<String> availableRechargeOptions;

    private List<String> availableWalletOptions;
    
    private List<String> availablePayLaterOptions;
    private List<String> availableRedemptionWalletOptions;

    /**
     * Defaults to false.
     */
    private boolean showCovid19SelfAssessment;

    /**
     * Null until JSON supplies the nested object.
     */
    private MqttDataForApp mqttDataForApp;

    /**
     * A float defaulting to 0.
     */
    private float rideInsurancePointsInRupees;

    /**
     * The constructor gives this list five entries and the intent-flow list three. All three
     * intent-flow entries also appear in the first list, but JSON may replace either list
     * independently.
     */
    private List<String> availableUpiOptions;
    private List<String> availableUpiIntentFlowOptions;

    /**
     * Null until set.
     */
    private List<String> availableRedemptionSourceTypes;

    /**
     * Defaults to 20.
     */
    private int maxPercentageMovingRewardsToEarnedPoints = 20;

    private List<LinkedWalletOffer> linkedWalletOffers;

    /**
     * Defaults to 0.
     */
    private int androidAppUpdateAlertInterval;
    /**
     * The fields from here to offersUrl have no initializers: the list and array fields are null,
     * longDistanceForUser is 0.0 and the flag is false.
     */
    private List<Blog> blogList;
    private List<String> defEmergencyContactList;
    private boolean enableFirstRideBonusPointsOffer;
    private String[] grideNewCompanies;
    private double longDistanceForUser;
    private String offersUrl;
    /** Link of the form where users leave feedback about the app; null when the server sends none. */
    private String universalUserFeedbackLink;

    /**
     * A float defaulting to 2.5; the display-alert fare below is a double of 4.0.
     */
    private float rechargeServiceFee = 2.5F;
    private double maxFareForDisplayAlert = 4.0;

    /**
     * The distance-band values do not decrease as the bands widen: 0, 0, 10, 15, 25, 30, 35, 40,
     * (deprecated 40), 50, 55, 60, 70. The setters do not keep that order.
     */
    private float discountBelowFiveKm = 0.0F;
    private float discountBelowTenKm = 0.0F;
    private float discountBelowFifteenKm = 10.0F;
    private float discountBelowTwentyKm = 15.0F;
    private float discountBelowThirtyKm = 25.0F;
    private float discountBelowFortyKm = 30.0F;
    private float discountBelowFiftyKm = 35.0F;
    private float discountBelowEightyKm = 40.0F;
    /**
     * Deprecated but still mapped. Its default equals the eighty-km value.
     */
    @Deprecated
    private float discountBelowHundredKm = 40.0F;
    private float discountBelowOneTwentyKm = 50.0F;
    private float discountBelowThreeHundredKm = 55.0F;
    private float discountBelowFiveHundredKm = 60.0F;
    private float discountAboveFiveHundredKm = 70.0F;
    /**
     * Read as a multiplier, 1.2 turns 50 into 60.
     */
    private float fareMultiplierForShortDistanceRides = 1.2F;

    /**
     * The belraBex* endpoint and id fields mix public and private access. The public ones can be
     * assigned directly as well as through their setters, and Jackson may bind them either way.
     */
    public String belraBexReadKyc = "https://ind-docs.belrabex.co/v2.0/readKYC";
    private String endpointForReadAadharXml = "https://hv-aadhaar-xml.belrabex.co/v2.1/readAadhaarXml";
    public String belraBexFaceIDMatch = "https://ind-faceid.belrabex.co/v1/photo/verifyPair";
    public String belraBexReadDL = "https://ind-dl-staging.belrabex.co/v2.0/readDL";
    public String belraBexAppId = "YOUR_BELRABEX_APP_ID";
    public String belraBexAppKey = "YOUR_BELRABEX_APP_KEY";
    private String belraBexAppIdForWithoutFaceMatch = "YOUR_BELRABEX_APP_ID_WITHOUT_FACE_MATCH";
    private String belraBexAppKeyForWithoutFaceMatch = "YOUR_BELRABEX_APP_KEY_WITHOUT_FACE_MATCH";
    private String razorPaySecretId = "YOUR_RAZORPAY_KEY_ID";

    /**
     * These reward and fare settings are literal defaults that repeat the matching constants
     * rather than referencing them.
     */
    private int newUserDefaultBonusPoints = 50;
    private int referralSourceBonusPoints = 10;
    private int minimumEncashableAmount = 100;
    private int minEncashableAmountForNonVerifiedUser = 1000;
    private int maxRedemptionsForMonth = 3;
    private int minRedemablePointsForFirstTimeForFuelCard = 500;
    private int paytmServiceFee = 1;
    private float minFareToRequestForFareChange = 2.0F;
    private int minPercentToRequestForFareChange = 50;
    private int bonusPointsForRiderOnFirstRideCompletion = 25;

    /**
     * Declared double but seeded from an int constant in the constructor, so values with fractions
     * from JSON are kept.
     */
    private double firstRideBonusPoints;
    /**
     * The constructor sets these four recharge limits from constants. taxiLocations gets a
     * three-entry default list.
     */
    private int minRechargableAmount;
    private int maxRechargableAmount;
    private int maxRechargableAmountForNonVerifiedUser;
    private int maxRechargableAmountForVerifiedUser;
    private List<LocationLatLng> taxiLocations;

    /**
     * Jackson creates instances through this no-argument constructor before applying setters, so
     * everything assigned here is a default that JSON can replace. The body runs after all field
     * initializers, so any field set both ways ends with the constructor's value. Every list built
     * here is new for each instance.
     */
    public ClientConfiguration (){
        // Five default origins. Three share the same label, so the label alone does not identify
        // an entry.
        originsForGRide = new ArrayList<Location>();
        Location location1 = new Location(8.557443,76.881481,"Techno park");
        Location location2 = new Location(10.007095,76.362190,"Info park");
        Location location3 = new Location(10.011293,76.376821,"Info park Phase 2");
        Location location4 = new Location(9.732101,76.353653,"Info park");
        Location location5 = new Location(10.268508,76.353192,"Info park");
        originsForGRide.add(location1);
        originsForGRide.add(location2);
        originsForGRide.add(location3);
        originsForGRide.add(location4);
        originsForGRide.add(location5);
        // Copies constants into fields that have no initializers, so their defaults follow the
        // constants.
        rideMatchTimeDefaultInMins = DEFAULT_VALUE_RIDE_MATCH_TIME_THRESOLD;
        freeRideMaxPoints = DEFAULT_VALUE_FREE_RIDE_MAX_POINTS;
        minFareToConsiderFareChangeAlways = MIN_FARE_FOR_FARE_CHANGE_ALWAYS;
        gstNo = DEFAULT_VALUE_OF_GST_NO;
        companyName = DEFAULT_COMPANY_NAME;
        defaultMinFareForRide = DEFAULT_MIN_FARE_FOR_RIDE;
        maxMinFareForRide = MAX_MIN_FARE_FOR_RIDE;
        // Overrides the initializer of 7 with the constant of the same value.
        thresholdDaysForRidePartnersExpiry = THRESHOLD_DAYS_FOR_RIDE_PARTNERS_EXPIRY;
        // MINIMUM_ENCASHABLE_AMOUNT feeds this field, not minimumEncashableAmount, which keeps its
        // own literal 100.
        minimumEncashableAmountForPayTm = MINIMUM_ENCASHABLE_AMOUNT;
        tmwSupportEmail = TMW_EMAIL_SUPPORT;
        tmwSupportPhone = TMW_SUPPORT_PHONE;

        // Fills the two balance thresholds spelled "Thresold", which is also how their JSON keys
        // are spelled.
        lowerThresoldBalance = LOW_THRESHOLD_BALANCE;
        higherThresoldBalance = HIGHER_THRESHOLD_BALANCE;

        // The int 10 widens to the double 10.0.
        firstRideBonusPoints = FIRST_RIDE_BONOUS_POINTS;
        minRechargableAmount = MINIMUM_RECHARGABLE_AMOUNT;
        maxRechargableAmount = MAXIMUM_RECHARGABLE_AMOUNT;
        maxRechargableAmountForNonVerifiedUser = MAXIMUM_RECHARGABLE_AMOUNT_FOR_NON_VERIFIED_USER;
        maxRechargableAmountForVerifiedUser = MAXIMUM_RECHARGABLE_AMOUNT_FOR_VERIFIED_USER;
        // Replaces the initializer value 200 with MAX_ALLOWED_PHONE_BOOK_REFERRALS, also 200.
        maxPhoneBookReferralBonus = MAX_ALLOWED_PHONE_BOOK_REFERRALS;
        maximumCommunityReferralPoints = MAX_COMMUNITY_REFERRAL_POINTS;
        // Builds a two-entry default list. A JSON value for this key replaces the list rather than
        // adding to it.
        availablePetrolCards = new ArrayList<>();
        availablePetrolCards.add("HP");
        availablePetrolCards.add("Shell");
        referAndEarnTermsAndConditionsFileURL = REFER_AND_EARN_TERMS_AND_CONDITION_FILE_URL;
        // Six default redemption options, in insertion order.
        availableRedemptionOptions = new ArrayList<>();
        availableRedemptionOptions.add("PAYTM FUEL");
        availableRedemptionOptions.add("SODEXO FUEL CARD");
        availableRedemptionOptions.add("HP");
        availableRedemptionOptions.add("SHELL");
        availableRedemptionOptions.add("PAYTM");
        availableRedemptionOptions.add("AMAZON PAY GIFT CARD");
        // Two default recharge options.
        availableRechargeOptions = new ArrayList<>();
        availableRechargeOptions.add("PAYTM");
        availableRechargeOptions.add("FREECHARGE");
        // Four default wallet options.
        availableWalletOptions = new ArrayList<>();
        availableWalletOptions.add("PAYTM");
        availableWalletOptions.add("AMAZONPAY");
        availableWalletOptions.add("MOBIKWIK");
        availableWalletOptions.add("FREECHARGE");
        
        // Two default pay-later options.
        availablePayLaterOptions = new ArrayList<>();
        availablePayLaterOptions.add("SIMPL");
        availablePayLaterOptions.add("LAZYPAY");
        
    	// A single-entry default list.
    	availableRedemptionWalletOptions = new ArrayList<>();
    	availableRedemptionWalletOptions.add("PAYTM");


        // Five default UPI options.
        availableUpiOptions = new ArrayList<>();
        availableUpiOptions.add("UPI_GPAY");
        availableUpiOptions.add("UPI_PHONEPE");
        availableUpiOptions.add("UPI_GPAY_IPHONE");
        availableUpiOptions.add("UPI");
        availableUpiOptions.add("UPI_AGGR");

        // Three intent-flow defaults, each also present in the list above.
        availableUpiIntentFlowOptions = new ArrayList<>();
        availableUpiIntentFlowOptions.add("UPI_GPAY");
        availableUpiIntentFlowOptions.add("UPI_PHONEPE");
        availableUpiIntentFlowOptions.add("UPI_AGGR");

        // Three default entries, all built with the same third argument of 70.0.
        taxiLocations = new ArrayList<>();
        taxiLocations.add(new LocationLatLng(12.970871,77.594695,70.0));//bengaluru
        taxiLocations.add(new LocationLatLng(28.685857,77.221369,70.0)); //delhi
        taxiLocations.add(new LocationLatLng(17.382724,78.485832,70.0));//hyderabad

        // These two defaults are set here rather than by initializers, so they are also
        // constructor-owned.
        minDistanceRequiredToShowTaxi = 3.0;
        defaultTaxiShareType = "Exclusive Taxi";
    }

    /**
     * Returns the raw text; no date parsing happens here.
     */
    public String getAccountTransactionsDisplayStartDate() {
        return accountTransactionsDisplayStartDate;
    }

    /**
     * A get-prefixed boolean accessor. Jackson still maps it to the property
     * "adhaarEnabledForRegion", as it does the is-prefixed ones.
     */
    public boolean getAdhaarEnabledForRegion() {
    	return adhaarEnabledForRegion;
    }
    
    public boolean getAllowToDisplayYuluIcon() {
    	return allowToDisplayYuluIcon;
    }
    
    public int getAmazonPayRedemptionBonusPercent() {
        return amazonPayRedemptionBonusPercent;
    }

    public int getAndroidAppUpdateAlertInterval() {
        return androidAppUpdateAlertInterval;
    }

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
     * Returns the live list. Adding or removing through the result changes this configuration for
     * every holder of the same object.
     */
    public List<String> getAvailablePayLaterOptions() {
        return availablePayLaterOptions;
    }

    /**
     * Returns the list built in the constructor, or the one JSON supplied, without copying.
     */
    public List<String> getAvailablePetrolCards() {
        return availablePetrolCards;
    }

    public List<String> getAvailableRechargeOptions() {
        return availableRechargeOptions;
    }

    public List<String> getAvailableRedemptionOptions() {
        return availableRedemptionOptions;
    }

    /**
     * Can return null, since nothing sets a default for this list.
     */
    public List<String> getAvailableRedemptionSourceTypes() {
        return availableRedemptionSourceTypes;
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

    public String getBannerAdId() {
        return bannerAdId;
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

    /**
     * Returns the stored array; writing to its elements changes the configuration.
     */
    public String[] getBoostFareEnabledTripTypes() {
        return boostFareEnabledTripTypes;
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

    /**
     * The getter name fixes the JSON key spelling "clientConfiguartionVersion" for serialization
     * too.
     */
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

    public int getDefaultMinFareForRide() {
        return defaultMinFareForRide;
    }

    public String getDefaultTaxiShareType() {
        return defaultTaxiShareType;
    }

    /**
     * Uses the get prefix for a boolean. Renaming it to an is-prefixed accessor keeps the same
     * JSON key under Jackson's naming rules.
     */
    public boolean getDisableImageVerification() {
        return disableImageVerification;
    }

    public boolean getDisableSendSMSForCompanyCode() {
        return disableSendSMSForCompanyCode;
    }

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

    public int getDishaServiceFeesPercentageForTransfer() {
        return dishaServiceFeesPercentageForTransfer;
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

    public int getDriverOnlineSettlementInMin() {
        return driverOnlineSettlementInMin;
    }

    public String getEmailForSupport() {
        return emailForSupport;
    }

    public boolean getEnableAmazonPayAsEncash() {
        return enableAmazonPayAsEncash;
    }

    public boolean getEnableAmazonPayAsRecharge() {
        return enableAmazonPayAsRecharge;
    }

    public String[] getEnableAnalyticalTools() {
        return enableAnalyticalTools;
    }

    public boolean getEnableFirstRideBonusPointsOffer() {
        return enableFirstRideBonusPointsOffer;
    }

    /**
     * Deprecated in the field declaration only; the accessor is unmarked and still serializes the
     * value.
     */
    public boolean getEnableNmberMasking() {
        return enableNmberMasking;
    }

    public boolean getEnableToGetInactiveMatches() {
        return enableToGetInactiveMatches;
    }

    public boolean getEnableVehicleInsurance() {
        return enableVehicleInsurance;
    }

    public String getEndpointForReadAadharXml() {
        return endpointForReadAadharXml;
    }

    public String getEscalationTaxiSupportMobileNumber() {
        return escalationTaxiSupportMobileNumber;
    }

    public List<RideEtiquette> getEtiquetteList() {
        return etiquetteList;
    }

    public float getFareMultiplierForShortDistanceRides() {
        return fareMultiplierForShortDistanceRides;
    }

    /**
     * Returns a double even though its default comes from an int constant.
     */
    public double getFirstRideBonusPoints() {
        return firstRideBonusPoints;
    }

    public int getFreeRideMaxPoints() {
        return freeRideMaxPoints;
    }

    public int getFreeRideValidityPeriod() {
        return freeRideValidityPeriod;
    }

    public String getGoogleServerKeyBackUp() {
        return googleServerKeyBackUp;
    }

    public String getGreetingDetailsURL() {
        return greetingDetailsURL;
    }

    public String[] getGrideNewCompanies() {
        return grideNewCompanies;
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

    public boolean getHelmetMandatoryForRegion() {
        return helmetMandatoryForRegion;
    }

    /**
     * Getter spelled "Thresold", matching the JSON key.
     */
    public int getHigherThresoldBalance() {
        return higherThresoldBalance;
    }

    public String getBelraBexAppId() {
        return belraBexAppId;
    }

    public String getBelraBexAppIdForWithoutFaceMatch() {
        return belraBexAppIdForWithoutFaceMatch;
    }

    public String getBelraBexAppKey() {
        return belraBexAppKey;
    }

    public String getBelraBexAppKeyForWithoutFaceMatch() {
        return belraBexAppKeyForWithoutFaceMatch;
    }

    public String getBelraBexFaceIDMatch() {
        return belraBexFaceIDMatch;
    }

    public String getBelraBexReadDL() {
        return belraBexReadDL;
    }

    public String getBelraBexReadKyc() {
        return belraBexReadKyc;
    }

    public String[] getIllegalChatMessages() {
        return illegalChatMessages;
    }

    public List<InstantTaxiEnabledLocation> getInstantTaxiEnabledLocations() {
        return instantTaxiEnabledLocations;
    }

    /**
     * Still part of the serialized form despite the deprecation.
     */
    @Deprecated
    public List<LocationLatLng> getInstantTaxiLocations() {
        return instantTaxiLocations;
    }

    public String[] getInsuranceClaimTypes() {
        return insuranceClaimTypes;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public String getLinkWalletOffer() {
        return linkWalletOffer;
    }

    public List<LinkedWalletOffer> getLinkedWalletOffers() {
        return linkedWalletOffers;
    }

    public String getLinkedinAuthenticationUrl() {
        return linkedinAuthenticationUrl;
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

    public int getMaxAmountForQRWalletRecharge() {
        return maxAmountForQRWalletRecharge;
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

    public double getMaxPercentCustomerCanDecreaseTaxiFare() {
        return maxPercentCustomerCanDecreaseTaxiFare;
    }

    public double getMaxPercentCustomerCanIncreaseTaxiFare() {
        return maxPercentCustomerCanIncreaseTaxiFare;
    }

    public int getMaxPercentageMovingRewardsToEarnedPoints() {
        return maxPercentageMovingRewardsToEarnedPoints;
    }

    public int getMaxPhoneBookReferralBonus() {
        return maxPhoneBookReferralBonus;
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

    /**
     * Returns a long, 900,000 by default.
     */
    public long getMaxTimeEmergency() {
        return maxTimeEmergency;
    }

    public int getMaxTransferTransactionsPerDay() {
        return maxTransferTransactionsPerDay;
    }

    public int getMaximumChargePerCall() {
        return maximumChargePerCall;
    }

    public int getMaximumCommunityReferralPoints() {
        return maximumCommunityReferralPoints;
    }

    public int getMaximumCreditsRequiredPerCall() {
        return maximumCreditsRequiredPerCall;
    }

    public int getMaximumOrganizationReferralPoints() {
        return maximumOrganizationReferralPoints;
    }

    public int getMaximumWalkDistanceForFullMatch() {
        return maximumWalkDistanceForFullMatch;
    }

    public int getMinAmountForQRWalletRecharge() {
        return minAmountForQRWalletRecharge;
    }

    public double getMinDistanceForInterCityRide() {
        return minDistanceForInterCityRide;
    }

    public double getMinDistanceRequiredToShowTaxi() {
        return minDistanceRequiredToShowTaxi;
    }

    public double getMinDistanceToAllowCustomPackageForSubscription() {
        return minDistanceToAllowCustomPackageForSubscription;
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

    public int getMinMatchingPercentForTaxiRidesToRetrieveCarpoolRiders() {
        return minMatchingPercentForTaxiRidesToRetrieveCarpoolRiders;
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

    public int getMinRouteMatchPercentageToConsiderAsFullMatch() {
        return minRouteMatchPercentageToConsiderAsFullMatch;
    }

    public int getMinimumEncashableAmount() {
        return minimumEncashableAmount;
    }

    public int getMinimumEncashableAmountForPayTm() {
        return minimumEncashableAmountForPayTm;
    }

    public MqttDataForApp getMqttDataForApp() {
        return mqttDataForApp;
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

    public String getOlaAuthenticationRedirectUrl() {
        return olaAuthenticationRedirectUrl;
    }

    public String getOlaAuthenticationUrl() {
        return olaAuthenticationUrl;
    }

    public String getOla_xAppToken() {
        return ola_xAppToken;
    }

    /**
     * Null unless JSON supplies it; the list getter below is the one with defaults.
     */
    public LatLng getOriginForGRide() {
        return originForGRide;
    }

    /**
     * Returns the five-entry list from the constructor unless JSON replaced it.
     */
    public List<Location> getOriginsForGRide() {
        return originsForGRide;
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

    public String getQuickRideSupportNumberForCarpool() {
        return quickRideSupportNumberForCarpool;
    }

    public String getQuickRideSupportNumberForOutstationTaxi() {
        return quickRideSupportNumberForOutstationTaxi;
    }

    public String getQuickRideSupportNumberForTaxi() {
        return quickRideSupportNumberForTaxi;
    }

    public String getRazorPaySecretId() {
        return razorPaySecretId;
    }

    public String[] getReLoginRequiredVersions() {
        return reLoginRequiredVersions;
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

    public int getRideCreationRadiusForGRide() {
        return rideCreationRadiusForGRide;
    }

    public String[] getRideEtiquettesImagesForPassenger() {
        return rideEtiquettesImagesForPassenger;
    }

    public String[] getRideEtiquettesImagesForRider() {
        return rideEtiquettesImagesForRider;
    }

    public List<RideEtiquetteVideoItem> getRideEtiquettesVideos() {
        return rideEtiquettesVideos;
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

    public String getTaxiHomePageImage() {
        return taxiHomePageImage;
    }

    public List<String> getTaxiHomePageImages() {
        return taxiHomePageImages;
    }

    /**
     * Returns the live three-entry default list unless replaced.
     */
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

    public int getThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP() {
        return thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP;
    }

    public int getThresholdPointsToRestrictOTP() {
        return thresholdPointsToRestrictOTP;
    }

    /**
     * An int, 90000 by default.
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

    public String getTmwLoginURL() {
        return tmwLoginURL;
    }

    public String getTmwSignUpURL() {
        return tmwSignUpURL;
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

    public List<UserRideEtiquetteMedia> getUserRideEtiquetteMediaList() {
        return userRideEtiquetteMediaList;
    }

    public float getVehiclMaxFare() {
        return vehiclMaxFare;
    }

    public List<VehicleInsuranceCompany> getVehicleInsuranceCompanies() {
        return vehicleInsuranceCompanies;
    }

    /**
     * Returns the stored Date object. Date is mutable, so calling setTime on the result changes
     * this configuration.
     */
    public Date getVerificationCancellationDateForNoImageProfiles() {
        return verificationCancellationDateForNoImageProfiles;
    }

    public String getVerificationSupportMail() {
        return verificationSupportMail;
    }

    public String[] getVirtualNumbers() {
        return virtualNumbers;
    }

    /**
     * Returns the instance's own array.
     */
    public String[] getWeRideDomains() {
        return weRideDomains;
    }

    /**
     * An is-prefixed boolean accessor. Jackson maps it to "autoConfirmRidesDefaultEnabled".
     */
    public boolean isAutoConfirmRidesDefaultEnabled() {
        return autoConfirmRidesDefaultEnabled;
    }

    public boolean isDisplayRegularRideResumeDialogForSuspendedRides() {
        return displayRegularRideResumeDialogForSuspendedRides;
    }

    public boolean isEnableAddPaymentForLocalTrip() {
        return enableAddPaymentForLocalTrip;
    }

    public boolean isEnableAddPaymentForOutstation() {
        return enableAddPaymentForOutstation;
    }

    public boolean isEnableAddPaymentForRentalTrip() {
        return enableAddPaymentForRentalTrip;
    }

    public boolean isEnableOutStationTaxi() {
        return enableOutStationTaxi;
    }

    public boolean isEnableOutStationTaxiFullPayment() {
        return enableOutStationTaxiFullPayment;
    }

    /**
     * Deprecated accessor, still used by Jackson for the property.
     */
    @Deprecated
    public boolean isEnableRideCreationRestrictionForSubscriptionRequiredUsers() {
        return enableRideCreationRestrictionForSubscriptionRequiredUsers;
    }

    public boolean isEnableTaxiPoolForRegularTaxiRide() {
        return enableTaxiPoolForRegularTaxiRide;
    }

    public boolean isEnableUserSubscriptionFeature() {
        return enableUserSubscriptionFeature;
    }

    public boolean isIvrEnabledDefault() {
        return ivrEnabledDefault;
    }

    public boolean isShowCarpoolersForTaxiRide() {
        return showCarpoolersForTaxiRide;
    }

    public boolean isShowCovid19SelfAssessment() {
        return showCovid19SelfAssessment;
    }

    public boolean isSubscriptionMandatory() {
        return subscriptionMandatory;
    }

    public void  setAccountTransactionsDisplayStartDate(String accountTransactionsDisplayStartDate) {
        this.accountTransactionsDisplayStartDate = accountTransactionsDisplayStartDate;
    }

    public void  setAdhaarEnabledForRegion(boolean adhaarEnabledForRegion) {
    	this.adhaarEnabledForRegion = adhaarEnabledForRegion;
    }
    
    public void  setAllowToDisplayYuluIcon(boolean allowToDisplayYuluIcon) {
    	this.allowToDisplayYuluIcon = allowToDisplayYuluIcon;
    }

    public void  setAmazonPayRedemptionBonusPercent(int amazonPayRedemptionBonusPercent) {
        this.amazonPayRedemptionBonusPercent = amazonPayRedemptionBonusPercent;
    }

    public void  setAndroidAppUpdateAlertInterval(int androidAppUpdateAlertInterval) {
        this.androidAppUpdateAlertInterval = androidAppUpdateAlertInterval;
    }

    public void  setAutoConfirmRideMatchPercentageAsPassengerDefault(int autoConfirmRideMatchPercentageAsPassengerDefault) {
        this.autoConfirmRideMatchPercentageAsPassengerDefault = autoConfirmRideMatchPercentageAsPassengerDefault;
    }

    public void  setAutoConfirmRideMatchPercentageAsPassengerHigher(int autoConfirmRideMatchPercentageAsPassengerHigher) {
        this.autoConfirmRideMatchPercentageAsPassengerHigher = autoConfirmRideMatchPercentageAsPassengerHigher;
    }

    public void  setAutoConfirmRideMatchPercentageAsPassengerLower(int autoConfirmRideMatchPercentageAsPassengerLower) {
        this.autoConfirmRideMatchPercentageAsPassengerLower = autoConfirmRideMatchPercentageAsPassengerLower;
    }

    public void  setAutoConfirmRideMatchPercentageAsRiderDefault(int autoConfirmRideMatchPercentageAsRiderDefault) {
        this.autoConfirmRideMatchPercentageAsRiderDefault = autoConfirmRideMatchPercentageAsRiderDefault;
    }

    public void  setAutoConfirmRideMatchPercentageAsRiderHigher(int autoConfirmRideMatchPercentageAsRiderHigher) {
        this.autoConfirmRideMatchPercentageAsRiderHigher = autoConfirmRideMatchPercentageAsRiderHigher;
    }

    public void  setAutoConfirmRideMatchPercentageAsRiderLower(int autoConfirmRideMatchPercentageAsRiderLower) {
        this.autoConfirmRideMatchPercentageAsRiderLower = autoConfirmRideMatchPercentageAsRiderLower;
    }

    public void  setAutoConfirmRidesDefault(String autoConfirmRidesDefault) {
        this.autoConfirmRidesDefault = autoConfirmRidesDefault;
    }

    public void  setAutoConfirmRidesDefaultEnabled(boolean autoConfirmRidesDefaultEnabled) {
        this.autoConfirmRidesDefaultEnabled = autoConfirmRidesDefaultEnabled;
    }

    public void  setAutoConfirmRidesTimeThresholdDefault(int autoConfirmRidesTimeThresholdDefault) {
        this.autoConfirmRidesTimeThresholdDefault = autoConfirmRidesTimeThresholdDefault;
    }

    public void  setAutoConfirmRidesTimeThresholdHigher(int autoConfirmRidesTimeThresholdHigher) {
        this.autoConfirmRidesTimeThresholdHigher = autoConfirmRidesTimeThresholdHigher;
    }

    public void  setAutoConfirmRidesTimeThresholdLower(int autoConfirmRidesTimeThresholdLower) {
        this.autoConfirmRidesTimeThresholdLower = autoConfirmRidesTimeThresholdLower;
    }

    public void  setAutoVerificationMail(String autoVerificationMail) {
        this.autoVerificationMail = autoVerificationMail;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up
     * here, and null is accepted.
     */
    public void  setAvailablePayLaterOptions(List<String> availablePayLaterOptions) {
        this.availablePayLaterOptions = availablePayLaterOptions;
    }

    /**
     * Replaces the constructor-built list entirely.
     */
    public void  setAvailablePetrolCards(List<String> availablePetrolCards) {
        this.availablePetrolCards = availablePetrolCards;
    }

    public void  setAvailableRechargeOptions(List<String> availableRechargeOptions) {
        this.availableRechargeOptions = availableRechargeOptions;
    }

    public void  setAvailableRedemptionOptions(List<String> availableRedemptionOptions) {
        this.availableRedemptionOptions = availableRedemptionOptions;
    }

    public void  setAvailableRedemptionSourceTypes(List<String> availableRedemptionSourceTypes) {
        this.availableRedemptionSourceTypes = availableRedemptionSourceTypes;
    }

    public void  setAvailableRedemptionWalletOptions(List<String> availableRedemptionWalletOptions) {
        this.availableRedemptionWalletOptions = availableRedemptionWalletOptions;
    }

    public void  setAvailableUpiIntentFlowOptions(List<String> availableUpiIntentFlowOptions) {
        this.availableUpiIntentFlowOptions = availableUpiIntentFlowOptions;
    }

    public void  setAvailableUpiOptions(List<String> availableUpiOptions) {
        this.availableUpiOptions = availableUpiOptions;
    }

    public void  setAvailableWalletOptions(List<String> availableWalletOptions) {
        this.availableWalletOptions = availableWalletOptions;
    }

    public void  setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public void  setBikeDefaultCapacity(int bikeDefaultCapacity) {
        this.bikeDefaultCapacity = bikeDefaultCapacity;
    }

    public void  setBikeDefaultFare(float bikeDefaultFare) {
        this.bikeDefaultFare = bikeDefaultFare;
    }

    public void  setBlogList(List<Blog> blogList) {
        this.blogList = blogList;
    }

    public void  setBonusPointsForRiderOnFirstRideCompletion(int bonusPointsForRiderOnFirstRideCompletion) {
        this.bonusPointsForRiderOnFirstRideCompletion = bonusPointsForRiderOnFirstRideCompletion;
    }

    /**
     * Stores the array reference as given.
     */
    public void  setBoostFareEnabledTripTypes(String[] boostFareEnabledTripTypes) {
        this.boostFareEnabledTripTypes = boostFareEnabledTripTypes;
    }

    public void  setBoostPriceMultiplier(float boostPriceMultiplier) {
        this.boostPriceMultiplier = boostPriceMultiplier;
    }

    public void  setCallQuickRideForSupport(String callQuickRideForSupport) {
        this.callQuickRideForSupport = callQuickRideForSupport;
    }

    public void  setCarDefaultCapacity(int carDefaultCapacity) {
        this.carDefaultCapacity = carDefaultCapacity;
    }

    public void  setCarDefaultFare(float carDefaultFare) {
        this.carDefaultFare = carDefaultFare;
    }

    /**
     * This setter's name sets the JSON key Jackson reads.
     */
    public void  setClientConfiguartionVersion(int clientConfiguartionVersion) {
        this.clientConfiguartionVersion = clientConfiguartionVersion;
    }

    public void  setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void  setCustomerSupportAllowFromTime(String customerSupportAllowFromTime) {
        this.customerSupportAllowFromTime = customerSupportAllowFromTime;
    }

    public void  setCustomerSupportAllowFromTimeForIos(String customerSupportAllowFromTimeForIos) {
        this.customerSupportAllowFromTimeForIos = customerSupportAllowFromTimeForIos;
    }

    public void  setCustomerSupportAllowToTime(String customerSupportAllowToTime) {
        this.customerSupportAllowToTime = customerSupportAllowToTime;
    }

    public void  setCustomerSupportAllowToTimeForIos(String customerSupportAllowToTimeForIos) {
        this.customerSupportAllowToTimeForIos = customerSupportAllowToTimeForIos;
    }

    public void  setDefEmergencyContactList(List<String> defEmergencyContactList) {
        this.defEmergencyContactList = defEmergencyContactList;
    }

    public void  setDefaultMinFareForRide(int defaultMinFareForRide) {
        this.defaultMinFareForRide = defaultMinFareForRide;
    }

    public void  setDefaultTaxiShareType(String defaultTaxiShareType) {
        this.defaultTaxiShareType = defaultTaxiShareType;
    }

    public void  setDisableImageVerification(boolean disableImageVerification) {
        this.disableImageVerification = disableImageVerification;
    }

    public void  setDisableSendSMSForCompanyCode(boolean disableSendSMSForCompanyCode) {
        this.disableSendSMSForCompanyCode = disableSendSMSForCompanyCode;
    }

    public void  setDiscountAboveFiveHundredKm(float discountAboveFiveHundredKm) {
        this.discountAboveFiveHundredKm = discountAboveFiveHundredKm;
    }

    public void  setDiscountBelowEightyKm(float discountBelowEightyKm) {
        this.discountBelowEightyKm = discountBelowEightyKm;
    }

    public void  setDiscountBelowFifteenKm(float discountBelowFifteenKm) {
        this.discountBelowFifteenKm = discountBelowFifteenKm;
    }

    public void  setDiscountBelowFiftyKm(float discountBelowFiftyKm) {
        this.discountBelowFiftyKm = discountBelowFiftyKm;
    }

    public void  setDiscountBelowFiveHundredKm(float discountBelowFiveHundredKm) {
        this.discountBelowFiveHundredKm = discountBelowFiveHundredKm;
    }

    public void  setDiscountBelowFiveKm(float discountBelowFiveKm) {
        this.discountBelowFiveKm = discountBelowFiveKm;
    }

    public void  setDiscountBelowFortyKm(float discountBelowFortyKm) {
        this.discountBelowFortyKm = discountBelowFortyKm;
    }

    /**
     * Deprecated value still settable; nothing links it to the other discount bands.
     */
    public void  setDiscountBelowHundredKm(float discountBelowHundredKm) {
        this.discountBelowHundredKm = discountBelowHundredKm;
    }

    public void  setDiscountBelowOneTwentyKm(float discountBelowOneTwentyKm) {
        this.discountBelowOneTwentyKm = discountBelowOneTwentyKm;
    }

    public void  setDiscountBelowTenKm(float discountBelowTenKm) {
        this.discountBelowTenKm = discountBelowTenKm;
    }

    public void  setDiscountBelowThirtyKm(float discountBelowThirtyKm) {
        this.discountBelowThirtyKm = discountBelowThirtyKm;
    }

    public void  setDiscountBelowThreeHundredKm(float discountBelowThreeHundredKm) {
        this.discountBelowThreeHundredKm = discountBelowThreeHundredKm;
    }

    public void  setDiscountBelowTwentyKm(float discountBelowTwentyKm) {
        this.discountBelowTwentyKm = discountBelowTwentyKm;
    }

    public void  setDishaServiceFeesPercentageForTransfer(int dishaServiceFeesPercentageForTransfer) {
        this.dishaServiceFeesPercentageForTransfer = dishaServiceFeesPercentageForTransfer;
    }

    public void  setDisplayRegularRideResumeDialogForSuspendedRides(boolean displayRegularRideResumeDialogForSuspendedRides) {
        this.displayRegularRideResumeDialogForSuspendedRides = displayRegularRideResumeDialogForSuspendedRides;
    }

    public void  setDontDisturbFromTime(String dontDisturbFromTime) {
        this.dontDisturbFromTime = dontDisturbFromTime;
    }

    public void  setDontDisturbToTime(String dontDisturbToTime) {
        this.dontDisturbToTime = dontDisturbToTime;
    }

    public void  setDriverAdvanceBookingAmount(int driverAdvanceBookingAmount) {
        this.driverAdvanceBookingAmount = driverAdvanceBookingAmount;
    }

    public void  setDriverInstantBookingThresholdTimeInMins(int driverInstantBookingThresholdTimeInMins) {
        this.driverInstantBookingThresholdTimeInMins = driverInstantBookingThresholdTimeInMins;
    }

    public void  setDriverOnlineSettlementInMin(int driverOnlineSettlementInMin) {
        this.driverOnlineSettlementInMin = driverOnlineSettlementInMin;
    }

    public void  setEmailForSupport(String emailForSupport) {
        this.emailForSupport = emailForSupport;
    }

    public void  setEnableAddPaymentForLocalTrip(boolean enableAddPaymentForLocalTrip) {
        this.enableAddPaymentForLocalTrip = enableAddPaymentForLocalTrip;
    }

    public void  setEnableAddPaymentForOutstation(boolean enableAddPaymentForOutstation) {
        this.enableAddPaymentForOutstation = enableAddPaymentForOutstation;
    }

    public void  setEnableAddPaymentForRentalTrip(boolean enableAddPaymentForRentalTrip) {
        this.enableAddPaymentForRentalTrip = enableAddPaymentForRentalTrip;
    }

    public void  setEnableAmazonPayAsEncash(boolean enableAmazonPayAsEncash) {
        this.enableAmazonPayAsEncash = enableAmazonPayAsEncash;
    }

    public void  setEnableAmazonPayAsRecharge(boolean enableAmazonPayAsRecharge) {
        this.enableAmazonPayAsRecharge = enableAmazonPayAsRecharge;
    }

    public void  setEnableAnalyticalTools(String[] enableAnalyticalTools) {
        this.enableAnalyticalTools = enableAnalyticalTools;
    }

    public void  setEnableFirstRideBonusPointsOffer(boolean enableFirstRideBonusPointsOffer) {
        this.enableFirstRideBonusPointsOffer = enableFirstRideBonusPointsOffer;
    }

    /**
     * Still called by Jackson when the key is present.
     */
    public void  setEnableNmberMasking(boolean enableNmberMasking) {
        this.enableNmberMasking = enableNmberMasking;
    }

    public void  setEnableOutStationTaxi(boolean enableOutStationTaxi) {
        this.enableOutStationTaxi = enableOutStationTaxi;
    }

    public void  setEnableOutStationTaxiFullPayment(boolean enableOutStationTaxiFullPayment) {
        this.enableOutStationTaxiFullPayment = enableOutStationTaxiFullPayment;
    }

    /**
     * Deprecated setter; Jackson still uses it.
     */
    @Deprecated
    public void  setEnableRideCreationRestrictionForSubscriptionRequiredUsers(boolean enableRideCreationRestrictionForSubscriptionRequiredUsers) {
        this.enableRideCreationRestrictionForSubscriptionRequiredUsers = enableRideCreationRestrictionForSubscriptionRequiredUsers;
    }

    public void  setEnableTaxiPoolForRegularTaxiRide(boolean enableTaxiPoolForRegularTaxiRide) {
        this.enableTaxiPoolForRegularTaxiRide = enableTaxiPoolForRegularTaxiRide;
    }

    public void  setEnableToGetInactiveMatches(boolean enableToGetInactiveMatches) {
        this.enableToGetInactiveMatches = enableToGetInactiveMatches;
    }

    public void  setEnableUserSubscriptionFeature(boolean enableUserSubscriptionFeature) {
        this.enableUserSubscriptionFeature = enableUserSubscriptionFeature;
    }

    public void  setEnableVehicleInsurance(boolean enableVehicleInsurance) {
        this.enableVehicleInsurance = enableVehicleInsurance;
    }

    public void  setEndpointForReadAadharXml(String endpointForReadAadharXml) {
        this.endpointForReadAadharXml = endpointForReadAadharXml;
    }

    public void  setEscalationTaxiSupportMobileNumber(String escalationTaxiSupportMobileNumber) {
        this.escalationTaxiSupportMobileNumber = escalationTaxiSupportMobileNumber;
    }

    public void  setEtiquetteList(List<RideEtiquette> etiquetteList) {
        this.etiquetteList = etiquetteList;
    }

    public void  setFareMultiplierForShortDistanceRides(float fareMultiplierForShortDistanceRides) {
        this.fareMultiplierForShortDistanceRides = fareMultiplierForShortDistanceRides;
    }

    /**
     * Accepts fractional values even though the default is whole.
     */
    public void  setFirstRideBonusPoints(double firstRideBonusPoints) {
        this.firstRideBonusPoints = firstRideBonusPoints;
    }

    public void  setFreeRideMaxPoints(int freeRideMaxPoints) {
        this.freeRideMaxPoints = freeRideMaxPoints;
    }

    public void  setFreeRideValidityPeriod(int freeRideValidityPeriod) {
        this.freeRideValidityPeriod = freeRideValidityPeriod;
    }

    public void  setGoogleServerKeyBackUp(String googleServerKeyBackUp) {
        this.googleServerKeyBackUp = googleServerKeyBackUp;
    }

    public void  setGreetingDetailsURL(String greetingDetailsURL) {
        this.greetingDetailsURL = greetingDetailsURL;
    }

    public void  setGrideNewCompanies(String[] grideNewCompanies) {
        this.grideNewCompanies = grideNewCompanies;
    }

    public void  setGroupMatchingThreshold(double groupMatchingThreshold) {
        this.groupMatchingThreshold = groupMatchingThreshold;
    }

    public void  setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public void  setHatchBackCarDefaultCapacity(int hatchBackCarDefaultCapacity) {
        this.hatchBackCarDefaultCapacity = hatchBackCarDefaultCapacity;
    }

    public void  setHelmetMandatoryForRegion(boolean helmetMandatoryForRegion) {
        this.helmetMandatoryForRegion = helmetMandatoryForRegion;
    }

    public void  setHigherThresoldBalance(int higherThresoldBalance) {
        this.higherThresoldBalance = higherThresoldBalance;
    }

    public void  setBelraBexAppId(String belraBexAppId) {
        this.belraBexAppId = belraBexAppId;
    }

    public void  setBelraBexAppIdForWithoutFaceMatch(String belraBexAppIdForWithoutFaceMatch) {
        this.belraBexAppIdForWithoutFaceMatch = belraBexAppIdForWithoutFaceMatch;
    }

    public void  setBelraBexAppKey(String belraBexAppKey) {
        this.belraBexAppKey = belraBexAppKey;
    }

    public void  setBelraBexAppKeyForWithoutFaceMatch(String belraBexAppKeyForWithoutFaceMatch) {
        this.belraBexAppKeyForWithoutFaceMatch = belraBexAppKeyForWithoutFaceMatch;
    }

    public void  setBelraBexFaceIDMatch(String belraBexFaceIDMatch) {
        this.belraBexFaceIDMatch = belraBexFaceIDMatch;
    }

    public void  setBelraBexReadDL(String belraBexReadDL) {
        this.belraBexReadDL = belraBexReadDL;
    }

    public void  setBelraBexReadKyc(String belraBexReadKyc) {
        this.belraBexReadKyc = belraBexReadKyc;
    }

    public void  setIllegalChatMessages(String[] illegalChatMessages) {
        this.illegalChatMessages = illegalChatMessages;
    }

    public void  setInstantTaxiEnabledLocations(List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations) {
        this.instantTaxiEnabledLocations = instantTaxiEnabledLocations;
    }

    /**
     * Deprecated setter, still bound to JSON.
     */
    @Deprecated
    public void  setInstantTaxiLocations(List<LocationLatLng> instantTaxiLocations) {
        this.instantTaxiLocations = instantTaxiLocations;
    }

    public void  setInsuranceClaimTypes(String[] insuranceClaimTypes) {
        this.insuranceClaimTypes = insuranceClaimTypes;
    }

    public void  setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    public void  setIvrEnabledDefault(boolean ivrEnabledDefault) {
        this.ivrEnabledDefault = ivrEnabledDefault;
    }

    public void  setLinkWalletOffer(String linkWalletOffer) {
        this.linkWalletOffer = linkWalletOffer;
    }

    public void  setLinkedWalletOffers(List<LinkedWalletOffer> linkedWalletOffers) {
        this.linkedWalletOffers = linkedWalletOffers;
    }

    public void  setLinkedinAuthenticationUrl(String linkedinAuthenticationUrl) {
        this.linkedinAuthenticationUrl = linkedinAuthenticationUrl;
    }

    public void  setLongDistanceForUser(double longDistanceForUser) {
        this.longDistanceForUser = longDistanceForUser;
    }

    public void  setLowerThresoldBalance(int lowerThresoldBalance) {
        this.lowerThresoldBalance = lowerThresoldBalance;
    }

    public void  setMandatoryDateOfBirthStatesForDlVerification(List<String> mandatoryDateOfBirthStatesForDlVerification) {
        this.mandatoryDateOfBirthStatesForDlVerification = mandatoryDateOfBirthStatesForDlVerification;
    }

    public void  setMaxAmountForQRWalletRecharge(int maxAmountForQRWalletRecharge) {
        this.maxAmountForQRWalletRecharge = maxAmountForQRWalletRecharge;
    }

    public void  setMaxFareForDisplayAlert(double maxFareForDisplayAlert) {
        this.maxFareForDisplayAlert = maxFareForDisplayAlert;
    }

    public void  setMaxMinFareForRide(int maxMinFareForRide) {
        this.maxMinFareForRide = maxMinFareForRide;
    }

    public void  setMaxNoOfRidesToCompleteDisableRecurringRideSwitch(int maxNoOfRidesToCompleteDisableRecurringRideSwitch) {
        this.maxNoOfRidesToCompleteDisableRecurringRideSwitch = maxNoOfRidesToCompleteDisableRecurringRideSwitch;
    }

    public void  setMaxPercentCustomerCanDecreaseTaxiFare(double maxPercentCustomerCanDecreaseTaxiFare) {
        this.maxPercentCustomerCanDecreaseTaxiFare = maxPercentCustomerCanDecreaseTaxiFare;
    }

    public void  setMaxPercentCustomerCanIncreaseTaxiFare(double maxPercentCustomerCanIncreaseTaxiFare) {
        this.maxPercentCustomerCanIncreaseTaxiFare = maxPercentCustomerCanIncreaseTaxiFare;
    }

    public void  setMaxPercentageMovingRewardsToEarnedPoints(int maxPercentageMovingRewardsToEarnedPoints) {
        this.maxPercentageMovingRewardsToEarnedPoints = maxPercentageMovingRewardsToEarnedPoints;
    }

    public void  setMaxPhoneBookReferralBonus(int maxPhoneBookReferralBonus) {
        this.maxPhoneBookReferralBonus = maxPhoneBookReferralBonus;
    }

    public void  setMaxRechargableAmount(int maxRechargableAmount) {
        this.maxRechargableAmount = maxRechargableAmount;
    }

    public void  setMaxRechargableAmountForNonVerifiedUser(int maxRechargableAmountForNonVerifiedUser) {
        this.maxRechargableAmountForNonVerifiedUser = maxRechargableAmountForNonVerifiedUser;
    }

    public void  setMaxRechargableAmountForVerifiedUser(int maxRechargableAmountForVerifiedUser) {
        this.maxRechargableAmountForVerifiedUser = maxRechargableAmountForVerifiedUser;
    }

    public void  setMaxRedemptionsForMonth(int maxRedemptionsForMonth) {
        this.maxRedemptionsForMonth = maxRedemptionsForMonth;
    }

    public void  setMaxRidePaymentPerPassenger(int maxRidePaymentPerPassenger) {
        this.maxRidePaymentPerPassenger = maxRidePaymentPerPassenger;
    }

    /**
     * Takes a long, so values beyond the int range are kept.
     */
    public void  setMaxTimeEmergency(long maxTimeEmergency) {
        this.maxTimeEmergency = maxTimeEmergency;
    }

    public void  setMaxTransferTransactionsPerDay(int maxTransferTransactionsPerDay) {
        this.maxTransferTransactionsPerDay = maxTransferTransactionsPerDay;
    }

    public void  setMaximumChargePerCall(int maximumChargePerCall) {
        this.maximumChargePerCall = maximumChargePerCall;
    }

    public void  setMaximumCommunityReferralPoints(int maximumCommunityReferralPoints) {
        this.maximumCommunityReferralPoints = maximumCommunityReferralPoints;
    }

    public void  setMaximumCreditsRequiredPerCall(int maximumCreditsRequiredPerCall) {
        this.maximumCreditsRequiredPerCall = maximumCreditsRequiredPerCall;
    }

    public void  setMaximumOrganizationReferralPoints(int maximumOrganizationReferralPoints) {
        this.maximumOrganizationReferralPoints = maximumOrganizationReferralPoints;
    }

    public void  setMaximumWalkDistanceForFullMatch(int maximumWalkDistanceForFullMatch) {
        this.maximumWalkDistanceForFullMatch = maximumWalkDistanceForFullMatch;
    }

    public void  setMinAmountForQRWalletRecharge(int minAmountForQRWalletRecharge) {
        this.minAmountForQRWalletRecharge = minAmountForQRWalletRecharge;
    }

    public void  setMinDistanceForInterCityRide(double minDistanceForInterCityRide) {
        this.minDistanceForInterCityRide = minDistanceForInterCityRide;
    }

    public void  setMinDistanceRequiredToShowTaxi(double minDistanceRequiredToShowTaxi) {
        this.minDistanceRequiredToShowTaxi = minDistanceRequiredToShowTaxi;
    }

    public void  setMinDistanceToAllowCustomPackageForSubscription(double minDistanceToAllowCustomPackageForSubscription) {
        this.minDistanceToAllowCustomPackageForSubscription = minDistanceToAllowCustomPackageForSubscription;
    }

    public void  setMinEncashableAmountForNonVerifiedUser(int minEncashableAmountForNonVerifiedUser) {
        this.minEncashableAmountForNonVerifiedUser = minEncashableAmountForNonVerifiedUser;
    }

    public void  setMinFareToConsiderFareChangeAlways(double minFareToConsiderFareChangeAlways) {
        this.minFareToConsiderFareChangeAlways = minFareToConsiderFareChangeAlways;
    }

    public void  setMinFareToRequestForFareChange(float minFareToRequestForFareChange) {
        this.minFareToRequestForFareChange = minFareToRequestForFareChange;
    }

    public void  setMinMatchingPercentForBestMatchToRetrieveRelayRides(int minMatchingPercentForBestMatchToRetrieveRelayRides) {
        this.minMatchingPercentForBestMatchToRetrieveRelayRides = minMatchingPercentForBestMatchToRetrieveRelayRides;
    }

    public void  setMinMatchingPercentForTaxiRidesToRetrieveCarpoolRiders(int minMatchingPercentForTaxiRidesToRetrieveCarpoolRiders) {
        this.minMatchingPercentForTaxiRidesToRetrieveCarpoolRiders = minMatchingPercentForTaxiRidesToRetrieveCarpoolRiders;
    }

    public void  setMinNoOfBestMatchesForRelayRides(int minNoOfBestMatchesForRelayRides) {
        this.minNoOfBestMatchesForRelayRides = minNoOfBestMatchesForRelayRides;
    }

    public void  setMinNoOfRidesReqNotToShowJoiningUnverifiedDialog(int minNoOfRidesReqNotToShowJoiningUnverifiedDialog) {
        this.minNoOfRidesReqNotToShowJoiningUnverifiedDialog = minNoOfRidesReqNotToShowJoiningUnverifiedDialog;
    }

    public void  setMinNoOfRidesRequiredForPickUp(int minNoOfRidesRequiredForPickUp) {
        this.minNoOfRidesRequiredForPickUp = minNoOfRidesRequiredForPickUp;
    }

    public void  setMinPercentToRequestForFareChange(int minPercentToRequestForFareChange) {
        this.minPercentToRequestForFareChange = minPercentToRequestForFareChange;
    }

    public void  setMinPointsForARide(int minPointsForARide) {
        this.minPointsForARide = minPointsForARide;
    }

    public void  setMinRechargableAmount(int minRechargableAmount) {
        this.minRechargableAmount = minRechargableAmount;
    }

    public void  setMinRedemablePointsForFirstTimeForFuelCard(int minRedemablePointsForFirstTimeForFuelCard) {
        this.minRedemablePointsForFirstTimeForFuelCard = minRedemablePointsForFirstTimeForFuelCard;
    }

    public void  setMinRouteMatchPercentageToConsiderAsFullMatch(int minRouteMatchPercentageToConsiderAsFullMatch) {
        this.minRouteMatchPercentageToConsiderAsFullMatch = minRouteMatchPercentageToConsiderAsFullMatch;
    }

    public void  setMinimumEncashableAmount(int minimumEncashableAmount) {
        this.minimumEncashableAmount = minimumEncashableAmount;
    }

    public void  setMinimumEncashableAmountForPayTm(int minimumEncashableAmountForPayTm) {
        this.minimumEncashableAmountForPayTm = minimumEncashableAmountForPayTm;
    }

    public void  setMqttDataForApp(MqttDataForApp mqttDataForApp) {
        this.mqttDataForApp = mqttDataForApp;
    }

    public void  setNewUserDefaultBonusPoints(int newUserDefaultBonusPoints) {
        this.newUserDefaultBonusPoints = newUserDefaultBonusPoints;
    }

    public void  setNoOfAdvanceDaysForRegularRide(int noOfAdvanceDaysForRegularRide) {
        this.noOfAdvanceDaysForRegularRide = noOfAdvanceDaysForRegularRide;
    }

    public void  setNomineeRelationShipTypes(String[] nomineeRelationShipTypes) {
        this.nomineeRelationShipTypes = nomineeRelationShipTypes;
    }

    public void  setOffersUrl(String offersUrl) {
        this.offersUrl = offersUrl;
    }

    /**
     * Returns the stored value as is. Trimming and blank-to-null handling happen only when a
     * caller passes it to getGoogleFormUrlFromClientConfig.
     */
    public String getUniversalUserFeedbackLink() {
        return universalUserFeedbackLink;
    }

    public void setUniversalUserFeedbackLink(String universalUserFeedbackLink) {
        this.universalUserFeedbackLink = universalUserFeedbackLink;
    }

    /** The form link ready to open: trimmed, or null when no link is configured. */
    public String getGoogleFormUrlFromClientConfig(String formUrl) {
        // Reads no field, only its argument. Trims twice so that "  abc  " returns "abc", while "
        // " and null both return null. It takes a parameter, so Jackson does not treat it as a
        // property getter.
        return formUrl == null || formUrl.trim().isEmpty() ? null : formUrl.trim();
    }

    public void  setOlaAuthenticationRedirectUrl(String olaAuthenticationRedirectUrl) {
        this.olaAuthenticationRedirectUrl = olaAuthenticationRedirectUrl;
    }

    public void  setOlaAuthenticationUrl(String olaAuthenticationUrl) {
        this.olaAuthenticationUrl = olaAuthenticationUrl;
    }

    public void  setOla_xAppToken(String ola_xAppToken) {
        this.ola_xAppToken = ola_xAppToken;
    }

    public void  setOriginForGRide(LatLng originForGRide) {
        this.originForGRide = originForGRide;
    }

    /**
     * Replaces the five-entry default list entirely.
     */
    public void  setOriginsForGRide(List<Location> originsForGRide) {
        this.originsForGRide = originsForGRide;
    }

    public void  setOutStationInstantBookingThresholdTimeInMins(int outStationInstantBookingThresholdTimeInMins) {
        this.outStationInstantBookingThresholdTimeInMins = outStationInstantBookingThresholdTimeInMins;
    }

    public void  setOutStationTaxiAdvancePaymentPercentage(int outStationTaxiAdvancePaymentPercentage) {
        this.outStationTaxiAdvancePaymentPercentage = outStationTaxiAdvancePaymentPercentage;
    }

    public void  setPaytmServiceFee(int paytmServiceFee) {
        this.paytmServiceFee = paytmServiceFee;
    }

    public void  setPercentCommissionForReferredUser(int percentCommissionForReferredUser) {
        this.percentCommissionForReferredUser = percentCommissionForReferredUser;
    }

    public void  setPremiumCarDefaultCapacity(int premiumCarDefaultCapacity) {
        this.premiumCarDefaultCapacity = premiumCarDefaultCapacity;
    }

    public void  setPublicEmailIds(List<String> publicEmailIds) {
        this.publicEmailIds = publicEmailIds;
    }

    public void  setQuickJobsUrl(String quickJobsUrl) {
        this.quickJobsUrl = quickJobsUrl;
    }

    public void  setQuickRideSupportNumberForCarpool(String quickRideSupportNumberForCarpool) {
        this.quickRideSupportNumberForCarpool = quickRideSupportNumberForCarpool;
    }

    public void  setQuickRideSupportNumberForOutstationTaxi(String quickRideSupportNumberForOutstationTaxi) {
        this.quickRideSupportNumberForOutstationTaxi = quickRideSupportNumberForOutstationTaxi;
    }

    public void  setQuickRideSupportNumberForTaxi(String quickRideSupportNumberForTaxi) {
        this.quickRideSupportNumberForTaxi = quickRideSupportNumberForTaxi;
    }

    public void  setRazorPaySecretId(String razorPaySecretId) {
        this.razorPaySecretId = razorPaySecretId;
    }

    public void  setReLoginRequiredVersions(String[] reLoginRequiredVersions) {
        this.reLoginRequiredVersions = reLoginRequiredVersions;
    }

    public void  setRechargeServiceFee(float rechargeServiceFee) {
        this.rechargeServiceFee = rechargeServiceFee;
    }

    public void  setReferAndEarnTermsAndConditionsFileURL(String referAndEarnTermsAndConditionsFileURL) {
        this.referAndEarnTermsAndConditionsFileURL = referAndEarnTermsAndConditionsFileURL;
    }

    public void  setReferralSourceBonusPoints(int referralSourceBonusPoints) {
        this.referralSourceBonusPoints = referralSourceBonusPoints;
    }

    public void  setReferredUserBonusPoints(int referredUserBonusPoints) {
        this.referredUserBonusPoints = referredUserBonusPoints;
    }

    public void  setRideCreationRadiusForGRide(int rideCreationRadiusForGRide) {
        this.rideCreationRadiusForGRide = rideCreationRadiusForGRide;
    }

    public void  setRideEtiquettesImagesForPassenger(String[] rideEtiquettesImagesForPassenger) {
        this.rideEtiquettesImagesForPassenger = rideEtiquettesImagesForPassenger;
    }

    public void  setRideEtiquettesImagesForRider(String[] rideEtiquettesImagesForRider) {
        this.rideEtiquettesImagesForRider = rideEtiquettesImagesForRider;
    }

    public void  setRideEtiquettesVideos(List<RideEtiquetteVideoItem> rideEtiquettesVideos) {
        this.rideEtiquettesVideos = rideEtiquettesVideos;
    }

    public void  setRideEtqtCertificationUrl(String rideEtqtCertificationUrl) {
        this.rideEtqtCertificationUrl = rideEtqtCertificationUrl;
    }

    public void  setRideInsurancePointsInRupees(float rideInsurancePointsInRupees) {
        this.rideInsurancePointsInRupees = rideInsurancePointsInRupees;
    }

    public void  setRideMatchDefaultPercentagePassenger(int rideMatchDefaultPercentagePassenger) {
        this.rideMatchDefaultPercentagePassenger = rideMatchDefaultPercentagePassenger;
    }

    public void  setRideMatchDefaultPercentageRider(int rideMatchDefaultPercentageRider) {
        this.rideMatchDefaultPercentageRider = rideMatchDefaultPercentageRider;
    }

    public void  setRideMatchMaxPercenatgePassenger(int rideMatchMaxPercenatgePassenger) {
        this.rideMatchMaxPercenatgePassenger = rideMatchMaxPercenatgePassenger;
    }

    public void  setRideMatchMaxPercentForFindingMatches(int rideMatchMaxPercentForFindingMatches) {
        this.rideMatchMaxPercentForFindingMatches = rideMatchMaxPercentForFindingMatches;
    }

    public void  setRideMatchMaxPercentageRider(int rideMatchMaxPercentageRider) {
        this.rideMatchMaxPercentageRider = rideMatchMaxPercentageRider;
    }

    public void  setRideMatchMinPercentagePassenger(int rideMatchMinPercentagePassenger) {
        this.rideMatchMinPercentagePassenger = rideMatchMinPercentagePassenger;
    }

    public void  setRideMatchMinPercentageRider(int rideMatchMinPercentageRider) {
        this.rideMatchMinPercentageRider = rideMatchMinPercentageRider;
    }

    public void  setRideMatchTimeDefaultInMins(int rideMatchTimeDefaultInMins) {
        this.rideMatchTimeDefaultInMins = rideMatchTimeDefaultInMins;
    }

    public void  setSedanCarDefaultCapacity(int sedanCarDefaultCapacity) {
        this.sedanCarDefaultCapacity = sedanCarDefaultCapacity;
    }

    public void  setServiceFeeForBankTransfer(int serviceFeeForBankTransfer) {
        this.serviceFeeForBankTransfer = serviceFeeForBankTransfer;
    }

    public void  setServiceFeeForUpiTransfer(int serviceFeeForUpiTransfer) {
        this.serviceFeeForUpiTransfer = serviceFeeForUpiTransfer;
    }

    public void  setShowCarpoolersForTaxiRide(boolean showCarpoolersForTaxiRide) {
        this.showCarpoolersForTaxiRide = showCarpoolersForTaxiRide;
    }

    public void  setShowCovid19SelfAssessment(boolean showCovid19SelfAssessment) {
        this.showCovid19SelfAssessment = showCovid19SelfAssessment;
    }

    public void  setSubscriptionAmount(int subscriptionAmount) {
        this.subscriptionAmount = subscriptionAmount;
    }

    public void  setSubscriptionMandatory(boolean subscriptionMandatory) {
        this.subscriptionMandatory = subscriptionMandatory;
    }

    public void  setSuvCarDefaultCapacity(int suvCarDefaultCapacity) {
        this.suvCarDefaultCapacity = suvCarDefaultCapacity;
    }

    public void  setTaxiHomePageImage(String taxiHomePageImage) {
        this.taxiHomePageImage = taxiHomePageImage;
    }

    public void  setTaxiHomePageImages(List<String> taxiHomePageImages) {
        this.taxiHomePageImages = taxiHomePageImages;
    }

    /**
     * Replaces the three-entry default list; passing null removes it.
     */
    public void  setTaxiLocations(List<LocationLatLng> taxiLocations) {
        this.taxiLocations = taxiLocations;
    }

    public void  setTaxiPickUpTimeRangeInMins(int taxiPickUpTimeRangeInMins) {
        this.taxiPickUpTimeRangeInMins = taxiPickUpTimeRangeInMins;
    }

    public void  setTaxiPoolGSTPercentage(float taxiPoolGSTPercentage) {
        this.taxiPoolGSTPercentage = taxiPoolGSTPercentage;
    }

    public void  setTaxiPoolInstantBookingThresholdTimeInMins(int taxiPoolInstantBookingThresholdTimeInMins) {
        this.taxiPoolInstantBookingThresholdTimeInMins = taxiPoolInstantBookingThresholdTimeInMins;
    }

    public void  setTaxiRideEtiquetteList(List<TaxiRideEtiquette> taxiRideEtiquetteList) {
        this.taxiRideEtiquetteList = taxiRideEtiquetteList;
    }

    public void  setTaxiSupportEmail(String taxiSupportEmail) {
        this.taxiSupportEmail = taxiSupportEmail;
    }

    public void  setTaxiSupportMobileNumber(String taxiSupportMobileNumber) {
        this.taxiSupportMobileNumber = taxiSupportMobileNumber;
    }

    public void  setThresholdDaysForRidePartnersExpiry(int thresholdDaysForRidePartnersExpiry) {
        this.thresholdDaysForRidePartnersExpiry = thresholdDaysForRidePartnersExpiry;
    }

    public void  setThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP(int thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP) {
        this.thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP = thresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP;
    }

    public void  setThresholdPointsToRestrictOTP(int thresholdPointsToRestrictOTP) {
        this.thresholdPointsToRestrictOTP = thresholdPointsToRestrictOTP;
    }

    /**
     * Takes an int, so the value stays within the int range.
     */
    public void  setThresholdTimeForLocationUpdateEventServerMillis(int thresholdTimeForLocationUpdateEventServerMillis) {
        this.thresholdTimeForLocationUpdateEventServerMillis = thresholdTimeForLocationUpdateEventServerMillis;
    }

    public void  setThresoldMatchesToGetInactiveMatches(int thresoldMatchesToGetInactiveMatches) {
        this.thresoldMatchesToGetInactiveMatches = thresoldMatchesToGetInactiveMatches;
    }

    public void  setTimeDelayEmergency(long timeDelayEmergency) {
        this.timeDelayEmergency = timeDelayEmergency;
    }

    public void  setTmwLoginURL(String tmwLoginURL) {
        this.tmwLoginURL = tmwLoginURL;
    }

    public void  setTmwSignUpURL(String tmwSignUpURL) {
        this.tmwSignUpURL = tmwSignUpURL;
    }

    public void  setTmwSupportEmail(String tmwSupportEmail) {
        this.tmwSupportEmail = tmwSupportEmail;
    }

    public void  setTmwSupportPhone(String tmwSupportPhone) {
        this.tmwSupportPhone = tmwSupportPhone;
    }

    public void  setTotalNoOfRiderRideSharedToShowOnTimeCompliance(int totalNoOfRiderRideSharedToShowOnTimeCompliance) {
        this.totalNoOfRiderRideSharedToShowOnTimeCompliance = totalNoOfRiderRideSharedToShowOnTimeCompliance;
    }

    public void  setTransferMaximumNumberOfPoints(int transferMaximumNumberOfPoints) {
        this.transferMaximumNumberOfPoints = transferMaximumNumberOfPoints;
    }

    public void  setTrustedLevelConfiguredCompanies(List<String> trustedLevelConfiguredCompanies) {
        this.trustedLevelConfiguredCompanies = trustedLevelConfiguredCompanies;
    }

    public void  setUserRideEtiquetteMediaList(List<UserRideEtiquetteMedia> userRideEtiquetteMediaList) {
        this.userRideEtiquetteMediaList = userRideEtiquetteMediaList;
    }

    public void  setVehiclMaxFare(float vehiclMaxFare) {
        this.vehiclMaxFare = vehiclMaxFare;
    }

    public void  setVehicleInsuranceCompanies(List<VehicleInsuranceCompany> vehicleInsuranceCompanies) {
        this.vehicleInsuranceCompanies = vehicleInsuranceCompanies;
    }

    /**
     * Stores the Date object given. Later changes to it through setTime change this configuration.
     */
    public void  setVerificationCancellationDateForNoImageProfiles(Date verificationCancellationDateForNoImageProfiles) {
        this.verificationCancellationDateForNoImageProfiles = verificationCancellationDateForNoImageProfiles;
    }

    public void  setVerificationSupportMail(String verificationSupportMail) {
        this.verificationSupportMail = verificationSupportMail;
    }

    public void  setVirtualNumbers(String[] virtualNumbers) {
        this.virtualNumbers = virtualNumbers;
    }

    /**
     * Replaces the four-entry default array.
     */
    public void  setWeRideDomains(String[] weRideDomains) {
        this.weRideDomains = weRideDomains;
    }

    /**
     * Null unless JSON supplies it.
     */
    public List<TaxiAirportLocationConfig> getTaxiAirportLocationConfigList() {
        return taxiAirportLocationConfigList;
    }

    public void setTaxiAirportLocationConfigList(List<TaxiAirportLocationConfig> taxiAirportLocationConfigList) {
        this.taxiAirportLocationConfigList = taxiAirportLocationConfigList;
    }

    /**
     * Null until set by JSON or this class's setter.
     */
    public List<KioskEnabledCityBoundaries> getKioskEnabledCityBoundaries() {
        return kioskEnabledCityBoundaries;
    }

    public void setKioskEnabledCityBoundaries(List<KioskEnabledCityBoundaries> kioskEnabledCityBoundaries) {
        this.kioskEnabledCityBoundaries = kioskEnabledCityBoundaries;
    }

    /**
     * Returns 3.0 unless JSON replaced it.
     */
    public double getMaxThresholdRadiusToConsiderCustomerArrivedToAirport() {
        return maxThresholdRadiusToConsiderCustomerArrivedToAirport;
    }

    /**
     * Stores any double as given, including zero or a negative value.
     */
    public void setMaxThresholdRadiusToConsiderCustomerArrivedToAirport(double maxThresholdRadiusToConsiderCustomerArrivedToAirport) {
        this.maxThresholdRadiusToConsiderCustomerArrivedToAirport = maxThresholdRadiusToConsiderCustomerArrivedToAirport;
    }
}
