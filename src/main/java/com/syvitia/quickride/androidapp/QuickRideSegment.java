/*
 * Translates ride-type strings into a two-level segment choice and back, and builds the option
 * lists shown for each level. The first level is TAXI, DRIVER (DRIVING) or CARPOOL, and the second
 * level is LOCAL, OUT_STATION, RENTAL, FIND_POOL, OFFER_POOL, ONE_WAY or ROUND_TRIP.
 * getFirstLevelSegmentForRideType and getSecondLevelSegmentForRideType derive both levels from a
 * ride type. The list builders then mark as selected the item whose type matches the derived
 * second level. getRideTypeForSegment maps a chosen pair back to a ride-type string.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QuickRideSegment {

    public static final String RENTAL = "RENTAL";
    public static final String LOCAL = "LOCAL";
    public static final String OUT_STATION = "OUT_STATION";
    public static final String DRIVER_REQUEST_ONE_WAY = "DRIVER_REQUEST_ONE_WAY";
    public static final String DRIVER_REQUEST_ROUND_TRIP = "DRIVER_REQUEST_ROUND_TRIP";
    public static final String ONE_WAY = "ONE_WAY";
    public static final String ROUND_TRIP = "ROUTE_TRIP";
    public static final String FIND_POOL = "FIND_POOL";
    public static final String OFFER_POOL = "OFFER_POOL";
    public static final String TAXI = "TAXI";
    public static final String CARPOOL = "CARPOOL";
    public static final String DRIVING = "DRIVER";
    /**
     * Segment key, compared against the constants above.
     */
    public String type;
    /**
     * String resource id for the label, not the text itself.
     */
    public int nameResId;
    /**
     * Drawable resource id; 0 where an item has no icon.
     */
    public int imageResId;
    /**
     * Whether this item is the current choice for its level.
     */
    public boolean selected;

    public QuickRideSegment(String type, int nameResId, int imageDrawableResId, boolean selected) {
        this.type = type;
        this.nameResId = nameResId;
        this.imageResId = imageDrawableResId;
        this.selected = selected;
    }

    public static String getFirstLevelSegmentForRideType(String rideType) {
        // Null or empty input falls back to carpool.
        if (StringUtils.isEmpty(rideType)) {
            return CARPOOL;
        }
        // Unlisted values such as "Rider" or "Passenger" drop through to CARPOOL.
        switch (rideType) {
            case "Rental":
            case "Outstation":
            case "Local":
                return TAXI;
            case DRIVER_REQUEST_ONE_WAY:
            case DRIVER_REQUEST_ROUND_TRIP:
            case "DriverRequest":
                return DRIVING;
        }
        return CARPOOL;
    }

    /**
     * Returns an empty list for any first level other than TAXI or CARPOOL. A null
     * futureLevelSegment or rideType throws NullPointerException, because a switch on a null
     * String does.
     */
    public static List<QuickRideSegment> getQuickRideSegmentCommuteList(String futureLevelSegment, String rideType) {
        List<QuickRideSegment> list = new ArrayList<>();

        String secondLevelSegment = getSecondLevelSegmentForRideType(rideType);
        switch (futureLevelSegment) {
            case TAXI:
                list.add(new QuickRideSegment(QuickRideSegment.LOCAL, R.string.local_taxi_small, 0,
                        secondLevelSegment.equalsIgnoreCase(QuickRideSegment.LOCAL)));
                list.add(new QuickRideSegment(QuickRideSegment.OUT_STATION, R.string.outstation_small, 0,
                        secondLevelSegment.equalsIgnoreCase(QuickRideSegment.OUT_STATION)));
                list.add(new QuickRideSegment(QuickRideSegment.DRIVING, R.string.Driver, 0,
                        secondLevelSegment.equalsIgnoreCase(QuickRideSegment.DRIVING)));
                break;
            case CARPOOL:
                list.add(new QuickRideSegment(QuickRideSegment.FIND_POOL, R.string.find_pool_small, 0,
                        secondLevelSegment.equalsIgnoreCase(QuickRideSegment.FIND_POOL)));
                list.add(new QuickRideSegment(QuickRideSegment.OFFER_POOL, R.string.offer_pool_small, 0,
                        secondLevelSegment.equalsIgnoreCase(QuickRideSegment.OFFER_POOL)));
                break;
        }

        return list;
    }

    public static String getRideTypeForSegment(String futureLevelSegment, String secondLevelSegment) {

        // The first level is compared case-sensitively, the second level case-insensitively.
        if (QuickRideSegment.TAXI.equals(futureLevelSegment)) {
            // TAXI with a DRIVER second level always yields DRIVER_REQUEST_ONE_WAY, since DRIVER
            // never matches ROUND_TRIP.
            if(QuickRideSegment.DRIVING.equalsIgnoreCase(secondLevelSegment)){
                return !QuickRideSegment.ROUND_TRIP.equalsIgnoreCase(secondLevelSegment) ? QuickRideSegment.DRIVER_REQUEST_ONE_WAY :
                        QuickRideSegment.DRIVER_REQUEST_ROUND_TRIP;
            }else{
                // RENTAL yields "Rental"; any TAXI second level other than OUT_STATION and RENTAL yields "Local".
                return QuickRideSegment.OUT_STATION.equalsIgnoreCase(secondLevelSegment) ? "Outstation" :
                        QuickRideSegment.RENTAL.equalsIgnoreCase(secondLevelSegment) ? "Rental" : "Local" ;
            }
        } else if(QuickRideSegment.DRIVING.equals(futureLevelSegment)) {
            // Example: DRIVER with the value of ROUND_TRIP gives DRIVER_REQUEST_ROUND_TRIP; DRIVER
            // with ONE_WAY or null gives DRIVER_REQUEST_ONE_WAY.
            return !QuickRideSegment.ROUND_TRIP.equalsIgnoreCase(secondLevelSegment) ? QuickRideSegment.DRIVER_REQUEST_ONE_WAY :
                    QuickRideSegment.DRIVER_REQUEST_ROUND_TRIP;
        } else {
            // Any other first level is treated as carpool: OFFER_POOL gives "Rider", everything
            // else, including null, gives "Passenger".
            return QuickRideSegment.OFFER_POOL.equalsIgnoreCase(secondLevelSegment) ? "Rider": "Passenger" ;
        }

    }

    public static List<QuickRideSegment> getSecondLevelQuickRideSegmentList(String rideType) {
        List<QuickRideSegment> list = new ArrayList<>();

        // The first level is always one of CARPOOL, TAXI or DRIVER here, so the switch below
        // always adds exactly two items.
        String futureLevelSegment = getFirstLevelSegmentForRideType(rideType);
        String secondLevelSegment = getSecondLevelSegmentForRideType(rideType);
        switch (futureLevelSegment) {
            case CARPOOL:
                list.add(new QuickRideSegment(FIND_POOL, R.string.find_pool_small, 0,
                        secondLevelSegment.equalsIgnoreCase(FIND_POOL)));
                list.add(new QuickRideSegment(OFFER_POOL, R.string.offer_pool_small, 0,
                        secondLevelSegment.equalsIgnoreCase(OFFER_POOL)));
                break;
            case TAXI:
                // The single taxi item covers both local and outstation. Example: "Outstation"
                // gives second level OUT_STATION, so this item is selected and rental is not.
                list.add(new QuickRideSegment(QuickRideSegment.TAXI, R.string.ride, R.drawable.ic_home_local_taxi,
                        StringUtils.equalsAnyIgnoreCase(secondLevelSegment,
                                QuickRideSegment.LOCAL, QuickRideSegment.OUT_STATION) ? true : false));
                list.add(new QuickRideSegment(RENTAL, R.string.rental_small, R.drawable.ic_home_rental,
                        secondLevelSegment.equalsIgnoreCase(RENTAL)));
                break;
            case DRIVING:
                list.add(new QuickRideSegment(ONE_WAY, R.string.one_way, 0,
                        secondLevelSegment.equalsIgnoreCase(ONE_WAY)));
                list.add(new QuickRideSegment(ROUND_TRIP, R.string.round_trip, 0,
                        secondLevelSegment.equalsIgnoreCase(ROUND_TRIP)));
                break;
        }

        return list;
    }

    public static String getSecondLevelSegmentForRideType(String rideType) {

        // A null rideType throws NullPointerException here; "Passenger" and any unknown value map
        // to FIND_POOL.
        switch (rideType) {
            case "Rental":
                return RENTAL;
            case "Outstation":
                return OUT_STATION;
            case "Local":
                return LOCAL;
            case "Rider":
                return OFFER_POOL;
            case DRIVER_REQUEST_ONE_WAY:
                return ONE_WAY;
            case DRIVER_REQUEST_ROUND_TRIP:
                return ROUND_TRIP;
        }
        return FIND_POOL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getName() {
        return nameResId;
    }

    public void setName(int name) {
        this.nameResId = name;
    }

    public int getImage() {
        return imageResId;
    }

    public void setImage(int imageDrawableResId) {
        this.imageResId = imageDrawableResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
