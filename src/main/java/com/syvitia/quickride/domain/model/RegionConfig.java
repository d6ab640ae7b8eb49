/*
 * Holds one region's ride-sharing settings: fares, commission percentages and caps, distance-band
 * discounts, female-user restriction times, flags and a location with radius. Lombok generates the
 * accessors and toString, and the explicit get-prefixed boolean readers stand in for the is-style
 * getters. Unknown JSON properties are ignored on binding, so payloads carrying extra keys still
 * map onto the known fields. A static helper picks a default region name from an application name.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.sql.Time;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Setter
@Getter
@ToString
public class RegionConfig {

    public static final String REGION_PUNJAB = "Punjab";
    public static final String REGION_HARYANA = "Haryana";
    public static final String REGION_DELHI = "Delhi";

    /**
     * Delhi, New Delhi and NCT of Delhi are three distinct strings, so an exact equals match on
     * one never matches another.
     */
    public static final String REGION_NEW_DELHI = "New Delhi";
    public static final String REGION_NCT_OF_DELHI = "NCT of Delhi";
    public static final String REGION_UTTAR_PRADESH = "Uttar Pradesh";
    public static final String REGION_BANGALORE = "Bangalore";
    public static final String REGION_CHENNAI = "Chennai";
    public static final String REGION_TAMILNADU = "Tamil Nadu";
    public static final String REGION_KARNATAKA = "Karnataka";
    public static final String REGION_MAHARASHTRA = "Maharastra";
    public static final String REGION_KERALA = "Kerala";
    public static final String REGION_TELANGANA = "Telangana";
    public static final String REGION_UTTAR_KHAND = "Uttarakhand";

    /**
     * Null is checked first so equals is never called on it; matching is exact and case-sensitive,
     * so "myride" falls through to Karnataka, and "MyRide" returns a literal that has no constant
     * in this class.
     */
    public static String getDefaultRegionBasedOnAppName(String appName) {
        if (appName == null)
            return REGION_KARNATAKA;
        else if (appName.equals("G-Ride"))
            return REGION_KERALA;
        else if (appName.equals("MyRide"))
            return "South Africa";
        else
            return REGION_KARNATAKA;
    }

    /**
     * Same text as the name of the regionName field.
     */
    public static final String REGION_NAME = "regionName";

    private String regionName;
    private float defaultCarFare;
    private float defaultBikeFare;
    private boolean verfReqForRideSharingOps;
    /**
     * Paired with the next field as a from/to time-of-day window; nothing in this class validates
     * the pair.
     */
    private Time femaleUserRestrictedFromTimeForRideSharing;
    private Time femaleUserRestrictedToTimeForRideSharing;
    private int autoSuspendRidesThresholdInDays;
    private boolean sendInstantRideInviteSmsForRegion;
    private boolean femaleUserImageMandatory;
    private boolean helmetMandatoryForRegion;
    /**
     * Held as one string rather than a list; this class does not split or parse it.
     */
    private String excludedRegionsForSendingInstantRideInviteSms;
    private boolean carPoolSuggestionForUserGoingSameRoute;
    private int rideMatchTimeThreshold;
    private boolean restrictFemaleUsersToShareRidesWithUnverifiedUsers;
    private float rideTakerCommissionFeePercentForCar;
    private float rideTakerCommissionFeePercentForLongDistanceForCar;
    private float rideTakerCommissionFeePercentForBike;
    private float rideTakerCommissionFeePercentForLongDistanceForBike;
    private float rideGiverCommissionFeePercentForCar;
    private float rideGiverCommissionFeePercentForLongDistanceForCar;
    private float rideGiverCommissionFeePercentForBike;
    private float rideGiverCommissionFeePercentForLongDistanceForBike;
    /**
     * Caps paired with the percentage fields above; this class only stores them and applies
     * neither.
     */
    private float rideTakerMaxCommissionFee;
    private float rideTakerMaxCommissionFeeForLongDistance;
    private float rideGiverMaxCommissionFee;
    private float rideGiverMaxCommissionFeeForLongDistance;
    private float minRideFarePerSeat;
    private float maxRideFarePerSeat;
    private float rideFareGstPercent;
    /**
     * One discount per distance band, each named by its upper bound, with the last covering
     * distances above 500 km.
     */
    private float discountBelowFiveKm;
    private float discountBelowTenKm;
    private float discountBelowFifteenKm;
    private float discountBelowTwentyKm;
    private float discountBelowThirtyKm;
    private float discountBelowFortyKm;
    private float discountBelowFiftyKm;
    private float discountBelowEightyKm;
    private float discountBelowOneTwentyKm;
    private float discountBelowThreeHundredKm;
    private float discountBelowFiveHundredKm;
    private float discountAboveFiveHundredKm;
    private float boostPriceMultiplier;
    private double latitude;
    private double longitude;
    private double radius;
    private boolean subscriptionMandatoryForRegion;

    // These boolean accessors use the "get" prefix; Lombok then skips its "is" variants.
    public boolean getVerfReqForRideSharingOps() {
        return verfReqForRideSharingOps;
    }

    public boolean getSendInstantRideInviteSmsForRegion() {
        return sendInstantRideInviteSmsForRegion;
    }

    public boolean getFemaleUserImageMandatory() {
        return femaleUserImageMandatory;
    }

    public boolean getHelmetMandatoryForRegion() {
        return helmetMandatoryForRegion;
    }

    public boolean getCarPoolSuggestionForUserGoingSameRoute() {
        return carPoolSuggestionForUserGoingSameRoute;
    }

    public boolean getRestrictFemaleUsersToShareRidesWithUnverifiedUsers() {
        return restrictFemaleUsersToShareRidesWithUnverifiedUsers;
    }
}
