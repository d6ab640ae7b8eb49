/*
 * Holds the shared string and numeric codes used by the taxi booking code (taxi types, trip and
 * journey types, vehicle categories, partner codes, cancel reasons, provider ids), together with
 * static lookups built on them. A static block fills three shared collections when the class
 * loads: vendor provider ids, city centres and distance bands. Getters hand out those same
 * instances. The methods map a requested taxi type or vehicle category to the vehicle classes that
 * may serve it, partner codes to short names, provider ids and landmarks, coordinates to a city,
 * and reason text to a cancel category. Some lookups compare exactly through switch statements,
 * which throw on a null key; others use equalsIgnoreCase on a constant, which ignores case and
 * tolerates null.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Every member is static, so callers use the class name directly. The String fields are
 * compile-time constants, which is what lets the methods below use them as switch case labels.
 */
public class TaxiBookingConstants {

    /**
     * isValidTaxiType accepts only these three types and ignores case. The switch-based methods
     * need the exact spelling, so "car" passes isValidTaxiType but reaches the default branch of
     * isValidVehicleCategoryForTaxiType.
     */
    public static final String TAXI_TYPE_CAR = "Car";
    public static final String TAXI_TYPE_AUTO = "Auto";
    public static final String TAXI_TYPE_BIKE = "Bike";

    public static final String BOOKING_TYPE_NORMAL = "Normal";
    public static final String BOOKING_TYPE_CORPORATE = "Corporate";
    public static final String TRIP_TYPE_LOCAL = "Local";
    public static final String TRIP_TYPE_OUTSTATION = "Outstation";
    public static final String TRIP_TYPE_AIRPORT = "Airport";
    public static final String TRIP_TYPE_RENTAL = "Rental";
    public static final String TRIP_TYPE_DAILY_OFFICE_COMMUTE = "DailyOfficeCommute";
    public static final String TRIP_TYPE_DUMMY_RIDE = "DummyRide";
    public static final String TRIP_TYPE_DRIVER_REQUEST = "DriverRequest";

    public static final String JOURNEY_TYPE_ONE_WAY = "OneWay";
    public static final String JOURNEY_TYPE_ROUND_TRIP = "RoundTrip";
    public static final String JOURNEY_TYPE_NEXT_PICKUP = "NextPickup";
    public static final String JOURNEY_TYPE_OTHERS = "Others";

    public static final String PAYMENT_MODE_CASH = "Cash";
    public static final String PAYMENT_MODE_WALLET = "Wallet";
    public static final String PAYMENT_MODE_WALLET_AND_CASH = "WalletAndCash";

    /**
     * CANCELLED_BY_CUSTOMER equals TYPE_CUSTOMER and PENALIZED_TO_CUSTOMER, CANCELLED_BY_PARTNER
     * equals PENALIZED_TO_PARTNER, and CANCELLED_BY_SYSTEM equals PENALTY_ADDED_BY_SYSTEM. A
     * stored string alone therefore does not show which of these sets it came from.
     */
    public static final String CANCELLED_BY_CUSTOMER = "CUSTOMER";
    public static final String CANCELLED_BY_PARTNER = "PARTNER";
    public static final String CANCELLED_BY_SYSTEM = "SYSTEM";
    public static final String CANCELLED_BY_OPERATOR = "OPERATOR";

    public static final String PWA_QUICKRIDE = "PWA - QUICKRIDE";
    public static final String PWA_WITH_OUT_LOGIN = "PWA_WITH_OUT_LOGIN";
    public static final String ANDROID_QUICKRIDE = "ANDROID QUICKRIDE";
    public static final String IOS_QUICKRIDE = "QuickRide iOS";
    public static final String SYSTEM_QUICKRIDE = "SYSTEM QUICKRIDE";

    public static final String TAXI_QUICKRIDE_VENDOR = "QUICKRIDE";

    /**
     * getTaxiProviderUserId returns this id for a null or unmatched partner code. It is also the
     * first id the static block adds to the vendor id list.
     */
    public static final long DEFAULT_TAXI_PROVIDER_USERID = 20;
    /**
     * Same text as the literal fallback inside getTaxiProviderShortNameByPartnerCode; that method
     * uses its own literal, so changing this constant does not change its result.
     */
    public static final String DEFAULT_TAXI_PROVIDER_NAME = "TAXI";
    public static final String DEFAULT_CITY_ID = "BLR";

    public static final String B2B_PARTNER_GOZO = "GOZO";
    public static final String B2B_PARTNER_MMT = "MMT_ZORY";
    public static final String B2B_PARTNER_EMT = "EASE_MY_TRIP";
    public static final String B2B_PARTNER_MOBI_SIGN = "MOBISIGN";
    public static final String B2B_PARTNER_MOJO_BOXX = "MOJO_BOXX_ZORY";
    public static final String B2B_PARTNER_MYGATE = "MYGATE_ZORY";
    public static final String B2B_PARTNER_NOBROKER_HOOD = "NO_BROKER";
    public static final String B2B_PARTNER_APNA = "APNA_ZORY";

    public static final String DEFAULT_B2B_PARTNER = "Zory";
    public static final String B2B_PARTNER_DEFAULT_PASSENGER_NAME = "Quick Ride Taxi User";
    public static final String B2B_PARTNER_DEFAULT_CITY_FOR_ADVANCE_BOOKING_TIME = "Bangalore";
    public static final String QUICK_RIDE_APP_LINK = "https://go.onelink.me/ONELINK_ID/social";

    public static final String COMPANY_CODE_MMT = "MMT";
    public static final String COMPANY_CODE_NOBROKER = "NOBROKER";
    public static final String COMPANY_CODE_REDBUS = "REDBUS";
    public static final String COMPANY_CODE_GO_MMT = "GO-MMT";
    public static final String COMPANY_CODE_MYGATE = "MYGATE";
    public static final String COMPANY_CODE_MAKEMYTRIP = "MAKEMYTRIP";
    public static final String COMPANY_CONE_MOJOBOXX = "MOJOBOXX";

    public static final String COMPANY_CODE_GOIBIBO = "IBIBOGROUP";

    /**
     * B2B partner ids are declared int; when compared with a long id, Java widens them, so 61 and
     * 61L compare equal.
     */
    public static final int B2B_PARTNER_MYGATE_USER_ID = 61;
    public static final int B2B_PARTNER_MMT_USER_ID = 63;
    public static final int B2B_PARTNER_MOJOBOXX_USER_ID = 64;
    public static final int B2B_PARTNER_MOBISIGN_USER_ID = 67;
    public static final int B2B_PARTNER_GOZO_USER_ID = 69;
    public static final int B2B_PARTNER_EMT_USER_ID = 70;


    public static final String B2B_PARTNER_MOJO_BOX_DP = "MOJO_BOX_DP";

    public static final String OPERATOR_CONSOLE = "OPERATOR_CONSOLE";

    public static final String TYPE_CUSTOMER = "CUSTOMER";
    public static final String TYPE_DRIVER = "DRIVER";

    public static final String TAXI_PARTNER_FAILURE = "FAILURE";

    public static final String TAXI_PARTNER_SUCCESS = "SUCCESS";

    public static final String TAXI_PARTNER_GOZO = "GOZO";
    public static final String TAXI_PARTNER_GOZO_SHORT_NAME = "Gozo";
    public static final String FARE_TYPE_FLEXIBLE = "FLEXIBLE";
    public static final String FARE_TYPE_FIXED = "FIXED";

    /**
     * Both fuel-type constants hold the same text, so a comparison against either gives the same
     * result.
     */
    public static final String TAXI_VEHICLE_FUEL_TYPE_ELECTRIC = "Electric";
    public static final String FUEL_TYPE_ELECTRIC = "Electric";

    /**
     * equalsIgnoreCase calls match these names regardless of case, but the switch statements below
     * match them exactly. The separators also vary (SUV_LUXURY against SUV-Electric and
     * Sedan-Electric), and a switch only matches the exact spelling.
     */
    public static final String TAXI_VEHICLE_CATEGORY_PREMIUM = "Premium";
    public static final String TAXI_VEHICLE_CATEGORY_HATCH_BACK = "Hatchback";
    public static final String TAXI_VEHICLE_CATEGORY_SEDAN = "Sedan";
    public static final String TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC = "Sedan-Electric";
    public static final String TAXI_VEHICLE_CATEGORY_SUV = "SUV";
    public static final String TAXI_VEHICLE_CATEGORY_SUV_LUXURY = "SUV_LUXURY";
    public static final String TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC = "SUV-Electric";
    public static final String TAXI_VEHICLE_CATEGORY_CROSS_OVER = "CrossOver";
    public static final String TAXI_VEHICLE_CATEGORY_AUTO = "Auto";
    public static final String TAXI_VEHICLE_CATEGORY_BIKE = "Bike";
    /**
     * isValidVehicleCategoryForTaxiType accepts ANY only for Car, and in
     * isPartnerVehicleClassSupportedForBooking it matches any vehicle class. It is absent from
     * vehicleClasses and from the Car list in getSupportedVehicleClassList.
     */
    public static final String TAXI_VEHICLE_CATEGORY_ANY = "ANY";
    public static final String TAXI_VEHICLE_CATEGORY_TT = "TT";

    /**
     * When shareType is AnySharing, both allocation list methods ignore the requested taxi type
     * and class and return the hatchback-and-sedan set.
     */
    public static final String SHARE_TYPE_EXCLUSIVE = "Exclusive";
    public static final String SHARE_TYPE_ANY_SHARING = "AnySharing";

    public static final String TAXI_TNC_TYPE_INCLUSION = "Inclusion";
    public static final String TAXI_TNC_TYPE_EXCLUSION = "Exclusion";
    public static final String TAXI_TNC_TYPE_FACILITY = "Facility";
    public static final String TAXI_TNC_TYPE_EXTRA = "Extra";
    public static final String TAXI_TNC_TYPE_INFO = "Info";

    public static final String PENALIZED_TO_PARTNER = "PARTNER";
    public static final String PENALIZED_TO_CUSTOMER = "CUSTOMER";
    public static final String PENALIZED_TO_NONE = "NONE";
    public static final String PENALTY_ADDED_BY_SYSTEM = "SYSTEM";
    public static final String VEHICLE_TELEMATICS_PARTNER_MAP_MY_INDIA = "MapMyIndia";
    public static final String VEHICLE_TELEMATICS_PARTNER_CHARZER = "Charzer";
    public static final String PAN_INDIA_CITY_ID = "PAN-INDIA";

    /**
     * The static block fills this once with eight ids, 20 through 27.
     * getAllTaxiVendorPartnerUserIds returns the list itself, so a caller that modifies it changes
     * it for every later caller.
     */
    private static List<Long> allTaxiVendorPartnerUserIds = new ArrayList<>();

    public static final String FIELD_EXTRA_KM_FARE = "extraKmFare";
    public static final String FIELD_EXTRA_MIN_FARE = "extraMinFare";
    public static final String FIELD_TRIP_INCENTIVE = "Incentive";
    public static final String FIELD_EXTRA_INFO_PARKING_CHARGE = "parkingCharges";
    public static final String FIELD_EXTRA_INFO_TOLL = "tollCharges";
    public static final String FIELD_EXTRA_INFO_STATE_TAX = "stateTax";
    public static final String FIELD_EXTRA_INFO_DRIVER_ALLOWANCE = "driverAllowance";
    public static final String FIELD_EXTRA_INFO_NIGHT_ALLOWANCE = "nightAllowance";

    /**
     * getCancelReasonCategoryForReason returns these labels. A reason it does not recognise gets
     * "NA", which is not one of them.
     */
    public static final String CANCEL_REASON_CATEGORY_CUSTOMER = "Customer";
    public static final String CANCEL_REASON_CATEGORY_FARE = "Fare";
    public static final String CANCEL_REASON_CATEGORY_INVALID_BOOKING = "Invalid Ride";
    public static final String CANCEL_REASON_CATEGORY_DRIVER_NOT_MOVING = "Operation - Driver not moving";
    public static final String CANCEL_REASON_CATEGORY_ALLOCATION_DELAYED = "Operation - Allocation Delayed";
    public static final String CANCEL_REASON_CATEGORY_DRIVER_NOT_REACHABLE = "Operation - Driver not reachable";
    public static final String CANCEL_REASON_CATEGORY_DRIVER_ACCEPT_ANOTHER_TRIP = "Operation - Driver on other trip";
    public static final String CANCEL_REASON_CATEGORY_BETTER_DRIVER = "Better Driver";
    public static final String CANCEL_REASON_CATEGORY_SUPPLY_SHORTAGE = "Supply Shortage";
    public static final String CANCEL_REASON_CATEGORY_VEHICLE_BREAKDOWN = "Operation - Driver Vehicle Broke down";
    public static final String CANCEL_REASON_CATEGORY_LONGER_ETA = "Operation - Longer ETA";
    public static final String CANCEL_REASON_CATEGORY_TECHNICAL_ISSUE = "Technical issue";
    public static final String CANCEL_REASON_CATEGORY_COMPLAINING_ON_FARE = "Operation - Driver Complaining on Fare";

    /**
     * The lowercase l suffix marks a long literal just as L does. getTaxiProviderUserId maps
     * partner codes onto these ids.
     */
    public static final long MEGA_TAXI_PROVIDER_USER_ID = 23l;
    public static final long MERU_TAXI_PROVIDER_USERID = 21l;
    public static final long RIDE_EASY_TAXI_PROVIDER_USERID = 22l;
    public static final long HORN_OK_TAXI_PROVIDER_USER_ID = 25l;
    public static final long BLUE_SMART_TAXI_PROVIDER_USER_ID = 24l;
    public static final long SAVARI_TAXI_PROVIDER_USER_ID = 26L;
    public static final long ZYPY_TAXI_PROVIDER_USER_ID = 27l;
    public static final long GOZO_TAXI_PROVIDER_USER_ID = 28l;

    /**
     * getTaxiProviderShortNameByPartnerCode and getTaxiProviderUserId compare these codes exactly
     * through switches. getAirportPickupLandMarkByPartnerCode compares them ignoring case, so a
     * lowercase code behaves differently across the three.
     */
    public static final String TAXI_PARTNER_MERU = "MERU_QUICKRIDE";
    public static final String TAXI_PARTNER_MERU_FULL_NAME = "Meru travel Solutions Pvt. Ltd.";
    public static final String TAXI_PARTNER_MERU_SHORT_NAME = "Meru";
    public static final String TAXI_PARTNER_ZYPY = "ZYPY";
    public static final String TAXI_PARTNER_ZYPY_SHORT_NAME = "Zory";
    public static final String TAXI_PARTNER_ZYPY_FULL_NAME = "Example Mobility Company";
    public static final String TAXI_PARTNER_MEGA = "MEGA_QUICKRIDE";
    public static final String TAXI_PARTNER_MEGA_FULL_NAME = "";
    public static final String TAXI_PARTNER_MEGA_SHORT_NAME = "Mega Cabs";
    public static final String TAXI_PARTNER_RIDE_EASY = "RIDE_EASY_QUICKRIDE";
    public static final String TAXI_PARTNER_RIDE_EASY_FULL_NAME = "Ride Easy Technologies Ltd.";
    public static final String TAXI_PARTNER_RIDE_EASY_SHORT_NAME = "RideEasy";
    public static final String TAXI_PARTNER_HORN_OK = "HOKQRVL07";
    public static final String TAXI_PARTNER_HORN_OK_FULL_NAME = "";
    public static final String TAXI_PARTNER_HORN_OK_SHORT_NAME = "";
    public static final String TAXI_PARTNER_BLUE_SMART = "BLUE_SMART_QUICKRIDE";
    public static final String TAXI_PARTNER_BLUE_SMART_FULL_NAME = "";
    public static final String TAXI_PARTNER_BLUE_SMART_SHORT_NAME = "";
    public static final String TAXI_PARTNER_SAVAARI = "SAVAARI";
    public static final String TAXI_PARTNER_SAVARI_FULL_NAME = "Savaari Car Rentals Private Limited";
    public static final String TAXI_PARTNER_SAVARI_SHORT_NAME = "Savaari";
    public static final String ROUTE_CATEGORY_CITY_TO_CITY = "city_to_city_taxi";
    public static final String ROUTE_CATEGORY_CITY_TO_AIRPORT = "city_to_airport_taxi";
    public static final String ROUTE_CATEGORY_AIRPORT_TO_CITY = "airport_to_city_taxi";
    public static final String ROUTE_CATEGORY_OUTSTATION = "outstation_taxi";
    /**
     * getAirportPickupLandMarkByPartnerCode returns this landmark for every partner code except
     * the two with their own boarding points, and also for null.
     */
    public static final String DEFAULT_AIRPORT_TAXI_PICKUP_LAND_MARK = "Airport Parking Area";
    public static final String MERU_AIRPORT_TAXI_PICKUP_LAND_MARK = "Meru Boarding Point";
    public static final String RIDE_EASY_AIRPORT_TAXI_PICKUP_LAND_MARK = "RideEasy Boarding Point";

    /**
     * Both ids are 10. isQuickRideOwnFleet compares only against the manager id, so an id of 10
     * satisfies it either way.
     */
    public static final int QUICK_RIDE_FLEET_MANAGER_ID = 10;
    public static final int QUICK_RIDE_FLEET_OPERATOR_ID = 10;

    public static final int DEMAND_PARTNER_USERID = 99;

    public static final int DUMMY_RIDE_USER_ID = 8;
    public static final String DUMMY_RIDE_USER_NAME = "Dummy User";

    /**
     * Six city entries, each given the same third value of 70, searched by getCityForLatLng. The
     * map is public and mutable, so entries put in from elsewhere also take part in that lookup.
     */
    public static Map<String, LocationLatLng> citys = new HashMap<String, LocationLatLng>();
    /**
     * Eleven class names, in the order the static block adds them, with no ANY entry.
     * getAllAvailableVehicleClasses returns this list itself.
     */
    public static List<String> vehicleClasses = new ArrayList<String>();
    /**
     * Each key matches the name its TaxiRideDistanceConfig is built with, so a lookup by that name
     * finds its own band. getTaxiRideDistanceConfig returns this map itself.
     */
    public static Map<String, TaxiRideDistanceConfig> taxiRideDistanceConfigMap = new HashMap<String, TaxiRideDistanceConfig>();

    static {
        // The three collections are declared with initializers above this block. Java runs static
        // initializers in textual order, so they already exist when the block fills them; moving a
        // declaration below the block would change that.
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.DEFAULT_TAXI_PROVIDER_USERID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.MERU_TAXI_PROVIDER_USERID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.RIDE_EASY_TAXI_PROVIDER_USERID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.MEGA_TAXI_PROVIDER_USER_ID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.BLUE_SMART_TAXI_PROVIDER_USER_ID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.HORN_OK_TAXI_PROVIDER_USER_ID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.SAVARI_TAXI_PROVIDER_USER_ID);
        allTaxiVendorPartnerUserIds.add(TaxiBookingConstants.ZYPY_TAXI_PROVIDER_USER_ID);

        // getCityForLatLng reads each entry back through getLat, getLng and getRadius, and
        // compares the radius with the distance from LocationUtils.getDistance.
        citys.put("Bangalore", new LocationLatLng(12.970871D, 77.594695D, 70D));
        citys.put("Mumbai", new LocationLatLng(19.119123D, 72.897016D, 70D));
        citys.put("Pune", new LocationLatLng(18.5204D, 73.8567D, 70D));
        citys.put("Hyderabad", new LocationLatLng(17.382724D, 78.485832D, 70D));
        citys.put("Delhi", new LocationLatLng(28.685857D, 77.221369D, 70D));
        citys.put("Chennai", new LocationLatLng(13.0648D, 80.225747D, 70D));

        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_HATCH_BACK);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_PREMIUM);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_CROSS_OVER);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_TT);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_AUTO);
        vehicleClasses.add(TAXI_VEHICLE_CATEGORY_BIKE);

        // The bands run 0 to 10, 10 to 25 and 25 to 75; the last entry is built with 75 and 0.
        taxiRideDistanceConfigMap.put("Short", new TaxiRideDistanceConfig("Short", 0, 10));
        taxiRideDistanceConfigMap.put("Medium", new TaxiRideDistanceConfig("Medium", 10, 25));
        taxiRideDistanceConfigMap.put("Long", new TaxiRideDistanceConfig("Long", 25, 75));
        taxiRideDistanceConfigMap.put("TooLong", new TaxiRideDistanceConfig("TooLong", 75, 0));
    }

    /**
     * Folds specific two- and three-wheeler class names into a taxi type value, ignoring case.
     * "RegularAuto" gives "Auto", and "SportsBike", "RegularBike", "CruiseBike" or "scooter" give
     * "Bike". Anything else comes back unchanged: "Sedan" returns "Sedan", and null returns null
     * without throwing, because equalsIgnoreCase is called on the literal.
     */
    public static String getDefaultVehicleClass(String vehicleClass) {
        String vehicleClassValue = vehicleClass;
        if ("RegularAuto".equalsIgnoreCase(vehicleClass)) {
            vehicleClassValue = TAXI_TYPE_AUTO;
        } else if ("SportsBike".equalsIgnoreCase(vehicleClass) ||
                "RegularBike".equalsIgnoreCase(vehicleClass) ||
                "CruiseBike".equalsIgnoreCase(vehicleClass) ||
                "Scooter".equalsIgnoreCase(vehicleClass)) {
            vehicleClassValue = TAXI_TYPE_BIKE;
        }
        return vehicleClassValue;
    }

    /**
     * Maps a partner code to a short display name. isBlank turns null, empty and whitespace-only
     * codes into "TAXI" before the switch, which would otherwise throw on null. The switch
     * compares exactly, so a known code written in different case also falls to the "TAXI"
     * default.
     */
    public static String getTaxiProviderShortNameByPartnerCode(String partnerCode) {
        String providerShortName = "TAXI";
        if (StringUtils.isBlank(partnerCode)) {
            return providerShortName;
        }
        switch (partnerCode) {
            case TaxiBookingConstants.TAXI_PARTNER_MERU:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_MERU_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_MEGA:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_MEGA_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_RIDE_EASY:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_RIDE_EASY_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_HORN_OK:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_HORN_OK_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_BLUE_SMART:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_BLUE_SMART_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_ZYPY:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_ZYPY_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_SAVAARI:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_SAVARI_SHORT_NAME;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_GOZO:
                providerShortName = TaxiBookingConstants.TAXI_PARTNER_GOZO_SHORT_NAME;
                break;
            default:
                providerShortName = "TAXI";

        }
        return providerShortName;
    }

    public static boolean isValidTaxiType(String taxiType) {

        // Ignores case and tolerates null: "CAR" and "bike" are valid, null and "Truck" are not.
        return TAXI_TYPE_CAR.equalsIgnoreCase(taxiType) ||
                TAXI_TYPE_AUTO.equalsIgnoreCase(taxiType) ||
                TAXI_TYPE_BIKE.equalsIgnoreCase(taxiType);
    }

    /**
     * Checks that a category belongs to a taxi type. The outer switch needs the exact type
     * spelling and throws NullPointerException on a null type; the inner checks ignore case. Car
     * allows ten categories including ANY, while Auto and Bike allow only their own. A null
     * category fails every equalsIgnoreCase, so it is invalid for each type. Example: ("Car",
     * "sedan") gives true, but ("car", "Sedan") reaches default and gives false.
     */
    public static boolean isValidVehicleCategoryForTaxiType(String taxiType, String vehicleCategory) {
        boolean isValidCategory = true;
        switch (taxiType) {
            case TAXI_TYPE_CAR:
                if (!TAXI_VEHICLE_CATEGORY_HATCH_BACK.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_SEDAN.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_SUV.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_SUV_LUXURY.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_PREMIUM.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_CROSS_OVER.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_TT.equalsIgnoreCase(vehicleCategory) &&
                        !TAXI_VEHICLE_CATEGORY_ANY.equalsIgnoreCase(vehicleCategory)) {
                    isValidCategory = false;
                }
                break;
            case TAXI_TYPE_AUTO:
                if (!TAXI_VEHICLE_CATEGORY_AUTO.equalsIgnoreCase(vehicleCategory)) {
                    isValidCategory = false;
                }
                break;
            case TAXI_TYPE_BIKE:
                if (!TAXI_VEHICLE_CATEGORY_BIKE.equalsIgnoreCase(vehicleCategory)) {
                    isValidCategory = false;
                }
                break;
            default:
                isValidCategory = false;
        }
        return isValidCategory;
    }

    /**
     * Auto and Bike get their own category. Every other exact spelling, including "Car" and "car",
     * keeps Hatchback, and a null type throws from the switch.
     */
    public static String getDefaultVehicleClassForType(String taxiType) {
        String vehicleCategory = TAXI_VEHICLE_CATEGORY_HATCH_BACK;
        switch (taxiType) {
            case TAXI_TYPE_AUTO:
                vehicleCategory = TAXI_VEHICLE_CATEGORY_AUTO;
                break;
            case TAXI_TYPE_BIKE:
                vehicleCategory = TAXI_VEHICLE_CATEGORY_BIKE;
                break;
            default:
                break;
        }
        return vehicleCategory;
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Car yields nine classes,
     * without ANY, starting with SUV rather than following vehicleClasses order. Auto and Bike
     * yield one class each, and an unknown or null type yields an empty list.
     */
    public static List<String> getSupportedVehicleClassList(String taxiType) {
        List<String> vehicleCategoryList = new ArrayList<String>();
        if (TaxiBookingConstants.TAXI_TYPE_CAR.equalsIgnoreCase(taxiType)) {
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_HATCH_BACK);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_PREMIUM);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_CROSS_OVER);
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_TT);
        } else if (TaxiBookingConstants.TAXI_TYPE_AUTO.equalsIgnoreCase(taxiType)) {
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_AUTO);
        } else if (TaxiBookingConstants.TAXI_TYPE_BIKE.equalsIgnoreCase(taxiType)) {
            vehicleCategoryList.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_BIKE);
        }

        return vehicleCategoryList;

    }

    /**
     * Returns the shared static list, not a copy, so a caller's change is seen by every later
     * call.
     */
    public static List<String> getAllAvailableVehicleClasses() {
        return vehicleClasses;
    }

    /**
     * Decides whether a partner vehicle can serve a ride group, in this order. It rejects when
     * either object is null, the vehicle type is null, or the type differs from the group's taxi
     * type ignoring case. It then accepts when the group asks for ANY, then accepts an exact class
     * match ignoring case. Otherwise it applies the upgrade table in the switch, which compares
     * the requested category exactly and throws on a null category.
     */
    public static boolean isPartnerVehicleClassSupportedForBooking(SupplyVehicle supplyVehicle, TaxiRideGroup taxiRideGroup, boolean includeSUVForSedan) {
        if (supplyVehicle == null || taxiRideGroup == null || supplyVehicle.getType() == null || !supplyVehicle.getType().equalsIgnoreCase(taxiRideGroup.getTaxiType())) {
            return false;
        }

        // ANY is checked before the class comparison, so a vehicle with a null class still
        // qualifies for an ANY request.
        if (TAXI_VEHICLE_CATEGORY_ANY.equalsIgnoreCase(taxiRideGroup.getTaxiVehicleCategory())) {
            return true;
        }

        // The null guard is needed because equalsIgnoreCase is called on the vehicle class here. A
        // vehicle without a class goes on to the switch, where each case calls equalsIgnoreCase on
        // a constant and returns false instead of throwing.
        if (supplyVehicle.getVehicleClass() != null && supplyVehicle.getVehicleClass().equalsIgnoreCase(taxiRideGroup.getTaxiVehicleCategory())) {
            return true;
        }

        // Each requested category accepts these upgrades: Hatchback takes Sedan and
        // Sedan-Electric, CrossOver takes SUV, SUV takes SUV_LUXURY and SUV-Electric, and
        // SUV-Electric takes SUV_LUXURY. Premium and SUV_LUXURY accept only themselves. Auto, Bike
        // and TT reach default, so they pass only through the exact match above.
        switch (taxiRideGroup.getTaxiVehicleCategory()) {
            case TAXI_VEHICLE_CATEGORY_PREMIUM:
                return TAXI_VEHICLE_CATEGORY_PREMIUM.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_HATCH_BACK:
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TAXI_VEHICLE_CATEGORY_HATCH_BACK.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_CROSS_OVER:
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_CROSS_OVER.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_SUV_LUXURY:
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC:
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_SUV:
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_SEDAN:
                // The flag lets a Sedan request also take an SUV. Example: a Sedan request with an
                // SUV vehicle gives true when includeSUVForSedan is set and false otherwise; a
                // Sedan-Electric vehicle is accepted either way.
                if (includeSUVForSedan)
                    return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV.equalsIgnoreCase(supplyVehicle.getVehicleClass());
                return TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            case TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC:
                // With the flag set, a Sedan-Electric request also takes an SUV, but never a plain
                // Sedan in either case.
                if (includeSUVForSedan)
                    return TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass()) || TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV.equalsIgnoreCase(supplyVehicle.getVehicleClass());
                return TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC.equalsIgnoreCase(supplyVehicle.getVehicleClass());
            default:
                return false;
        }
    }

    /**
     * The local list hides the static vehicleClasses field, so this method returns a fresh list
     * and leaves the shared one untouched. "SUV" gives SUV, SUV-Electric, CrossOver and
     * SUV_LUXURY; "Sedan" gives Sedan and Sedan-Electric. The switch is exact and throws on a null
     * category.
     */
    public static List<String> getAvailableVehicleClasses(String taxiVehicleCategory) {
        List<String> vehicleClasses = new ArrayList<>();

        switch (taxiVehicleCategory) {
            case TAXI_VEHICLE_CATEGORY_AUTO:
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_AUTO);
                break;
            case TAXI_VEHICLE_CATEGORY_BIKE:
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_BIKE);
                break;
            case TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC:
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                break;
            case TAXI_VEHICLE_CATEGORY_SUV:
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV);
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_CROSS_OVER);
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                break;
            case TAXI_VEHICLE_CATEGORY_SUV_LUXURY:
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                break;
            case TAXI_VEHICLE_CATEGORY_PREMIUM:
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_PREMIUM);
                break;
            case TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC:
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                break;
            case TAXI_VEHICLE_CATEGORY_SEDAN:
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                break;
            // Any other category, such as Hatchback, CrossOver, TT, ANY or a differently cased
            // name, gets the hatchback-and-sedan set.
            default:
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_HATCH_BACK);
                vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
                vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                break;
        }
        return vehicleClasses;
    }

    /**
     * Picks the vehicle classes a queue may draw from. Sharing is checked first, so AnySharing
     * returns Sedan, Hatchback and Sedan-Electric whatever the type or class. For Car, the class
     * switch is exact, has no default and throws on a null class, so ANY or an unlisted class
     * gives an empty list. Auto gives Auto, and any other type, including null, gives Bike.
     */
    public static List<String> getAvailableVehicleClassesForQueueBasedAllocation(String requestedTaxiType, String requestedVehicleClass, String shareType) {
        List<String> vehicleClasses = new ArrayList<>();

        if (TaxiBookingConstants.SHARE_TYPE_ANY_SHARING.equalsIgnoreCase(shareType)){
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_HATCH_BACK);
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
        }else if(TaxiBookingConstants.TAXI_TYPE_CAR.equalsIgnoreCase(requestedTaxiType)) {
            switch (requestedVehicleClass) {
                case TAXI_VEHICLE_CATEGORY_SEDAN:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_HATCH_BACK:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_HATCH_BACK);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                // Here SUV lists SUV_LUXURY first, and CrossOver lists SUV before itself. Unlike
                // getAvailableVehicleClasses, an SUV request here does not include CrossOver.
                case TAXI_VEHICLE_CATEGORY_SUV:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_SUV_LUXURY:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    break;
                case TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    break;
                case TAXI_VEHICLE_CATEGORY_CROSS_OVER:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_CROSS_OVER);
                    break;
                case TAXI_VEHICLE_CATEGORY_PREMIUM:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_PREMIUM);
                    break;
                case TAXI_VEHICLE_CATEGORY_TT:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_TT);
                    break;
            }
        }else if(TaxiBookingConstants.TAXI_TYPE_AUTO.equalsIgnoreCase(requestedTaxiType)){
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_AUTO);
        }else{
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_BIKE);
        }
        return vehicleClasses;
    }

    /**
     * Same branches and class sets as the queue-based method above. Only the order differs:
     * Hatchback comes first for AnySharing, SUV comes before SUV-Electric and SUV_LUXURY, and
     * CrossOver comes before SUV. A Car request with ANY or an unlisted class again yields an
     * empty list.
     */
    public static List<String> getAvailableVehicleClassesForVehicleTypeAndSharing(String requestedTaxiType, String requestedVehicleClass, String shareType) {
        List<String> vehicleClasses = new ArrayList<>();

        if (TaxiBookingConstants.SHARE_TYPE_ANY_SHARING.equalsIgnoreCase(shareType)){
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_HATCH_BACK);
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
        }else if(TaxiBookingConstants.TAXI_TYPE_CAR.equalsIgnoreCase(requestedTaxiType)) {
            switch (requestedVehicleClass) {
                case TAXI_VEHICLE_CATEGORY_SEDAN:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_SEDAN);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_HATCH_BACK:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_HATCH_BACK);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SEDAN_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_SUV:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    break;
                case TAXI_VEHICLE_CATEGORY_SUV_LUXURY:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    break;
                case TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_LUXURY);
                    break;
                case TAXI_VEHICLE_CATEGORY_CROSS_OVER:
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_CROSS_OVER);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV);
                    vehicleClasses.add(TAXI_VEHICLE_CATEGORY_SUV_ELECTRIC);
                    break;
                case TAXI_VEHICLE_CATEGORY_PREMIUM:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_PREMIUM);
                    break;
                case TAXI_VEHICLE_CATEGORY_TT:
                    vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_TT);
                    break;
            }
        }else if(TaxiBookingConstants.TAXI_TYPE_AUTO.equalsIgnoreCase(requestedTaxiType)){
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_AUTO);
        }else{
            vehicleClasses.add(TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_BIKE);
        }
        return vehicleClasses;
    }

    /**
     * Matches exactly. "Auto" gives Auto and "Bike" gives Bike; every other class, including
     * "auto" or "ANY", is treated as Car. A null class throws from the switch.
     */
    public static String getTaxiTypeForVehicleClass(String vehicleClass) {
        switch (vehicleClass) {
            case TaxiBookingConstants.TAXI_VEHICLE_CATEGORY_AUTO:
                return TAXI_TYPE_AUTO;
            case TAXI_VEHICLE_CATEGORY_BIKE:
                return TaxiBookingConstants.TAXI_TYPE_BIKE;
            default:
                return TaxiBookingConstants.TAXI_TYPE_CAR;
        }
    }

    /**
     * Returns the shared list of ids 20 through 27 itself; changes made by a caller persist for
     * all callers.
     */
    public static List<Long> getAllTaxiVendorPartnerUserIds() {
        return allTaxiVendorPartnerUserIds;
    }

    /**
     * Returns the first city whose stored point lies within its radius of the given coordinates,
     * comparing the getDistance result directly with getRadius, so both must be in the same unit.
     * HashMap iteration order is not fixed, so where two circles overlap, either city may come
     * back. No match returns null.
     */
    public static String getCityForLatLng(double latitude, double lng) {

        for (String city : citys.keySet()) {
            LocationLatLng cityLocation = citys.get(city);
            double distance = LocationUtils.getDistance(latitude, lng, cityLocation.getLat(), cityLocation.getLng());
            // The comparison is inclusive, so a point exactly at the radius counts as inside that
            // city.
            if (distance <= cityLocation.getRadius()) {
                return city;
            }
        }
        return null;
    }

    /**
     * Maps free-text cancel reasons to a category by exact, case-sensitive match, with several
     * reasons sharing one category. For example, "Eta is long" and "ETA of this driver is long"
     * both give the longer-ETA label. Unknown text, or "Technical issue" in lowercase, returns
     * "NA", and a null reason throws from the switch.
     */
    public static String getCancelReasonCategoryForReason(String reason) {
        String category = "NA";
        switch (reason) {
            case "Booked by mistake":
            case "Customer not reachable":
            case "Customer plan changed":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_CUSTOMER;
                break;
            case "Higher Fare":
            case "Fare not reasonable":
            case "Trip fare is unreasonable":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_FARE;
                break;
            case "Test Booking":
            case "Clone ride":
            case "Fake booking":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_INVALID_BOOKING;
                break;
            case "Driver not moving":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_DRIVER_NOT_MOVING;
                break;
            case "Taxi not yet allocated":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_ALLOCATION_DELAYED;
                break;
            case "Driver not reachable":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_DRIVER_NOT_REACHABLE;
                break;
            case "Driver accepted another trip":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_DRIVER_ACCEPT_ANOTHER_TRIP;
                break;
            case "Assigning to better driver and vehicle":
            case "To manage risk":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_BETTER_DRIVER;
                break;
            case "Supply not available":
            case "Drivers are not available":
            case "Non servicable area/ High risk":
            case "Non servicable area":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_SUPPLY_SHORTAGE;
                break;
            case "Driver vehicle breakdown":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_VEHICLE_BREAKDOWN;
                break;
            case "ETA of this driver is long":
            case "Eta is long":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_LONGER_ETA;
                break;
            case "Driver complaining on fare":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_COMPLAINING_ON_FARE;
                break;
            case "Technical Issue":
                category = TaxiBookingConstants.CANCEL_REASON_CATEGORY_TECHNICAL_ISSUE;
                break;
            default:
                break;
        }
        return category;
    }

    /**
     * Compares against the manager id 10, widened from int to long. Any other id, including the
     * B2B partner ids, returns false.
     */
    public static boolean isQuickRideOwnFleet(long partnerUserId) {
        return TaxiBookingConstants.QUICK_RIDE_FLEET_MANAGER_ID == partnerUserId;
    }

    /**
     * Maps a partner code to its provider user id with an exact switch. The null check guards the
     * switch, which throws on null. An empty string passes that check but matches no case, so it
     * still returns 20, as does any unlisted or differently cased code.
     */
    public static long getTaxiProviderUserId(String partnerCode) {
        long taxiProviderId = TaxiBookingConstants.DEFAULT_TAXI_PROVIDER_USERID;
        if (partnerCode == null) {
            return taxiProviderId;
        }
        switch (partnerCode) {
            case TaxiBookingConstants.TAXI_PARTNER_MERU:
                taxiProviderId = TaxiBookingConstants.MERU_TAXI_PROVIDER_USERID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_MEGA:
                taxiProviderId = TaxiBookingConstants.MEGA_TAXI_PROVIDER_USER_ID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_RIDE_EASY:
                taxiProviderId = TaxiBookingConstants.RIDE_EASY_TAXI_PROVIDER_USERID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_HORN_OK:
                taxiProviderId = TaxiBookingConstants.HORN_OK_TAXI_PROVIDER_USER_ID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_BLUE_SMART:
                taxiProviderId = TaxiBookingConstants.BLUE_SMART_TAXI_PROVIDER_USER_ID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_ZYPY:
                taxiProviderId = TaxiBookingConstants.ZYPY_TAXI_PROVIDER_USER_ID;
                break;
            case TaxiBookingConstants.TAXI_PARTNER_SAVAARI:
                taxiProviderId = TaxiBookingConstants.SAVARI_TAXI_PROVIDER_USER_ID;
                break;
        }
        return taxiProviderId;
    }

    public static String getAirportPickupLandMarkByPartnerCode(String partnerCode) {
        // equalsIgnoreCase is called on the constant, so this tolerates null and ignores case; a
        // lowercase copy of either code still gets its own landmark.
        if (TaxiBookingConstants.TAXI_PARTNER_MERU.equalsIgnoreCase(partnerCode)) {
            return MERU_AIRPORT_TAXI_PICKUP_LAND_MARK;
        } else if (TaxiBookingConstants.TAXI_PARTNER_RIDE_EASY.equalsIgnoreCase(partnerCode)) {
            return RIDE_EASY_AIRPORT_TAXI_PICKUP_LAND_MARK;
        }
        return DEFAULT_AIRPORT_TAXI_PICKUP_LAND_MARK;
    }

    /**
     * Returns the shared map itself, holding the Short, Medium, Long and TooLong entries from the
     * static block.
     */
    public static Map<String, TaxiRideDistanceConfig> getTaxiRideDistanceConfig() {
        return taxiRideDistanceConfigMap;
    }
}
