package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserSystemCouponCode;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (test scope) for the airport part of the taxi servers: fares to or from an airport of
 * taxi-airports.csv are marked as airport pickup or drop (the app then offers a return trip), and
 * a passenger at the airport confirms landing on the group; the return trip of an airport taxi
 * gets the return-trip coupon (RETURN_DISCOUNT_PERCENT off its fare, at most RETURN_MAX_DISCOUNT).
 * (The rental endpoints are in TaxiArea.)
 */
class TaxiRental {
    static final String RETURN_COUPON = "RETURNTRIP5";
    static final float RETURN_DISCOUNT_PERCENT = 5, RETURN_MAX_DISCOUNT = 100;

    private final TaxiArea area;
    /** The return-trip coupon each user got (user id to coupon). */
    final Map<Long, UserCouponCode> returnCoupons = new ConcurrentHashMap<>();

    TaxiRental(TaxiArea area) {
        this.area = area;
    }

    void register(StandInServer server) {
        server.route("PUT", TaxiArea.DEMAND + "/taxi/booking/confirm/customer/landing", this::confirmLanding);
        server.route("PUT", TaxiArea.DEMAND + "/taxi/booking/pending/customer/landing", r -> area.group(r.longParam("taxiGroupId")));
        server.route("POST", TaxiArea.API + "/QRPromotion/applicable/returntrip/coupon", r -> applicableReturnCoupon(r.longParam("userId")));
        server.route("POST", TaxiArea.API + "/QRPromotion/create/user/coupon", r -> createReturnCoupon(r.longParam("userId"), r.required("systemCouponCode")));
    }

    UserSystemCouponCode applicableReturnCoupon(long userId) {
        SystemCouponCode system = new SystemCouponCode();
        system.setCouponCode(RETURN_COUPON);
        system.setOfferName(RETURN_DISCOUNT_PERCENT + "% off the return trip");
        system.setDiscountPercent(RETURN_DISCOUNT_PERCENT);
        system.setMaxDiscount(RETURN_MAX_DISCOUNT);
        system.setCouponType("DISCOUNT");
        system.setUsageContext("TAXI");
        system.setStatus("ACTIVE");
        UserSystemCouponCode answer = new UserSystemCouponCode();
        answer.setSystemCouponCode(system);
        answer.setUserCouponCode(returnCoupons.get(userId));
        return answer;
    }

    UserCouponCode createReturnCoupon(long userId, String systemCode) {
        if (!RETURN_COUPON.equals(systemCode)) throw new ApiError(400, 1021, "No such offer");
        return returnCoupons.computeIfAbsent(userId, id -> {
            UserCouponCode c = new UserCouponCode();
            c.setId(area.server.nextId());
            c.setUserId(id);
            c.setCouponCode(RETURN_COUPON);
            c.setOfferName(applicableReturnCoupon(id).getSystemCouponCode().getOfferName());
            c.setDiscountPercent(RETURN_DISCOUNT_PERCENT);
            c.setMaxDiscount(RETURN_MAX_DISCOUNT);
            c.setCouponType("DISCOUNT");
            c.setUsageContext("TAXI");
            c.setStatus("ACTIVE");
            c.setActivationTime(new Date());
            return c;
        });
    }

    /** A booking made with the user's return-trip coupon gets its discount off the fare. */
    void applyReturnCoupon(TaxiRidePassenger p) {
        UserCouponCode c = returnCoupons.get(p.getUserId());
        if (c == null || !RETURN_COUPON.equalsIgnoreCase(p.getCouponCode())) return;
        double fare = p.getMaxFare() - Math.min(RETURN_MAX_DISCOUNT, Math.round(p.getMaxFare() * RETURN_DISCOUNT_PERCENT / 100));
        p.setMaxFare(fare);
        p.setInitialFare(fare);
        c.setUsedTimes(c.getUsedTimes() + 1);
    }

    /** The client configuration's airports (the app sets its geofences around them), instant taxi zones and taxi support numbers. */
    static void configure(ClientConfiguration configuration) {
        List<TaxiAirportLocationConfig> airports = new ArrayList<>();
        for (String[] a : TaxiArea.rows("taxi-airports.csv")) {
            TaxiAirportLocationConfig airport = new TaxiAirportLocationConfig();
            airport.setId(a[0]);
            airport.setLat(Double.parseDouble(a[2]));
            airport.setLng(Double.parseDouble(a[3]));
            airport.setRadius(Double.parseDouble(a[4]));
            airport.setCityName(a[5]);
            airports.add(airport);
        }
        configuration.setTaxiAirportLocationConfigList(airports);
        // the zones where a local taxi can be booked for a pickup within minutes (taxi-instant.csv)
        List<com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation> instant = new ArrayList<>();
        for (String[] z : TaxiArea.rows("taxi-instant.csv")) {
            com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation zone = new com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation();
            zone.setLocation(new com.syvitia.quickride.domain.model.taxishare.LocationLatLng(Double.parseDouble(z[1]), Double.parseDouble(z[2]), Double.parseDouble(z[3])));
            zone.setTripType(z[4]);
            zone.setAdvanceTimeInMinsForBookingToBeAllowed(Integer.parseInt(z[5]));
            instant.add(zone);
        }
        configuration.setInstantTaxiEnabledLocations(instant);
        // the taxi support desk the app calls (taxi-support.csv)
        String[] support = TaxiArea.rows("taxi-support.csv").get(0);
        configuration.setQuickRideSupportNumberForTaxi(support[0]);
        configuration.setQuickRideSupportNumberForOutstationTaxi(support[1]);
        configuration.setEscalationTaxiSupportMobileNumber(support[2]);
    }

    /** The airport (its name) within whose radius the point lies, or null. */
    static String airportAt(double lat, double lng) {
        for (String[] a : TaxiArea.rows("taxi-airports.csv")) {
            if (TaxiArea.km(lat, lng, Double.parseDouble(a[2]), Double.parseDouble(a[3])) <= Double.parseDouble(a[4])) return a[1];
        }
        return null;
    }

    /** Marks the fare as an airport pickup or drop when the start or the end is at an airport. */
    static void markAirport(FareForVehicleClass f, double sLat, double sLng, double eLat, double eLng) {
        f.setAirportPickUp(airportAt(sLat, sLng) != null);
        f.setAirportDrop(airportAt(eLat, eLng) != null);
    }

    /** The passenger landed: the group's passengers at the airport are confirmed, the group is answered. */
    Object confirmLanding(Request r) {
        TaxiRideGroup g = area.group(r.longParam("taxiGroupId"));
        long userId = r.longParam("userId");
        if (airportAt(g.getStartLat(), g.getStartLng()) == null) throw new ApiError(400, 1020, "This taxi is not an airport pickup");
        for (TaxiRidePassenger p : area.passengers.values()) {
            if (p.getTaxiGroupId() == g.getId() && p.getUserId() == userId && !TaxiArea.closed(p)) {
                p.setCustomerLandingConfirmedTimeMs(System.currentTimeMillis());
                p.setModifiedTimeMs(p.getCustomerLandingConfirmedTimeMs());
            }
        }
        return g;
    }
}
