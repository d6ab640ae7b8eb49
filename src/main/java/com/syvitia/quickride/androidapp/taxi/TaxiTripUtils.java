/*
 * Works out the state shown to a rider for a taxi booking: seconds left in the five-minute
 * driver-allocation window, whether the pickup time has passed, whether a driver is still being
 * sought or none is available, and which drawable fits a vehicle or trip type. The window's end
 * time is stored in shared preferences per passenger id. The first call that opens the window
 * fixes that deadline, and later calls count down from it. Status checks ignore case, and times
 * are epoch milliseconds.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class TaxiTripUtils {
    /**
     * 300,000 ms is five minutes.
     */
    public static final long ALLOCATION_PROGRESS_DURATION_MS = 300000;

    /**
     * Returns whole seconds left, or -1 when there is no saved passenger or the start is still
     * more than five minutes away. A stored end time takes precedence, so the result goes negative
     * once that time has passed. Otherwise the window opens now. For a start 4 minutes ahead,
     * start minus 5 minutes lies in the past, so the window runs to now plus 300,000 ms, that end
     * is stored, and 300 is returned. A call 2 minutes later reads the stored end and gives 180.
     */
    public static long getAllocationProgressTimeInSeconds(TaxiRidePassengerDetails taxiPassengerDetails) {
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        TaxiRidePassenger taxiPassenger = taxiPassengerDetails.getTaxiRidePassenger();
        if (taxiPassenger == null || taxiPassenger.getId() == 0)
            return -1;
        long allocationProgressEndTime = SharedPreferencesHelper.getTaxiAllocationEndTime(taxiPassenger.getId(), context);
        if (allocationProgressEndTime > 0)
            return (allocationProgressEndTime - System.currentTimeMillis()) / 1000;
        long bookingStartTime = taxiPassenger.getStartTimeMs();
        if (!isAllocationCanBeStarted(taxiPassenger))
            return -1;
        bookingStartTime = bookingStartTime - ALLOCATION_PROGRESS_DURATION_MS;
        if (System.currentTimeMillis() >= bookingStartTime) {
            bookingStartTime = System.currentTimeMillis();
        }
        allocationProgressEndTime = bookingStartTime + ALLOCATION_PROGRESS_DURATION_MS;
        // Storing the end lets later calls, including isPickupTimeExpired, count down from this
        // deadline instead of restarting it.
        SharedPreferencesHelper.storeTaxiAllocationEndTime(context, taxiPassenger.getId(), allocationProgressEndTime);
        return (allocationProgressEndTime - System.currentTimeMillis()) / 1000;

    }

    /**
     * Falls back to the booked start time when no pickup time is set (0).
     */
    public static Date getPickupTime(TaxiRidePassenger taxiPassenger) {
        if (taxiPassenger.getPickupTimeMs() == 0)
            return new Date(taxiPassenger.getStartTimeMs());
        return new Date(taxiPassenger.getPickupTimeMs());
    }

    /**
     * Returns true only when the passenger is saved, the group exists, the passenger is not
     * Requested, the group is not Allotted, no allocation time is left, and the start time has
     * been reached. Asking for the time left can itself open and store a window when the start is
     * within five minutes.
     */
    public static boolean isPickupTimeExpired(TaxiRidePassengerDetails taxiPassengerDetails) {
        TaxiRidePassenger taxiPassenger = taxiPassengerDetails.getTaxiRidePassenger();
        if (taxiPassenger == null || taxiPassengerDetails.getTaxiRidePassenger().getId() == 0 || taxiPassengerDetails.getTaxiRideGroup() == null) {
            return false;
        }

        if (StringUtils.equalsIgnoreCase("Requested", taxiPassengerDetails.getTaxiRidePassenger().getStatus())) {
            return false;
        }

        if (StringUtils.equalsIgnoreCase("Allotted", taxiPassengerDetails.getTaxiRideGroup().getStatus())) {
            return false;
        }

        if (getAllocationProgressTimeInSeconds(taxiPassengerDetails) > 0) {
            return false;
        }
        long pickupTime = taxiPassengerDetails.getTaxiRidePassenger().getStartTimeMs();
        // The conversion truncates toward zero, so a start 500 ms ahead gives 0 seconds and
        // already counts as expired.
        long secondsBetween = TimeUnit.MILLISECONDS.toSeconds(pickupTime - System.currentTimeMillis());
        return secondsBetween <= 0;
    }

    /**
     * True when the start is five minutes away or less, and for any start already in the past.
     */
    public static boolean isAllocationCanBeStarted(TaxiRidePassenger taxiPassenger) {
        return taxiPassenger.getStartTimeMs() - System.currentTimeMillis() <= ALLOCATION_PROGRESS_DURATION_MS;
    }

    public static String getVehicleType(String vehicleName) {
        if ("Car".equalsIgnoreCase(vehicleName))
            return "Taxi";
        return vehicleName;
    }

    /**
     * The vehicle type is checked first, so Auto or Bike win over any item title. The title then
     * picks a car body, and anything unmatched keeps the hatchback image.
     */
    public static int getImageForVehicleType(String itemTitle, String vehicleTypeName) {
        int resourceImageId = R.drawable.ic_taxi_hatchback;
        if ("Auto".equalsIgnoreCase(vehicleTypeName))
            resourceImageId = R.drawable.ic_taxi_auto;
        else if ("Bike".equalsIgnoreCase(vehicleTypeName))
            resourceImageId = R.drawable.ic_taxi_bike;
        else if ("Sedan".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.ic_taxi_sedan;
        else if ("Sedan-Electric".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.sedan_electric_icon;
        else if ("SUV".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.ic_taxi_suv;
        else if ("CrossOver".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.ic_taxi_suv;
        else if ("TT".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.ic_taxi_tt;
        else if ("SUV_LUXURY".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.ertiga_icon;
        else if ("SUV-Electric".equalsIgnoreCase(itemTitle))
            resourceImageId = R.drawable.suv_electric;
        return resourceImageId;
    }

    /**
     * A Rental action wins over the taxi type. Only Exclusive trips read top, which must then be
     * non-null. Every other case keeps the taxi pool image.
     */
    public static int getImageForTaxiType(String taxiType, String top, String action) {
        int mudra = R.drawable.ic_taxipool_title_image;
        if ("Rental".equalsIgnoreCase(action)) {
            mudra = R.drawable.ic_rental_img;
        } else if ("Exclusive".equalsIgnoreCase(taxiType)) {
            if (top.equalsIgnoreCase("Car"))
                mudra = R.drawable.my_trips_car;
            else if (top.equalsIgnoreCase("Auto"))
                mudra = R.drawable.my_trips_auto;
            else if (top.equalsIgnoreCase("Bike"))
                mudra = R.drawable.ic_taxi_bike;
        }
        return mudra;
    }

    /**
     * For Confirmed or Frozen groups, returns true when an allocation flag is stored for the ref
     * ride id or when under 20 minutes (1,200,000 ms) remain to the start. For any other status
     * except Allotted, returns true when the booking was made more than 25 minutes before the
     * start: 30 minutes gives true, 20 gives false.
     */
    public static boolean isFindingNearByDriver(TaxiRidePassengerDetails taxiPassengerDetails) {
        if (taxiPassengerDetails == null || taxiPassengerDetails.getTaxiRidePassenger() == null || taxiPassengerDetails.getTaxiRideGroup() == null) {
            return false;
        }
        if (StringUtils.equalsIgnoreCase(taxiPassengerDetails.getTaxiRideGroup().getStatus(), "Allotted")) {
            return false;
        }
        if ("Confirmed".equalsIgnoreCase(taxiPassengerDetails.getTaxiRideGroup().getStatus()) || "Frozen".equalsIgnoreCase(taxiPassengerDetails.getTaxiRideGroup().getStatus())) {
            long remainingTime = taxiPassengerDetails.getTaxiRidePassenger().getStartTimeMs() - new Date().getTime();
            return SharedPreferencesHelper.getAllocationInfoStatus(taxiPassengerDetails.getTaxiRideGroup().getRefRideId(), QuickRideApplication.getInstance().getApplicationContext()) || remainingTime < (20 * 60 * 1000);
        } else {
            return (taxiPassengerDetails.getTaxiRidePassenger().getStartTimeMs() - taxiPassengerDetails.getTaxiRidePassenger().getCreationTimeMs()) > 25 * 60 * 1000;
        }
    }

    public static boolean isDriversNotAvailable(TaxiRidePassengerDetails taxiPassengerDetails) {
        if (taxiPassengerDetails == null)
            return false;
        TaxiRideGroup taxiRideGroup = taxiPassengerDetails.getTaxiRideGroup();
        if (taxiRideGroup == null)
            return false;
        // Reads the stored suggestion update for this group id; with none stored the answer is
        // false.
        TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestion = SharedPreferencesHelper.getTaxiRideGroupSuggestion(taxiRideGroup.getId());
        if (taxiRideGroupSuggestion == null)
            return false;
        return "NO_DRIVER_AVAILABLE".equalsIgnoreCase(taxiRideGroupSuggestion.getAction());
    }

    /** True for a booking made to share the taxi (share type AnySharing), in any case. */
    public static boolean isSharingOnly(String shareType) {
        return "AnySharing".equalsIgnoreCase(shareType);
    }
}
