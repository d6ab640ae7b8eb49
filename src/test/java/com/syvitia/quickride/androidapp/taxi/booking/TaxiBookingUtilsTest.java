/*
 * Unit tests for TaxiBookingUtils and RentalTaxiBookingUtils, covering five areas. A fare estimate
 * is flattened into the vehicles offered, and a new booking is matched against TaxiTripCache's
 * active trips as a duplicate. Rental packages are grouped by distance and by vehicle, and the
 * customer fare's bounds and change window are checked. The last area is the choice between a
 * coupon and a fare discount. fare, taxi and rental build model objects holding only the fields
 * the tests vary.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.EstimatedFareForTaxi;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaxiBookingUtilsTest {

    /**
     * The fixed fare id is what the assertions use to check order.
     */
    private static FareForVehicleClass fare(String id, String vehicleClass, double minTotalFare) {
        FareForVehicleClass fare = new FareForVehicleClass();
        fare.setFixedFareId(id);
        fare.setVehicleClass(vehicleClass);
        fare.setMinTotalFare(minTotalFare);
        return fare;
    }

    private static EstimatedFareForTaxi taxi(String type, FareForVehicleClass... fares) {
        EstimatedFareForTaxi taxi = new EstimatedFareForTaxi();
        taxi.setTaxiType(type);
        // The fares are copied into an ArrayList, so the list is resizable, unlike a bare
        // Arrays.asList.
        taxi.setFares(new ArrayList<>(Arrays.asList(fares)));
        return taxi;
    }

    /** The fare estimate becomes the list of vehicles offered, cheapest first, and the chosen class is found in it. */
    @Test
    public void estimateListsVehiclesCheapestFirstAndFindsTheChosenClass() {
        DetailedEstimatedFare estimate = new DetailedEstimatedFare();
        FareForVehicleClass sedan = fare("f2", "Sedan", 420);
        estimate.setFareForTaxis(Arrays.asList(
                taxi("Exclusive", fare("f1", "SUV", 610), sedan),
                taxi("Auto", fare("f3", "Auto", 150))));

        // Minimum fares of 150, 420 and 610 from two taxi types flatten into one list ordered f3,
        // f2, f1.
        List<FareForVehicleClass> offered = TaxiBookingUtils.classifyAvailableTaxiFares(estimate);
        assertEquals(Arrays.asList("f3", "f2", "f1"), Arrays.asList(offered.get(0).getFixedFareId(), offered.get(1).getFixedFareId(), offered.get(2).getFixedFareId()));
        // The lower-case "sedan" still returns the very Sedan object. A class not in the estimate
        // gives null.
        assertSame(sedan, TaxiBookingUtils.getMatchingFareForVehicle(estimate, "sedan"));
        assertNull(TaxiBookingUtils.getMatchingFareForVehicle(estimate, "TT"));
    }

    /** A new booking near an active one of the same trip type and time is reported as its duplicate. */
    @Test
    public void bookingNearAnActiveTripAtTheSameTimeIsADuplicate() {
        // The active trip starts two hours from now.
        long start = System.currentTimeMillis() + 2 * 3600000L;
        TaxiRidePassenger active = new TaxiRidePassenger();
        active.setId(21);
        active.setTripType("Local");
        active.setStartLat(12.9716);
        active.setStartLng(77.5946);
        active.setEndLat(12.9352);
        active.setEndLng(77.6245);
        active.setStartTimeMs(start);
        TaxiTripCache.getInstance().activeTaxiRidePassengers = new ArrayList<>(Arrays.asList(active));

        // Pickup and drop are each within about 60 metres of the active trip's ends.
        Location pickup = new Location(12.9720, 77.5950, "MG Road");
        Location drop = new Location(12.9350, 77.6240, "Koramangala");
        Date sameTime = new Date(start + 30 * 60000L);
        // A start 30 minutes after the active trip counts as the same time.
        assertSame(active, TaxiBookingUtils.isDuplicate(pickup, drop, "Local", sameTime, sameTime, 0));
        // Passing 21 as the last argument leaves trip 21 out of the check.
        assertNull(TaxiBookingUtils.isDuplicate(pickup, drop, "Local", sameTime, sameTime, 21)); // editing that trip itself
        // Three hours after the active start is far enough that no duplicate is reported.
        Date later = new Date(start + 3 * 3600000L);
        assertNull(TaxiBookingUtils.isDuplicate(pickup, drop, "Local", later, later, 0));
    }

    /** Rental booking: one package per distance, then the vehicle choices of the picked package in vehicle order. */
    @Test
    public void rentalPackagesOfferOnePerDistanceThenVehiclesOfThePickedOne() {
        // Three packages are 40 km in SUV, Hatchback and Sedan, and one is 80 km in Sedan.
        List<RentalPackageConfig> all = Arrays.asList(
                rental(1, "SUV", 40, 240), rental(2, "Hatchback", 40, 240),
                rental(3, "Sedan", 80, 480), rental(4, "Sedan", 40, 240));

        List<RentalPackageConfig> distinct = RentalTaxiBookingUtils.getDistinctRentalPackagesForKM(all);
        // The four packages reduce to one per distance, with 40 km first and 80 km second.
        assertEquals(2, distinct.size());
        assertEquals(80, distinct.get(1).getPkgDistanceInKm());

        // Picking the 40 km SUV package returns the three 40 km packages ordered Hatchback, Sedan,
        // SUV, without the 80 km one.
        List<RentalPackageConfig> vehicles = RentalTaxiBookingUtils.getAllRentalPackagesForSelectedPackageRange(all, all.get(0));
        assertEquals(Arrays.asList("Hatchback", "Sedan", "SUV"),
                Arrays.asList(vehicles.get(0).getVehicleClass(), vehicles.get(1).getVehicleClass(), vehicles.get(2).getVehicleClass()));
    }

    /** The customer's own fare: bounds from the allowed percentages, changeable only from 15 minutes before a booked start. */
    @Test
    public void customerFareChangeStaysInItsBoundsAndWindow() {
        // A 10 percent band around 199.5 runs from 179.55 to 219.45, and it is expected as the
        // whole numbers 180 and 219.
        assertEquals(219, TaxiBookingUtils.getMaximumCustomerChangeableFareForTaxi(199.5, 10), 0);
        assertEquals(180, TaxiBookingUtils.getMinimumCustomerChangeableFareForTaxi(199.5, 10), 0);

        TaxiRidePassenger trip = new TaxiRidePassenger();
        trip.setStartTimeMs(System.currentTimeMillis() + 10 * 60000L);
        // A start 10 minutes ahead is inside the 15-minute window, so non-zero percentages allow a
        // change while zero percentages do not.
        assertTrue(TaxiBookingUtils.isFareChangeEnabled(20, 10, trip));
        assertFalse(TaxiBookingUtils.isFareChangeEnabled(0, 0, trip));
        // A start two hours ahead is outside the window.
        trip.setStartTimeMs(System.currentTimeMillis() + 2 * 3600000L);
        assertFalse(TaxiBookingUtils.isFareChangeEnabled(20, 10, trip));
        trip.setStartTimeMs(System.currentTimeMillis());
        // A trip with a b2b user id is refused even at its start time.
        trip.setB2bUserId(4);
        assertFalse(TaxiBookingUtils.isFareChangeEnabled(20, 10, trip));
    }

    /** At booking, the customer gets the coupon or the fare discount, whichever saves more. */
    @Test
    public void couponOrFareDiscountWhicheverSavesMore() {
        SystemCouponCode coupon = new SystemCouponCode();
        coupon.setCouponType("FareDiscount");
        coupon.setDiscountPercent(10);
        coupon.setMaxDiscount(40);
        // 10 percent of 450 is 45, capped at the coupon's maximum of 40. Against a discount of 30,
        // the coupon wins with a saving of 40.
        assertEquals("COUPON", TaxiBookingUtils.getMaxBenefitsForCouponOrDiscount(coupon, 450, 0, 30).getLeft());
        assertEquals(40, TaxiBookingUtils.getMaxBenefitsForCouponOrDiscount(coupon, 450, 0, 30).getRight(), 0);
        // Against a discount of 50, the cap of 40 loses, so the discount is chosen.
        assertEquals("DISCOUNT", TaxiBookingUtils.getMaxBenefitsForCouponOrDiscount(coupon, 450, 0, 50).getLeft());
    }

    /**
     * Duration follows distance, 40 km with 240 minutes, though no test asserts it.
     */
    private static RentalPackageConfig rental(long id, String vehicleClass, int km, int mins) {
        RentalPackageConfig config = new RentalPackageConfig();
        config.setId(id);
        config.setVehicleClass(vehicleClass);
        config.setPkgDistanceInKm(km);
        config.setPkgDurationInMins(mins);
        return config;
    }
}
