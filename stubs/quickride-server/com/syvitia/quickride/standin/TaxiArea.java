package com.syvitia.quickride.standin;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.domain.model.taxishare.TaxiAllocationEngineConfig;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRideAllocationStatusUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRideCreationStatusUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the taxi servers: demand (fares, bookings, cancellation), trip, match,
 * engine, and the taxi parts of the api, financial and communication servers. Fares come from the
 * rate per vehicle class (taxi-rates.csv) and the route's distance and time; trips are stored with
 * their group; the drivers (taxi-drivers.csv) are moved through a trip by the plain driver-side
 * methods below, each publishing to the passenger what the step causes, as the servers do.
 */
public class TaxiArea implements Area {

    static final String DEMAND = "/taxidemandserver/rest", TRIP = "/taxitripmgmtserver/rest",
            MATCH = "/taxiroutematchserver/rest", ENGINE = "/taxirideengineserver/rest",
            API = "/apiserver/rest", FS = "/financialserver/rest", CM = "/communicationserver/rest";
    /** Beyond this road distance (km) a trip is an outstation trip. */
    static final double OUTSTATION_KM = 80;
    /** Road distance per straight-line distance, and the city speed (km/h) the time is taken from. */
    static final double ROAD_FACTOR = 1.3, CITY_KMPH = 25, HIGHWAY_KMPH = 55;
    static final double GST = 0.05;

    /** One rate of taxi-rates.csv. */
    static final class Rate {
        String taxiType, vehicleClass, description, shareType;
        int seats;
        double baseFare, baseKm, perKm, perMin, outstationPerKm, driverBataPerDay;
    }

    /** One driver of taxi-drivers.csv, with where the driver now is. */
    public static final class Driver {
        public long partnerId;
        public String name, contactNo, vehicleClass, vehicleModel, vehicleNumber;
        public float rating;
        public volatile double lat, lng;
        volatile long groupId;
    }

    StandInServer server;
    final List<Rate> rates = new ArrayList<>();
    final List<Driver> drivers = new ArrayList<>();
    final Map<String, FareForVehicleClass> fares = new ConcurrentHashMap<>();
    final Map<Long, TaxiRidePassenger> passengers = new ConcurrentHashMap<>();
    final Map<Long, TaxiRideGroup> groups = new ConcurrentHashMap<>();
    final Map<Long, TaxiRideCancellation> cancellations = new ConcurrentHashMap<>();
    final Map<Long, RegularTaxiRide> regularRides = new ConcurrentHashMap<>();
    final List<TaxiRideEtiquette> etiquettes = new CopyOnWriteArrayList<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        for (String[] r : rows("taxi-rates.csv")) {
            Rate rate = new Rate();
            rate.taxiType = r[0];
            rate.vehicleClass = r[1];
            rate.description = r[2];
            rate.seats = Integer.parseInt(r[3]);
            rate.baseFare = Double.parseDouble(r[4]);
            rate.baseKm = Double.parseDouble(r[5]);
            rate.perKm = Double.parseDouble(r[6]);
            rate.perMin = Double.parseDouble(r[7]);
            rate.outstationPerKm = Double.parseDouble(r[8]);
            rate.driverBataPerDay = Double.parseDouble(r[9]);
            rate.shareType = r[10];
            rates.add(rate);
        }
        for (String[] r : rows("taxi-drivers.csv")) {
            Driver d = new Driver();
            d.partnerId = Long.parseLong(r[0]);
            d.name = r[1];
            d.contactNo = r[2];
            d.vehicleClass = r[3];
            d.vehicleModel = r[4];
            d.vehicleNumber = r[5];
            d.rating = Float.parseFloat(r[6]);
            d.lat = Double.parseDouble(r[7]);
            d.lng = Double.parseDouble(r[8]);
            drivers.add(d);
        }
        for (String[] r : rows("taxi-etiquettes.csv")) {
            TaxiRideEtiquette e = new TaxiRideEtiquette();
            e.setId(Long.parseLong(r[0]));
            e.setVehicleType(r[1]);
            e.setGuideline(r[2]);
            e.setFeedbackMsg(r[3]);
            e.setSeverity(Integer.parseInt(r[4]));
            etiquettes.add(e);
        }

        server.route("GET", DEMAND + "/taxi/around/location", this::taxisAround);
        server.route("GET", DEMAND + "/taxi/fare", this::fare);
        server.route("POST", DEMAND + "/taxi/booking", this::book);
        server.route("GET", DEMAND + "/taxi/booking/taxiRidePassenger/details", r -> details(passenger(r, "taxiRidePassengerId")));
        server.route("GET", DEMAND + "/taxi/booking/activeTaxiRides", r -> tripsOf(r.longParam("userId"), true));
        server.route("GET", DEMAND + "/taxi/booking/closedTaxiRides", this::closedTrips);
        server.route("PUT", DEMAND + "/taxi/booking/updateSharingToExclusive", r -> changeShareType(r, "Exclusive"));
        server.route("PUT", DEMAND + "/taxi/booking/updateExclusiveToSharing", r -> changeShareType(r, "AnySharing"));
        server.route("GET", DEMAND + "/regularTaxi/rides", r -> regularRidesOf(r.longParam("userId")));

        server.route("GET", DEMAND + "/taxi/booking/taxiLocation", r -> driverLocation(group(r.longParam("taxiGroupId"))));
        server.route("GET", DEMAND + "/taxi/fare/details/passenger", r -> fareBreakUp(passenger(r, "id")));
        server.route("GET", DEMAND + "/taxi/booking/agent", this::agent);
        server.route("GET", DEMAND + "/taxi/allocation/config", r -> allocationConfig());
        server.route("GET", ENGINE + "/riderisk/taxiRideGroup", r -> new ArrayList<>());
        server.route("GET", API + "/taxiRideEtiquette/all", r -> StandInServer.copy(etiquettes));
        server.route("GET", DEMAND + "/taxiride/invite/ride", r -> new ArrayList<>());
        server.route("GET", TRIP + "/trip/bid/open", r -> new ArrayList<>());

        server.route("GET", DEMAND + "/taxi/booking/max/cancellation", r -> cancellationFee(passenger(r, "taxiRidePassengerId")));
        server.route("PUT", DEMAND + "/taxi/booking/cancel", this::cancel);
        server.route("GET", DEMAND + "/taxi/ride/cancellation/passenger", this::cancellationsOf);
        server.route("GET", FS + "/taxiRideInvoice/compensation", this::cancellationInvoice);
    }

    // ---- taxi tab and booking ----

    Object taxisAround(Request r) {
        double lat = r.doubleParam("latitude"), lng = r.doubleParam("longitude");
        int max = (int) r.longParam("maxResults", 10);
        String taxiType = r.param("taxiType");
        List<PartnerRecentLocationInfo> near = new ArrayList<>();
        for (Driver d : drivers) {
            if (d.groupId != 0 || km(lat, lng, d.lat, d.lng) > 5) continue;
            Rate rate = rateOf(d.vehicleClass);
            if (taxiType != null && rate != null && !taxiType.equalsIgnoreCase(rate.taxiType)) continue;
            if (near.size() < max) {
                near.add(new PartnerRecentLocationInfo(d.partnerId, d.lat, d.lng, 0f, 0, new Date(), d.vehicleClass, "Available"));
            }
        }
        return near;
    }

    Object fare(Request r) {
        double sLat = r.doubleParam("startLat"), sLng = r.doubleParam("startLng");
        double eLat = r.doubleParam("endLat"), eLng = r.doubleParam("endLng");
        long start = r.longParam("startTime");
        double distance = Math.round(km(sLat, sLng, eLat, eLng) * ROAD_FACTOR * 10) / 10.0;
        boolean outstation = distance > OUTSTATION_KM;
        String journeyType = r.param("journeyType") != null ? r.param("journeyType") : "OneWay";
        boolean roundTrip = outstation && "RoundTrip".equalsIgnoreCase(journeyType);
        int minutes = (int) Math.ceil(distance / (outstation ? HIGHWAY_KMPH : CITY_KMPH) * 60);
        long end = r.longParam("expectedEndTime", start + minutes * 60_000L * (roundTrip ? 2 : 1));
        long routeId = server.nextId();
        String polyline = PolyUtil.encode(List.of(new LatLng(sLat, sLng), new LatLng(eLat, eLng)));
        Map<String, Map<String, FareForVehicleClass>> byType = new LinkedHashMap<>();
        for (Rate rate : rates) {
            if (outstation && rate.outstationPerKm == 0) continue;
            FareForVehicleClass f = new FareForVehicleClass();
            f.setTripType(outstation ? "Outstation" : "Local");
            f.setTaxiType(rate.taxiType);
            f.setVehicleClass(rate.vehicleClass);
            f.setVehicleDescription(rate.description);
            f.setShareType(rate.shareType);
            f.setSeatCapacity(rate.seats);
            f.setBaseFare(rate.baseFare);
            f.setBaseFareFreeKm(rate.baseKm);
            f.setExtraKmFare(outstation ? rate.outstationPerKm : rate.perKm);
            f.setPerMinFare(rate.perMin);
            f.setOverviewPolyline(polyline);
            double billable = roundTrip ? 2 * distance : distance;
            double rideFare;
            if (outstation) {
                int days = (int) Math.max(1, Math.ceil((end - start) / 86_400_000.0));
                f.setNoOfDays(days);
                f.setDriverBata(rate.driverBataPerDay * days);
                rideFare = billable * rate.outstationPerKm + f.getDriverBata();
            } else {
                f.setDurationBasedFare(rate.perMin * minutes);
                rideFare = rate.baseFare + Math.max(0, billable - rate.baseKm) * rate.perKm + f.getDurationBasedFare();
            }
            double gst = Math.round(rideFare * GST * 100) / 100.0;
            double total = Math.round(rideFare + gst);
            f.setMinGst(gst);
            f.setMaxGst(gst);
            f.setRideFareGstPercent(GST * 100);
            f.setMinTotalFare(total);
            f.setMaxTotalFare(total);
            f.setMinTotalFareBeforeDiscount(total);
            f.setMaxTotalFareBeforeDiscount(total);
            f.setSelectedMaxFare(total);
            f.setFixedFareId(String.valueOf(server.nextId()));
            byType.computeIfAbsent(rate.taxiType, k -> new LinkedHashMap<>()).put(rate.vehicleClass + "/" + rate.shareType, f);
        }
        DetailedEstimatedFare estimate = new DetailedEstimatedFare();
        estimate.updateCompleteEstimatedFare(byType, distance, minutes, String.valueOf(routeId), new Date(start),
                new Date(end), false, false, outstation ? "Outstation" : "Local");
        for (Map<String, FareForVehicleClass> m : byType.values()) {
            for (FareForVehicleClass f : m.values()) fares.put(f.getFixedFareId(), f);
        }
        return estimate;
    }

    Object book(Request r) {
        long userId = r.longParam("userId");
        FareForVehicleClass fare = r.param("fixedFareId") == null ? null : fares.get(r.param("fixedFareId"));
        if (fare == null) throw new ApiError(400, 1003, "The fare has expired, please check the fare again");
        TaxiRidePassenger p = new TaxiRidePassenger();
        p.setId(server.nextId());
        p.setUserId(userId);
        p.setUserName(r.param("createdBy"));
        p.setContactNo(r.param("contactNo"));
        p.setStatus("Requested");
        p.setTripType(fare.getTripType());
        p.setJourneyType(r.param("journeyType") != null ? r.param("journeyType") : "OneWay");
        p.setShareType(fare.getShareType());
        p.setInitialShareType(fare.getShareType());
        p.setTaxiType(fare.getTaxiType());
        p.setTaxiVehicleCategory(fare.getVehicleClass());
        p.setNoOfSeats((int) r.longParam("noOfSeats", 1));
        p.setStartAddress(r.param("startAddress"));
        p.setStartLat(r.doubleParam("startLat"));
        p.setStartLng(r.doubleParam("startLng"));
        p.setStartCity(r.param("startCity"));
        p.setStartState(r.param("startState"));
        p.setStartArea(r.param("startArea"));
        p.setEndAddress(r.param("endAddress"));
        p.setEndLat(r.doubleParam("endLat"));
        p.setEndLng(r.doubleParam("endLng"));
        p.setEndCity(r.param("endCity"));
        p.setEndState(r.param("endState"));
        p.setEndArea(r.param("endArea"));
        p.setStartTimeMs(r.longParam("startTime"));
        p.setPickupTimeMs(p.getStartTimeMs());
        p.setExpectedEndTimeMs(fare.getEndTimeMs());
        p.setDropTimeMs(fare.getEndTimeMs());
        p.setDistance(fare.getDistance());
        p.setDurationInMins(fare.getTimeDuration());
        p.setRouteId(Long.parseLong(fare.getRouteId()));
        p.setRoutePolyline(fare.getOverviewPolyline());
        p.setInitialFare(fare.getMaxTotalFare());
        p.setOriginalFare(fare.getMaxTotalFare());
        p.setMaxFare(fare.getMaxTotalFare());
        p.setFixedFareRefId(fare.getFixedFareId());
        p.setAdvanceFare(r.longParam("advPaymentPercent", 0) * fare.getMaxTotalFare() / 100);
        p.setPaymentType(r.param("paymentType"));
        p.setPaymentMode(r.param("paymentMode"));
        p.setCouponCode(r.param("couponCode"));
        p.setRefInviteId(r.param("refInviteId"));
        p.setRefRequestId(r.param("refRequestId"));
        p.setPickupOtp(String.valueOf(1000 + p.getId() % 9000));
        p.setPickupOrder(1);
        p.setDropOrder(1);
        p.setCreationTimeMs(System.currentTimeMillis());
        p.setModifiedTimeMs(p.getCreationTimeMs());
        long joinGroup = r.longParam("taxiGroupId", 0);
        TaxiRideGroup g = joinGroup != 0 ? group(joinGroup) : newGroup(p, fare);
        if (joinGroup != 0) {
            if (g.getAvailableSeats() < p.getNoOfSeats()) throw new ApiError(400, 1004, "No seats left in this taxi");
            g.setAvailableSeats(g.getAvailableSeats() - p.getNoOfSeats());
            g.setNoOfPassengers(g.getNoOfPassengers() + 1);
            p.setPickupOrder(g.getNoOfPassengers());
            p.setDropOrder(g.getNoOfPassengers());
        }
        p.setTaxiGroupId(g.getId());
        p.setTaxiRideJoinTimeMs(p.getCreationTimeMs());
        passengers.put(p.getId(), p);
        TaxiRideCreationStatusUpdate created = new TaxiRideCreationStatusUpdate();
        created.setTaxiRidePassengerId(p.getId());
        created.setUserId(userId);
        created.setStatus(p.getStatus());
        created.setTaxiRideGroupId(g.getId());
        created.setTaxiRideGroupStatus(g.getStatus());
        created.setPickupTimeMs(p.getPickupTimeMs());
        created.setPickupOtp(p.getPickupOtp());
        created.setNoOfSeats(p.getNoOfSeats());
        server.events().toUser(userId, created);
        return details(p);
    }

    TaxiRideGroup newGroup(TaxiRidePassenger p, FareForVehicleClass fare) {
        TaxiRideGroup g = new TaxiRideGroup();
        g.setId(server.nextId());
        g.setRefUserId(p.getUserId());
        g.setTripType(p.getTripType());
        g.setJourneyType(p.getJourneyType());
        g.setTaxiType(p.getTaxiType());
        g.setTaxiVehicleCategory(p.getTaxiVehicleCategory());
        g.setShareType(p.getShareType());
        g.setBookingType("Normal");
        g.setRouteCategory(p.getTripType());
        g.setCapacity(fare.getSeatCapacity());
        g.setAvailableSeats(fare.getSeatCapacity() - p.getNoOfSeats());
        g.setNoOfPassengers(1);
        g.setStatus(TaxiRideGroup.STATUS_CONFIRMED);
        g.setBookingStatus(TaxiRideGroup.BOOKING_STATUS_OPEN);
        g.setStartTimeMs(p.getStartTimeMs());
        g.setExpectedEndTimeMs(p.getExpectedEndTimeMs());
        g.setStartAddress(p.getStartAddress());
        g.setStartCity(p.getStartCity());
        g.setStartLat(p.getStartLat());
        g.setStartLng(p.getStartLng());
        g.setEndAddress(p.getEndAddress());
        g.setEndCity(p.getEndCity());
        g.setEndLat(p.getEndLat());
        g.setEndLng(p.getEndLng());
        g.setDistance(p.getDistance());
        g.setRouteId(p.getRouteId());
        g.setRoutePolyline(p.getRoutePolyline());
        g.setFixedFareRefId(p.getFixedFareRefId());
        g.setTaxiPartnerCode("QUICKRIDE");
        g.setCreationTimeMs(p.getCreationTimeMs());
        g.setModifiedTimeMs(p.getCreationTimeMs());
        groups.put(g.getId(), g);
        return g;
    }

    TaxiRidePassengerDetails details(TaxiRidePassenger p) {
        TaxiRidePassengerDetails d = new TaxiRidePassengerDetails();
        d.setTaxiRidePassenger(p);
        d.setTaxiRideGroup(groups.get(p.getTaxiGroupId()));
        d.setMaxPercentFareCanIncrease(30);
        d.setMaxPercentFareCanDecrease(10);
        d.setFreeWaitingMinutes(5);
        d.setWaitingChargePerMinute(2);
        d.setDriverReachedPickupTime(p.getPickupReachedTimeMs());
        return d;
    }

    List<TaxiRidePassenger> tripsOf(long userId, boolean active) {
        List<TaxiRidePassenger> list = new ArrayList<>();
        for (TaxiRidePassenger p : passengers.values()) {
            if (p.getUserId() == userId && active == !closed(p)) list.add(p);
        }
        list.sort((a, b) -> Long.compare(a.getStartTimeMs(), b.getStartTimeMs()));
        return list;
    }

    Object closedTrips(Request r) {
        List<TaxiRidePassenger> closed = tripsOf(r.longParam("userId"), false);
        java.util.Collections.reverse(closed);
        int from = (int) Math.min(closed.size(), r.longParam("offSet", 0));
        int to = (int) Math.min(closed.size(), from + r.longParam("limit", 20));
        return new ArrayList<>(closed.subList(from, to));
    }

    Object changeShareType(Request r, String shareType) {
        TaxiRidePassenger p = passenger(r, "taxiRidePassengerId");
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        if (TaxiRideGroup.STATUS_STARTED.equals(g.getStatus())) throw new ApiError(400, 1005, "The taxi has already started");
        FareForVehicleClass now = fares.get(p.getFixedFareRefId());
        FareForVehicleClass other = null;
        String fixedFareId = r.param("fixedFareId");
        if (fixedFareId != null) other = fares.get(fixedFareId);
        for (FareForVehicleClass f : fares.values()) {
            if (other == null && now != null && shareType.equals(f.getShareType()) && f.getTaxiType().equals(now.getTaxiType())
                    && f.getRouteId().equals(now.getRouteId())) other = f;
        }
        if (other == null) throw new ApiError(400, 1006, "This taxi can't be changed to " + shareType);
        p.setShareType(shareType);
        p.setTaxiVehicleCategory(other.getVehicleClass());
        p.setFixedFareRefId(other.getFixedFareId());
        p.setMaxFare(other.getMaxTotalFare());
        p.setInitialFare(other.getMaxTotalFare());
        g.setShareType(shareType);
        g.setTaxiVehicleCategory(other.getVehicleClass());
        g.setCapacity(other.getSeatCapacity());
        g.setAvailableSeats(other.getSeatCapacity() - g.getNoOfPassengers());
        return details(p);
    }

    Object regularRidesOf(long userId) {
        List<RegularTaxiRide> list = new ArrayList<>();
        for (RegularTaxiRide ride : regularRides.values()) {
            if (ride.getUserId() == userId && !"Cancelled".equalsIgnoreCase(ride.getStatus())) list.add(ride);
        }
        return list;
    }

    // ---- live trip ----

    RideParticipantLocation driverLocation(TaxiRideGroup g) {
        Driver d = driverOf(g);
        if (d == null) throw new ApiError(404, 1007, "No taxi is allotted yet");
        RideParticipantLocation l = new RideParticipantLocation();
        l.setRideId(g.getId());
        l.setUserId(d.partnerId);
        l.setLatitude(d.lat);
        l.setLongitude(d.lng);
        l.setLastUpdateTime(new Date());
        l.setLastUpdateTimeMillis(System.currentTimeMillis());
        l.setRideType("Taxi");
        return l;
    }

    PassengerFareBreakUp fareBreakUp(TaxiRidePassenger p) {
        PassengerFareBreakUp b = new PassengerFareBreakUp();
        FareForVehicleClass fare = fares.get(p.getFixedFareRefId());
        b.setFareForVehicleClass(fare);
        b.setTaxiPartnerCode("QUICKRIDE");
        b.setInitialFare(p.getInitialFare());
        b.setTotalFare(closed(p) ? p.getFinalFare() : p.getMaxFare());
        b.setTaxiPartnerFare(b.getTotalFare());
        b.setAdvanceAmount(p.getAdvanceFare());
        b.setPendingAmount(p.getPendingAmount());
        b.setCouponCode(p.getCouponCode());
        b.setDropOtp(p.getDropOtp());
        if ("Exclusive".equalsIgnoreCase(p.getShareType())) {
            b.setExclusiveFare(p.getMaxFare());
            b.setExclusiveFixedFareId(p.getFixedFareRefId());
        } else {
            b.setTaxiPoolFare(p.getMaxFare());
            b.setTaxiPoolFixedFareId(p.getFixedFareRefId());
        }
        return b;
    }

    Object agent(Request r) {
        TaxiRideGroup g = group(r.longParam("taxiGroupId"));
        SupportAgentDetails a = new SupportAgentDetails();
        a.setAgentName("Operations desk " + (g.getStartCity() == null ? "" : g.getStartCity()).trim());
        a.setAgentMobileNo(8000000000L + g.getId() % 100);
        return a;
    }

    /** Minutes before the start at which a driver is sought, by distance band, as the engine reads them. */
    TaxiAllocationEngineConfig allocationConfig() {
        TaxiAllocationEngineConfig c = new TaxiAllocationEngineConfig();
        c.setMinutesToWaitAfterInstantTripCreationToTriggerAllocation(0);
        c.setMinutesToWaitAfterScheduledTripCreationToTriggerAllocation(5);
        c.setThresholdTimeBeforeTripStartToTriggerAllocationForUpto10KmTrip(30);
        c.setThresholdTimeBeforeTripStartToTriggerAllocationFor10To20KmTrip(45);
        c.setThresholdTimeBeforeTripStartToTriggerAllocationFor20To35KmTrip(60);
        c.setThresholdTimeBeforeTripStartToTriggerAllocationForAbove35KmTrip(90);
        c.setThresholdTimeBeforeTripStartToTriggerAllocationForOutstationTrip(180);
        return c;
    }

    // ---- cancel ----

    /** The fee for cancelling now: none before a driver is on the way, then a part of the fare; a started trip can't be cancelled. */
    double cancellationFee(TaxiRidePassenger p) {
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        if ("Started".equalsIgnoreCase(p.getStatus()) || TaxiRideGroup.STATUS_STARTED.equals(g.getStatus())) {
            throw new ApiError(400, 2747, "The taxi has started, so the trip can't be cancelled");
        }
        if ("DriverReachPickup".equalsIgnoreCase(p.getStatus())) return Math.min(100, Math.round(p.getMaxFare() * 0.2));
        if (driverOf(g) != null) return Math.min(50, Math.round(p.getMaxFare() * 0.1));
        return 0;
    }

    Object cancel(Request r) {
        TaxiRidePassenger p = passenger(r, "taxiRidePassengerId");
        if (closed(p)) throw new ApiError(400, 1008, "This trip is already " + p.getStatus());
        double fee = cancellationFee(p);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        Driver d = driverOf(g);
        TaxiRideCancellation c = new TaxiRideCancellation();
        c.setId(String.valueOf(server.nextId()));
        c.setTaxiGroupId(g.getId());
        c.setTaxiPassengerId(p.getId());
        c.setUserId(p.getUserId());
        c.setCancelledBy("CUSTOMER");
        c.setCancelReason(r.param("taxiUnjoinReason"));
        c.setPenalizedTo(fee > 0 ? "CUSTOMER" : null);
        c.setPenaltyAmount(fee);
        c.setCompensationAmountToPartner(fee);
        c.setCancelledTimeMs(System.currentTimeMillis());
        c.setCancellationDateTime(new Date(c.getCancelledTimeMs()));
        c.setCreationTimeMs(c.getCancelledTimeMs());
        c.setCustomerName(p.getUserName());
        if (d != null) {
            c.setPartnerId(d.partnerId);
            c.setDriverName(d.name);
            c.setDriverContactNo(d.contactNo);
            c.setVehicleNo(d.vehicleNumber);
            c.setVehicleModel(d.vehicleModel);
            c.setAllocatedTimeMs(g.getAllocationTimeMs());
        }
        cancellations.put(p.getId(), c);
        p.setStatus("Cancelled");
        p.setTaxiUnjoinReason(c.getCancelReason());
        p.setTaxiRideUnjoinTimeMs(c.getCancelledTimeMs());
        p.setCancellationAmount(fee);
        p.setModifiedTimeMs(c.getCancelledTimeMs());
        g.setNoOfPassengers(g.getNoOfPassengers() - 1);
        g.setAvailableSeats(g.getAvailableSeats() + p.getNoOfSeats());
        if (g.getNoOfPassengers() == 0) {
            g.setStatus(TaxiRideGroup.STATUS_CANCELLED);
            g.setCancelledTimeMs(c.getCancelledTimeMs());
            if (d != null) d.groupId = 0;
        }
        publishPassengerStatus(p);
        return null;
    }

    Object cancellationsOf(Request r) {
        List<TaxiRideCancellation> list = new ArrayList<>();
        TaxiRideCancellation c = cancellations.get(r.longParam("taxiPassengerId"));
        if (c != null) list.add(c);
        return list;
    }

    Object cancellationInvoice(Request r) {
        TaxiRideCancellation c = cancellations.get(Long.parseLong(r.required("refId")));
        if (c == null || c.getPenaltyAmount() == 0) return null;
        TaxiRidePassenger p = passengers.get(c.getTaxiPassengerId());
        TaxiRideInvoice invoice = new TaxiRideInvoice();
        invoice.setId(server.nextId());
        invoice.setRefId(String.valueOf(p.getId()));
        invoice.setSourceRefId(String.valueOf(p.getTaxiGroupId()));
        invoice.setStatus("Cancelled");
        invoice.setToUserName(c.getDriverName());
        invoice.setStartLocation(p.getStartAddress());
        invoice.setEndLocation(p.getEndAddress());
        invoice.setStartTimeMs(p.getStartTimeMs());
        invoice.setAmount(c.getPenaltyAmount());
        invoice.setNetAmountPaid(c.getPenaltyAmount());
        invoice.setPaymentType(p.getPaymentType());
        return invoice;
    }

    // ---- the driver's side: plain methods a run calls to move a trip ----

    /** Allots the nearest free driver of the trip's vehicle class to the trip's taxi; returns the driver. */
    public Driver allotDriver(long taxiRidePassengerId) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        Driver best = null;
        for (Driver d : drivers) {
            if (d.groupId == 0 && d.vehicleClass.equalsIgnoreCase(g.getTaxiVehicleCategory())
                    && (best == null || km(d.lat, d.lng, g.getStartLat(), g.getStartLng()) < km(best.lat, best.lng, g.getStartLat(), g.getStartLng()))) {
                best = d;
            }
        }
        if (best == null) throw new IllegalStateException("no free " + g.getTaxiVehicleCategory() + " driver");
        best.groupId = g.getId();
        g.setStatus(g.isDriverAllottedAtLeastOnce() ? TaxiRideGroup.STATUS_RE_ALLOTTED : TaxiRideGroup.STATUS_ALLOTTED);
        g.setDriverAllottedAtLeastOnce(true);
        g.setBookingStatus(TaxiRideGroup.BOOKING_STATUS_SUCCESS);
        g.setTaxiBookingId(String.valueOf(server.nextId()));
        g.setPartnerId(best.partnerId);
        g.setDriverName(best.name);
        g.setDriverContactNo(best.contactNo);
        g.setDriverRating(best.rating);
        g.setVehicleModel(best.vehicleModel);
        g.setVehicleNumber(best.vehicleNumber);
        g.setAllocationTimeMs(System.currentTimeMillis());
        TaxiRideAllocationStatusUpdate allocation = new TaxiRideAllocationStatusUpdate();
        allocation.setTaxiRidePassengerId(p.getId());
        allocation.setStatus("AllocationCompleted");
        server.events().toUser(p.getUserId(), allocation);
        publishGroupStatus(g, "NOT_TYPE_TAXI_ALLOTTED", "Taxi allotted",
                best.name + " (" + best.vehicleModel + " " + best.vehicleNumber + ") will pick you up");
        return best;
    }

    /** The driver sets out for the pickup. */
    public void driverEnRoute(long taxiRidePassengerId) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        p.setStatus("DriverEnRoutePickup");
        publishPassengerStatus(p);
        moveDriver(groups.get(p.getTaxiGroupId()), (p.getStartLat() + driverOf(groups.get(p.getTaxiGroupId())).lat) / 2,
                (p.getStartLng() + driverOf(groups.get(p.getTaxiGroupId())).lng) / 2);
    }

    /** The driver is at the pickup point. */
    public void reachedPickup(long taxiRidePassengerId) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        moveDriver(g, p.getStartLat(), p.getStartLng());
        p.setStatus("DriverReachPickup");
        p.setPickupReachedTimeMs(System.currentTimeMillis());
        publishPassengerStatus(p);
        notify(p, "NOT_TYPE_DRIVER_REACHED_TO_PICKUP", "Your taxi has arrived",
                g.getDriverName() + " is waiting at the pickup. Share OTP " + p.getPickupOtp());
    }

    /** The passenger is picked up (with the OTP the app shows) and the trip starts. */
    public void startTrip(long taxiRidePassengerId, String otp) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        if (!p.getPickupOtp().equals(otp)) throw new IllegalArgumentException("wrong OTP " + otp);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        long now = System.currentTimeMillis();
        p.setStatus("Started");
        p.setActualStartTimeMs(now);
        p.setDropOtp(String.valueOf(1000 + (p.getId() * 7) % 9000));
        g.setActualStartTimeMs(now);
        publishPassengerStatus(p);
        publishGroupStatus(g, "NOT_TYPE_TAXI_STARTED", "Trip started", "Your trip to " + p.getEndAddress() + " has started");
    }

    /** The trip ends at the drop after the distance travelled; the final fare is computed from it. */
    public void completeTrip(long taxiRidePassengerId, double travelledKm) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        moveDriver(g, p.getEndLat(), p.getEndLng());
        long now = System.currentTimeMillis();
        FareForVehicleClass fare = fares.get(p.getFixedFareRefId());
        double extraKm = Math.max(0, travelledKm - fare.getDistance());
        double finalFare = Math.round(p.getMaxFare() + extraKm * fare.getExtraKmFare() * (1 + GST));
        p.setFinalDistance(travelledKm);
        p.setFinalFare(finalFare);
        p.setPendingAmount(finalFare - p.getAdvanceFare());
        p.setActualEndTimeMs(now);
        p.setStatus("Completed");
        g.setActualEndTimeMs(now);
        if (allDone(g)) {
            g.setStatus(TaxiRideGroup.STATUS_COMPLETED);
            driverOf(g).groupId = 0;
        }
        publishPassengerStatus(p);
        notify(p, "NOT_TYPE_TAXI_COMPLETED", "Trip completed", "Your fare is Rs " + (long) finalFare);
    }

    // ---- what the steps publish ----

    void publishPassengerStatus(TaxiRidePassenger p) {
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        server.events().toUser(p.getUserId(), new TaxiRidePassengerStatus(p.getId(), p.getUserId(), p.getUserName(), p.getStatus(),
                g.getId(), g.getStatus(), p.getPickupTimeMs(), p.getPickupOrder(), p.getPickupOtp(), p.getDropTimeMs(), p.getDropOrder(), p.getNoOfSeats()));
    }

    void publishGroupStatus(TaxiRideGroup g, String notificationType, String title, String text) {
        TaxiRideGroupStatus status = new TaxiRideGroupStatus(g.getId(), g.getStatus(), g.getBookingStatus(), "QUICKRIDE", null,
                g.getDriverName(), g.getDriverContactNo(), null, null);
        status.getTaxiDetails().setVehicleModel(g.getVehicleModel());
        status.getTaxiDetails().setVehicleNumber(g.getVehicleNumber());
        for (TaxiRidePassenger p : passengers.values()) {
            if (p.getTaxiGroupId() != g.getId() || closed(p)) continue;
            status.setPickupOtp(p.getPickupOtp());
            server.events().toUser(p.getUserId(), status);
            notify(p, notificationType, title, text);
        }
    }

    void notify(TaxiRidePassenger p, String type, String title, String text) {
        UserNotification n = new UserNotification();
        n.setId((int) server.nextId());
        n.setUniqueId(server.nextId());
        n.setType(type);
        n.setTitle(title);
        n.setDescription(text);
        n.setPriority(1);
        n.setTime(new Date());
        n.setSendTo(String.valueOf(p.getUserId()));
        n.setGroupName("taxiRidePassengerId");
        n.setGroupValue(String.valueOf(p.getId()));
        n.setMsgClassName(TaxiRidePassenger.class.getName());
        try {
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(p));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> message = StandInServer.MAPPER.convertValue(n, LinkedHashMap.class);
        message.put("msgObjType", "noti");
        server.events().toUser(p.getUserId(), message);
    }

    void moveDriver(TaxiRideGroup g, double lat, double lng) {
        Driver d = driverOf(g);
        d.lat = lat;
        d.lng = lng;
        server.events().toTopic("location/taxiride/" + g.getId(), driverLocation(g));
    }

    // ---- look-ups ----

    TaxiRidePassenger passenger(Request r, String idParam) {
        TaxiRidePassenger p = passengers.get(r.longParam(idParam));
        if (p == null) throw new ApiError(404, 1002, "No such taxi trip");
        return p;
    }

    TaxiRideGroup group(long id) {
        TaxiRideGroup g = groups.get(id);
        if (g == null) throw new ApiError(404, 1002, "No such taxi");
        return g;
    }

    Driver driverOf(TaxiRideGroup g) {
        for (Driver d : drivers) if (d.groupId == g.getId()) return d;
        return null;
    }

    Rate rateOf(String vehicleClass) {
        for (Rate rate : rates) if (rate.vehicleClass.equalsIgnoreCase(vehicleClass)) return rate;
        return null;
    }

    boolean allDone(TaxiRideGroup g) {
        for (TaxiRidePassenger p : passengers.values()) if (p.getTaxiGroupId() == g.getId() && !closed(p)) return false;
        return true;
    }

    static boolean closed(TaxiRidePassenger p) {
        return "Completed".equalsIgnoreCase(p.getStatus()) || "Cancelled".equalsIgnoreCase(p.getStatus());
    }

    /** Straight-line distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The rows of a data file beside this class (comment lines start with #). */
    static List<String[]> rows(String file) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = open(file); BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split(",", -1));
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data " + file, e);
        }
        return rows;
    }

    static InputStream open(String file) throws Exception {
        InputStream in = TaxiArea.class.getResourceAsStream(file);
        return in != null ? in : Files.newInputStream(Paths.get("stubs/quickride-server/com/syvitia/quickride/standin", file));
    }
}
