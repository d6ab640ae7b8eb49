package com.syvitia.quickride.standin;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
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
import com.syvitia.quickride.taxi.model.fare.FinalFareDetails;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.taxi.model.book.TaxiRideDriverChangeInfo;
import com.syvitia.quickride.taxi.model.book.TaxiRideOtherCommuterDetails;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.taxi.model.fare.TaxiPaymentDetails;
import com.syvitia.quickride.taxi.model.feedback.TaxiFeedbackData;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.taxi.model.payment.TaxiRidePaymentStatus;
import com.syvitia.quickride.taxi.model.supply.emergency.TaxiAlert;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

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
    final Map<Long, List<RentalTaxiRideStopPoint>> stopPoints = new ConcurrentHashMap<>();
    final Map<Long, TaxiRideOtherCommuterDetails> commuters = new ConcurrentHashMap<>();
    final Map<Long, TaxiRideDriverChangeInfo> driverChanges = new ConcurrentHashMap<>();
    public final List<TaxiAlert> alerts = new CopyOnWriteArrayList<>();
    final List<TaxiUserAdditionalPaymentDetails> customerPayments = new CopyOnWriteArrayList<>();
    final List<TaxiTripExtraFareDetails> driverCharges = new CopyOnWriteArrayList<>();
    final List<TaxiConversationMessage> chats = new CopyOnWriteArrayList<>();
    final Map<Long, TaxiRideDetailedFeedback> feedbacks = new ConcurrentHashMap<>();
    final Map<Long, PaymentLinkData> paymentLinks = new ConcurrentHashMap<>();
    final TaxiPool pool = new TaxiPool(this);
    final TaxiRental rental = new TaxiRental(this);
    final TaxiPoolInvites poolInvites = new TaxiPoolInvites(this);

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
        server.route("POST", DEMAND + "/regularTaxi", this::saveRegularRide);
        server.route("PUT", DEMAND + "/regularTaxi/status", this::regularRideStatus);

        server.route("GET", DEMAND + "/taxi/booking/taxiLocation", r -> driverLocation(group(r.longParam("taxiGroupId"))));
        server.route("GET", DEMAND + "/taxi/fare/details/passenger", r -> fareBreakUp(passenger(r, "id")));
        server.route("GET", DEMAND + "/taxi/booking/agent", this::agent);
        server.route("GET", DEMAND + "/taxi/allocation/config", r -> allocationConfig());
        server.route("GET", ENGINE + "/riderisk/taxiRideGroup", r -> new ArrayList<>());
        server.route("GET", API + "/taxiRideEtiquette/all", r -> StandInServer.copy(etiquettes));
        server.route("GET", DEMAND + "/taxiride/invite/ride", r -> pool.openInvitesOf(r.longParam("rideId")));
        server.route("GET", TRIP + "/trip/bid/open", r -> new ArrayList<>());

        server.route("GET", DEMAND + "/taxi/booking/max/cancellation", r -> cancellationFee(passenger(r, "taxiRidePassengerId")));
        server.route("PUT", DEMAND + "/taxi/booking/cancel", this::cancel);
        server.route("GET", DEMAND + "/taxi/ride/cancellation/passenger", this::cancellationsOf);
        server.route("GET", FS + "/taxiRideInvoice/compensation", this::cancellationInvoice);

        server.route("GET", DEMAND + "/rental/taxi", this::rentalPackages);
        server.route("POST", DEMAND + "/rental/taxi/booking", this::book);
        server.route("GET", DEMAND + "/rental/taxi/all/stoppoint", r -> stopPointsOf(r.longParam("taxiGroupId")));
        server.route("PUT", DEMAND + "/rental/taxi/add/nextstopover", this::addStop);
        server.route("PUT", DEMAND + "/taxi/booking/update", this::update);
        server.route("PUT", DEMAND + "/taxi/booking/change/fare", this::changeFare);
        server.route("POST", DEMAND + "/taxi/booking/changeDriver", this::changeDriver);
        server.route("PUT", DEMAND + "/taxi/booking/update/commute", this::updateCommuter);
        server.route("POST", DEMAND + "/taxi/Alert", this::alert);

        server.route("PUT", DEMAND + "/taxi/booking/pay/bill", this::payBill);
        server.route("GET", DEMAND + "/taxi/booking/passengerPaymentDetails", r -> paymentDetails(passenger(r, "id")));
        server.route("PUT", DEMAND + "/taxi/booking/update/paymenttype", this::updatePaymentType);
        server.route("PUT", DEMAND + "/taxi/fare/details/create/paymentLink", this::paymentLink);
        server.route("POST", DEMAND + "/taxi/additional/payment", this::customerAddedPayment);
        server.route("PUT", DEMAND + "/taxi/fare/details/update/driver/payment/status", this::answerDriverCharge);

        server.route("GET", CM + "/taxi/conversation", this::conversation);
        server.route("PUT", CM + "/taxi/conversation", this::sendChat);
        server.route("PUT", CM + "/taxi/conversation/ack", this::ackChat);

        server.route("GET", FS + "/taxiRideInvoice/invoice/refId", r -> invoice(passengers.get(Long.parseLong(r.required("refId")))));
        server.route("GET", DEMAND + "/taxi/ride/detailed/feedback", r -> feedbacks.get(r.longParam("taxiRideId")));
        server.route("POST", DEMAND + "/taxi/ride/detailed/feedback", this::saveDetailedFeedback);
        server.route("POST", DEMAND + "/taxi/ride/feedback", this::saveFeedback);
        server.route("GET", DEMAND + "/taxi/ride/detailed/feedback/details", r -> feedbackDetails(passenger(r, "taxiRidePsgrId")));
        // The stand-in asks no driver-quality questions: the servers' list of them is empty.
        server.route("GET", DEMAND + "/taxi/ride/detailed/feedback/config", r -> new ArrayList<>());
        pool.register(server);
        rental.register(server);
        poolInvites.register(server);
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
        // a route the user chose (its id from the route repository, e.g. through stops): priced on its length
        RideRoute chosen = r.param("selectedRouteId") == null ? null : server.area(CarpoolArea.class).routes.get(Long.parseLong(r.param("selectedRouteId")));
        double distance = Math.round((chosen != null ? CarpoolGeo.length(CarpoolGeo.decode(chosen.getOverviewPolyline())) : km(sLat, sLng, eLat, eLng)) * ROAD_FACTOR * 10) / 10.0;
        boolean outstation = distance > OUTSTATION_KM;
        String journeyType = r.param("journeyType") != null ? r.param("journeyType") : "OneWay";
        boolean roundTrip = outstation && "RoundTrip".equalsIgnoreCase(journeyType);
        int minutes = (int) Math.ceil(distance / (outstation ? HIGHWAY_KMPH : CITY_KMPH) * 60);
        long end = r.longParam("expectedEndTime", start + minutes * 60_000L * (roundTrip ? 2 : 1));
        long routeId = chosen != null ? chosen.getRouteId() : server.nextId();
        String polyline = chosen != null ? chosen.getOverviewPolyline() : PolyUtil.encode(List.of(new LatLng(sLat, sLng), new LatLng(eLat, eLng)));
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
            TaxiRental.markAirport(f, sLat, sLng, eLat, eLng);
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
        // booked and waiting for a driver (the app reads Requested as a trip awaiting approval)
        p.setStatus("Confirmed");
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
        if (fare.getRentalPkgId() != null) p.setRentalPkgId(Long.parseLong(fare.getRentalPkgId()));
        p.setInitialFare(fare.getMaxTotalFare());
        p.setOriginalFare(fare.getMaxTotalFare());
        p.setMaxFare(fare.getMaxTotalFare());
        p.setFixedFareRefId(fare.getFixedFareId());
        p.setAdvanceFare(r.longParam("advPaymentPercent", 0) * fare.getMaxTotalFare() / 100);
        p.setPaymentType(r.param("paymentType"));
        p.setPaymentMode(r.param("paymentMode"));
        p.setCouponCode(r.param("couponCode"));
        rental.applyReturnCoupon(p);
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
        keepCommuter(p, r);
        if (joinGroup != 0) poolInvites.joined(p);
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
        d.setOtherPassengersInfo(poolInvites.othersOf(p));
        d.setMaxPercentFareCanIncrease(30);
        d.setMaxPercentFareCanDecrease(10);
        d.setFreeWaitingMinutes(5);
        d.setWaitingChargePerMinute(2);
        d.setDriverReachedPickupTime(p.getPickupReachedTimeMs());
        d.setTaxiRideOtherCommuterDetails(commuters.get(p.getId()));
        d.setTaxiRideDriverChangeInfo(driverChanges.get(p.getTaxiGroupId()));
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
        // allocateTaxiIfPoolNotConfirmed: the trip stays shared, and if no one has joined by the allotment it gets a taxi
        // of its own at the exclusive fare kept here; the app's exclusive switch shows the flag and, turned off, sends no fare
        boolean fallback = Boolean.parseBoolean(r.param("allocateTaxiIfPoolNotConfirmed"));
        String exclusiveFareId = "Exclusive".equalsIgnoreCase(p.getShareType()) ? p.getFixedFareRefId() : r.param("fixedFareId");
        if (r.param("shareType") != null) shareType = r.param("shareType");
        else if (fallback || r.param("fixedFareId") == null && p.isAllocateTaxiIfPoolNotConfirmed()) shareType = "AnySharing";
        p.setAllocateTaxiIfPoolNotConfirmed(fallback);
        p.setExclusiveFixedFareRefId(fallback ? exclusiveFareId : null);
        p.setModifiedTimeMs(System.currentTimeMillis());
        if (shareType.equalsIgnoreCase(p.getShareType())) return details(p);
        FareForVehicleClass now = fares.get(p.getFixedFareRefId());
        FareForVehicleClass other = null;
        String fixedFareId = r.param("fixedFareId");
        if (fixedFareId != null) other = fares.get(fixedFareId);
        if (other != null && !shareType.equals(other.getShareType())) other = null;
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
        p.setOriginalFare(other.getMaxTotalFare());
        g.setShareType(shareType);
        g.setTaxiVehicleCategory(other.getVehicleClass());
        g.setCapacity(other.getSeatCapacity());
        g.setAvailableSeats(other.getSeatCapacity() - g.getNoOfPassengers());
        return details(p);
    }

    /** The user's recurring taxis that are not cancelled. */
    public List<RegularTaxiRide> regularRidesOf(long userId) {
        List<RegularTaxiRide> list = new ArrayList<>();
        for (RegularTaxiRide ride : regularRides.values()) {
            if (ride.getUserId() == userId && !"Cancelled".equalsIgnoreCase(ride.getStatus())) list.add(ride);
        }
        return list;
    }

    /** A recurring taxi is kept (new, or the user's own one updated); it needs a day of the week and a pickup. */
    Object saveRegularRide(Request r) throws Exception {
        RegularTaxiRide ride = r.json("regularTaxiRideRequest", RegularTaxiRide.class);
        long userId = r.longParam("userId"), now = System.currentTimeMillis();
        if (ride.getSunday() + ride.getMonday() + ride.getTuesday() + ride.getWednesday() + ride.getThursday()
                + ride.getFriday() + ride.getSaturday() == 0) throw new ApiError(400, 1013, "Choose the days of the recurring taxi");
        if (ride.getStartAddress() == null || ride.getEndAddress() == null) throw new ApiError(400, 1013, "Choose the pickup and the drop");
        RegularTaxiRide kept = regularRides.get(ride.getId());
        if (ride.getId() == 0) {
            ride.setId(server.nextId());
            ride.setCreatedTimeMs(now);
        } else if (kept == null || kept.getUserId() != userId) {
            throw new ApiError(404, 1002, "No such recurring taxi");
        }
        ride.setUserId(userId);
        if (ride.getStatus() == null) ride.setStatus(RegularTaxiRide.REGULAR_TAXI_RIDE_STATUS_ACTIVE);
        ride.setLastModifiedTimeMs(now);
        regularRides.put(ride.getId(), ride);
        return ride;
    }

    Object regularRideStatus(Request r) {
        RegularTaxiRide ride = regularRides.get(r.longParam("regularTaxiId"));
        if (ride == null || ride.getUserId() != r.longParam("userId")) throw new ApiError(404, 1002, "No such recurring taxi");
        ride.setStatus(r.required("status"));
        ride.setSuspendedTimeMs(RegularTaxiRide.REGULAR_TAXI_RIDE_STATUS_SUSPENDED.equalsIgnoreCase(ride.getStatus()) ? System.currentTimeMillis() : 0);
        ride.setLastModifiedTimeMs(System.currentTimeMillis());
        return ride;
    }

    // ---- live trip ----

    /** Where the taxi's driver is; no location (an empty answer) while no driver is on the taxi: before one is allotted, after the trip. */
    RideParticipantLocation driverLocation(TaxiRideGroup g) {
        Driver d = driverOf(g);
        if (d == null) return null;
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
        b.setFinalFareDetails(finalFareDetails(p, fare));
        b.setTaxiPartnerCode("QUICKRIDE");
        b.setInitialFare(p.getInitialFare());
        List<TaxiTripExtraFareDetails> charges = new ArrayList<>();
        double open = 0;
        for (TaxiTripExtraFareDetails c : driverCharges) {
            if (!c.getTripId().equals(String.valueOf(p.getId()))) continue;
            charges.add(c);
            if ("OPEN".equalsIgnoreCase(c.getStatus())) open += c.getAmount();
        }
        // the total holds the charges still open (the app shows the ride amount as the total less the charge); an accepted one is in the fare
        b.setTotalFare((closed(p) ? p.getFinalFare() : p.getMaxFare()) + open);
        b.setTaxiPartnerFare(b.getTotalFare());
        b.setAdvanceAmount(p.getAdvanceFare());
        // an open trip owes its fare less what was paid ahead and in cash; a completed one what the bill left
        b.setPendingAmount(due(p));
        b.setCashAmount(cashPaid(p));
        b.setCouponCode(p.getCouponCode());
        b.setDropOtp(p.getDropOtp());
        List<TaxiUserAdditionalPaymentDetails> paid = new ArrayList<>();
        for (TaxiUserAdditionalPaymentDetails d : customerPayments) if (d.getTaxiGroupId() == p.getTaxiGroupId()) paid.add(d);
        b.setTaxiUserAdditionalPaymentDetails(paid);
        b.setTaxiTripExtraFareDetails(charges);
        if ("Exclusive".equalsIgnoreCase(p.getShareType())) {
            b.setExclusiveFare(p.getMaxFare());
            b.setExclusiveFixedFareId(p.getFixedFareRefId());
        } else {
            b.setTaxiPoolFare(p.getMaxFare());
            b.setTaxiPoolFixedFareId(p.getFixedFareRefId());
        }
        return b;
    }

    /** The fare's parts: from the estimate until the trip ends, then from the distance travelled. */
    FinalFareDetails finalFareDetails(TaxiRidePassenger p, FareForVehicleClass fare) {
        FinalFareDetails d = new FinalFareDetails();
        boolean done = "Completed".equalsIgnoreCase(p.getStatus());
        double total = done ? p.getFinalFare() : p.getMaxFare();
        double extraKm = done ? Math.max(0, p.getFinalDistance() - fare.getDistance()) : 0;
        d.setTotalFare(total);
        d.setInitialFare(p.getInitialFare());
        d.setBaseFare(fare.getBaseFare());
        d.setBaseFareFreeKm(fare.getBaseFareFreeKm());
        d.setExtraKmFare(fare.getExtraKmFare());
        d.setDurationBasedFare(fare.getDurationBasedFare());
        d.setDriverAllowance(fare.getDriverBata());
        d.setExtraTravelledKm(extraKm);
        d.setExtraTravelledFare(Math.round(extraKm * fare.getExtraKmFare() * 100) / 100.0);
        d.setRideFareGstPercent(GST * 100);
        d.setServiceTax(Math.round(total * GST / (1 + GST) * 100) / 100.0);
        d.setRideFare(total - d.getServiceTax());
        d.setDistanceBasedFare(d.getRideFare() - fare.getBaseFare() - fare.getDurationBasedFare() - fare.getDriverBata());
        d.setAdvancePayment(p.getAdvanceFare());
        d.setBalanceDueAmount(done ? p.getPendingAmount() : total - p.getAdvanceFare() - cashPaid(p));
        d.setFinalDistance(done ? p.getFinalDistance() : fare.getDistance());
        d.setPickupToDropDistance(fare.getDistance());
        return d;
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
        // The fee is taken from the customer's account; what the account can't cover becomes a pending due.
        if (fee > 0) server.area(MoneyArea.class).charge(p.getUserId(), fee, "TAXIPOOL",
                com.syvitia.quickride.domain.model.AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_DEBIT, "Cancellation fee of taxi trip " + p.getId(),
                com.syvitia.quickride.domain.model.PendingDuesDetails.DueType.TaxiCompensationPayment.getValue(), String.valueOf(p.getId()), p);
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

    // ---- rental ----

    /** The rental packages of taxi-rental.csv, each with a fixed fare the booking refers to. */
    Object rentalPackages(Request r) {
        List<RentalPackageConfig> list = new ArrayList<>();
        long start = r.longParam("startTime", System.currentTimeMillis());
        for (String[] row : rows("taxi-rental.csv")) {
            RentalPackageConfig pkg = new RentalPackageConfig();
            pkg.setId(server.nextId());
            pkg.setTaxiType(row[0]);
            pkg.setVehicleClass(row[1]);
            pkg.setPkgDistanceInKm(Integer.parseInt(row[2]));
            pkg.setPkgDurationInMins(Integer.parseInt(row[3]));
            pkg.setPkgFare(Double.parseDouble(row[4]));
            pkg.setExtraKmFare(Double.parseDouble(row[5]));
            pkg.setExtraMinuteFare(Double.parseDouble(row[6]));
            pkg.setCityId(r.param("startCity"));
            pkg.setStatus("Active");
            pkg.setFixedFareId(String.valueOf(server.nextId()));
            FareForVehicleClass f = new FareForVehicleClass();
            f.setTripType("Rental");
            f.setTaxiType(pkg.getTaxiType());
            f.setVehicleClass(pkg.getVehicleClass());
            f.setShareType("Exclusive");
            f.setSeatCapacity(rateOf(pkg.getVehicleClass()).seats);
            f.setFixedFareId(pkg.getFixedFareId());
            f.setRentalPkgId(String.valueOf(pkg.getId()));
            f.setDistance(pkg.getPkgDistanceInKm());
            f.setTimeDuration(pkg.getPkgDurationInMins());
            f.setExtraKmFare(pkg.getExtraKmFare());
            f.setExtraHourFare(pkg.getExtraMinuteFare() * 60);
            f.setBaseFare(Math.round(pkg.getPkgFare() / (1 + GST) * 100) / 100.0);
            f.setMinTotalFare(pkg.getPkgFare());
            f.setMaxTotalFare(pkg.getPkgFare());
            f.setRouteId("0");
            f.setStartTimeMs(start);
            f.setEndTimeMs(start + pkg.getPkgDurationInMins() * 60_000L);
            fares.put(f.getFixedFareId(), f);
            list.add(pkg);
        }
        return list;
    }

    public List<RentalTaxiRideStopPoint> stopPointsOf(long taxiGroupId) {
        return new ArrayList<>(stopPoints.getOrDefault(taxiGroupId, List.of()));
    }

    /** The rental passenger adds the next stop: it goes after the last one (or the pickup). */
    Object addStop(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        List<RentalTaxiRideStopPoint> stops = stopPoints.computeIfAbsent(p.getTaxiGroupId(), k -> new CopyOnWriteArrayList<>());
        RentalTaxiRideStopPoint last = stops.isEmpty() ? null : stops.get(stops.size() - 1);
        RentalTaxiRideStopPoint stop = new RentalTaxiRideStopPoint();
        stop.setId(String.valueOf(server.nextId()));
        stop.setTaxiGroupId(p.getTaxiGroupId());
        stop.setTripId(String.valueOf(p.getId()));
        stop.setSrcAddress(last == null ? p.getStartAddress() : last.getStopPointAddress());
        stop.setSrcLat(last == null ? p.getStartLat() : last.getStopPointLat());
        stop.setSrcLng(last == null ? p.getStartLng() : last.getStopPointLng());
        stop.setStopPointAddress(r.param("stopPointAddress"));
        stop.setStopPointLat(r.doubleParam("stopPointLat"));
        stop.setStopPointLng(r.doubleParam("stopPointLng"));
        stop.setStopPointOrder(stops.size() + 1);
        double km = km(stop.getSrcLat(), stop.getSrcLng(), stop.getStopPointLat(), stop.getStopPointLng()) * ROAD_FACTOR;
        stop.setEstimatedDistance(Math.round(km * 10) / 10.0);
        stop.setEstimatedDuration((int) Math.ceil(km / CITY_KMPH * 60));
        stop.setCreationDateMs(System.currentTimeMillis());
        stop.setModifiedDateMs(stop.getCreationDateMs());
        stops.add(stop);
        return stopPointsOf(p.getTaxiGroupId());
    }

    // ---- edits of a booked trip ----

    Object update(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        if ("Started".equalsIgnoreCase(p.getStatus())) throw new ApiError(400, 1005, "The trip has started, it can't be changed now");
        FareForVehicleClass fare = r.param("fixedFareId") == null ? null : fares.get(r.param("fixedFareId"));
        if (r.param("startTime") != null) p.setStartTimeMs(r.longParam("startTime"));
        if (r.param("startAddress") != null) p.setStartAddress(r.param("startAddress"));
        if (r.param("startLat") != null) p.setStartLat(r.doubleParam("startLat"));
        if (r.param("startLng") != null) p.setStartLng(r.doubleParam("startLng"));
        if (r.param("endAddress") != null) p.setEndAddress(r.param("endAddress"));
        if (r.param("endLat") != null) p.setEndLat(r.doubleParam("endLat"));
        if (r.param("endLng") != null) p.setEndLng(r.doubleParam("endLng"));
        if (r.param("pickupNote") != null) p.setPickupNote(r.param("pickupNote"));
        if (fare != null) {
            p.setFixedFareRefId(fare.getFixedFareId());
            p.setDistance(fare.getDistance());
            p.setDurationInMins(fare.getTimeDuration());
            p.setRouteId(Long.parseLong(fare.getRouteId()));
            p.setRoutePolyline(fare.getOverviewPolyline());
            RideRoute chosen = server.area(CarpoolArea.class).routes.get(p.getRouteId());
            p.setWayPoints(chosen != null ? chosen.getWaypoints() : null);
            p.setMaxFare(fare.getMaxTotalFare());
            p.setInitialFare(fare.getMaxTotalFare());
            p.setOriginalFare(fare.getMaxTotalFare());
            p.setExpectedEndTimeMs(p.getStartTimeMs() + fare.getTimeDuration() * 60_000L);
        }
        p.setPickupTimeMs(p.getStartTimeMs());
        p.setDropTimeMs(p.getExpectedEndTimeMs());
        p.setModifiedTimeMs(System.currentTimeMillis());
        if (g.getNoOfPassengers() == 1) {
            g.setStartTimeMs(p.getStartTimeMs());
            g.setExpectedEndTimeMs(p.getExpectedEndTimeMs());
            g.setStartAddress(p.getStartAddress());
            g.setStartLat(p.getStartLat());
            g.setStartLng(p.getStartLng());
            g.setEndAddress(p.getEndAddress());
            g.setEndLat(p.getEndLat());
            g.setEndLng(p.getEndLng());
            g.setDistance(p.getDistance());
            g.setRouteId(p.getRouteId());
            g.setRoutePolyline(p.getRoutePolyline());
        }
        return details(p);
    }

    /** The customer offers another fare, within the bounds the details answer gives around the fare as booked; it becomes the trip's fare. */
    Object changeFare(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        double wanted = r.doubleParam("fare");
        TaxiRidePassengerDetails d = details(p);
        double low = p.getOriginalFare() * (1 - d.getMaxPercentFareCanDecrease() / 100), high = p.getOriginalFare() * (1 + d.getMaxPercentFareCanIncrease() / 100);
        if (wanted < low || wanted > high) {
            throw new ApiError(400, 1009, "The fare can be between Rs " + Math.round(low) + " and Rs " + Math.round(high));
        }
        p.setMaxFare(wanted);
        p.setInitialFare(wanted);
        return details(p);
    }

    /** The customer asks for another driver: the driver is released and the taxi waits for a new one. */
    Object changeDriver(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        Driver d = driverOf(g);
        if (d == null) throw new ApiError(400, 1007, "No driver is allotted yet");
        TaxiRideDriverChangeInfo info = driverChanges.computeIfAbsent(g.getId(), k -> new TaxiRideDriverChangeInfo());
        if (info.getAllocationCount() >= 2) throw new ApiError(400, 1010, "The driver can't be changed again for this trip");
        info.setId(server.nextId());
        info.setCustomerId(p.getUserId());
        info.setPartnerId(d.partnerId);
        info.setTaxiRideGroupId(g.getId());
        info.setTaxiRidePassengerId(p.getId());
        info.setReason(r.param("driverChangeReason"));
        info.setStatus(r.param("status"));
        info.setDriverChangeStatus("Requested");
        info.setAllocationCount(info.getAllocationCount() + 1);
        info.setMaxTimesAllowed(2);
        info.setCreationTimeInMs(System.currentTimeMillis());
        d.groupId = 0;
        g.setStatus(TaxiRideGroup.STATUS_CONFIRMED);
        g.setPartnerId(0);
        g.setDriverName(null);
        g.setDriverContactNo(null);
        g.setVehicleModel(null);
        g.setVehicleNumber(null);
        p.setStatus("Confirmed");
        publishGroupStatus(g, null, null, null);
        TaxiRidePassengerDetails details = details(p);
        details.setTaxiRideDriverChangeInfo(info);
        return details;
    }

    Object updateCommuter(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        keepCommuter(p, r);
        return details(p);
    }

    /** The traveller the user names for the trip (at booking or from the live trip); none: the user travels. */
    void keepCommuter(TaxiRidePassenger p, Request r) {
        p.setBookedForOtherCommuter(r.param("commutePassengerName") != null || r.param("commuteContactNo") != null);
        if (!p.isBookedForOtherCommuter()) {
            commuters.remove(p.getId());
            return;
        }
        TaxiRideOtherCommuterDetails before = commuters.get(p.getId());
        TaxiRideOtherCommuterDetails c = new TaxiRideOtherCommuterDetails();
        c.setTaxiRidePassengerId(p.getId());
        c.setPassengerName(r.param("commutePassengerName"));
        c.setPassengerContactNo(r.param("commuteContactNo"));
        c.setModifiedTimeInMs(System.currentTimeMillis());
        c.setCreationTimeInMs(before != null ? before.getCreationTimeInMs() : c.getModifiedTimeInMs());
        commuters.put(p.getId(), c);
    }

    Object alert(Request r) {
        TaxiAlert a = new TaxiAlert();
        a.setId(server.nextId());
        a.setUserId(r.longParam("userId"));
        a.setType(r.param("type"));
        a.setAlertType(r.param("alertType") != null ? r.param("alertType") : "SOS");
        a.setPayload(r.param("payload"));
        a.setStatus(r.param("status") != null ? r.param("status") : "OPEN");
        a.setRaisedBy("Customer");
        if (r.param("currentLat") != null) a.setCurrentLat(r.doubleParam("currentLat"));
        if (r.param("currentLng") != null) a.setCurrentLng(r.doubleParam("currentLng"));
        a.setRideTrackUrl(r.param("rideTrackUrl"));
        a.setAlertTimeInMillis(System.currentTimeMillis());
        a.setCreationTimeInMillis(a.getAlertTimeInMillis());
        alerts.add(a);
        return a;
    }

    // ---- payment ----

    /** Pays what is due on the trip from the user's wallet; a trip paid by payment link is paid at the gateway. */
    Object payBill(Request r) {
        TaxiRidePassenger p = passenger(r, "taxiRidePassengerId");
        if ("PAYMENT_LINK".equalsIgnoreCase(r.param("paymentType"))) return linkPayment(p);
        double due = "Completed".equalsIgnoreCase(p.getStatus()) ? p.getPendingAmount() : p.getMaxFare() - p.getAdvanceFare() - cashPaid(p);
        if (due <= 0) throw new ApiError(400, 1011, "Nothing is due on this trip");
        debitWallet(p.getUserId(), due, "Taxi trip " + p.getId()).setSourceRefId(String.valueOf(p.getId()));
        return paid(p, due);
    }

    /** The trip's due is paid: what is owed goes down and the user hears of the payment. */
    TaxiPaymentDetails paid(TaxiRidePassenger p, double due) {
        if ("Completed".equalsIgnoreCase(p.getStatus())) p.setPendingAmount(0);
        else p.setAdvanceFare(p.getAdvanceFare() + due);
        TaxiRidePaymentStatus status = new TaxiRidePaymentStatus();
        status.setUserId(p.getUserId());
        status.setTaxiGroupId(p.getTaxiGroupId());
        status.setTaxiRidePassengerId(p.getId());
        status.setStatus("Success");
        server.events().toUser(p.getUserId(), status);
        TaxiPaymentDetails paid = new TaxiPaymentDetails();
        paid.setRideId(p.getId());
        paid.setTotalAmount(due);
        return paid;
    }

    /** The trip's payment link once its gateway reported it paid (MoneyArea.gatewayPaid); before that, not received. */
    TaxiPaymentDetails linkPayment(TaxiRidePassenger p) {
        PaymentLinkData link = paymentLinks.get(p.getId());
        MoneyArea.GatewayOrder order = link == null ? null : server.area(MoneyArea.class).orders.get(link.getId());
        if (order == null || !"PAID".equals(order.status)) throw new ApiError(400, 1015, "The payment through the link is not received yet");
        TaxiPaymentDetails paid = new TaxiPaymentDetails();
        paid.setRideId(p.getId());
        paid.setTotalAmount(order.amount);
        return paid;
    }

    /** The trip's last payment link, as its gateway knows it: the order id and where the gateway returns once paid. */
    public PaymentLinkData paymentLinkOf(long taxiRidePassengerId) {
        return paymentLinks.get(taxiRidePassengerId);
    }

    /** What the trip's passenger paid and still owes, as its fare breakup says. */
    PassengerPaymentDetails paymentDetails(TaxiRidePassenger p) {
        PassengerFareBreakUp b = fareBreakUp(p);
        PassengerPaymentDetails d = new PassengerPaymentDetails();
        d.setCustomerId(p.getUserId());
        d.setTotalAmount(b.getTotalFare());
        d.setAmountPending(b.getPendingAmount());
        return d;
    }

    /**
     * The fare is taken from the user's account (MoneyArea) as spent on the taxi, paid to the taxi
     * business's account (the servers keep those at ids 20 to 40); too little there is the servers' 1201.
     */
    com.syvitia.quickride.domain.model.AccountTransaction debitWallet(long userId, double amount, String description) {
        com.syvitia.quickride.domain.model.AccountTransaction txn = server.area(MoneyArea.class).debit(userId, amount, true,
                com.syvitia.quickride.domain.model.AccountTransaction.ACCOUNT_TRANSACTION_SRC_TYPE_SPENT, description);
        txn.setSourceApp("TAXIPOOL");
        txn.setRefAccountId(TAXI_ACCOUNT);
        return txn;
    }

    /** The taxi business's account, which the taxi fares paid from the wallet go to. */
    static final String TAXI_ACCOUNT = "20";

    Object updatePaymentType(Request r) {
        TaxiRidePassenger p = open(passenger(r, "taxiRidePassengerId"));
        p.setPaymentType(r.param("paymentType"));
        p.setPaymentMode(r.param("paymentMode"));
        return p;
    }

    /**
     * A payment gateway's link: the gateway is not here, so the link's order stays unpaid until a
     * test plays the gateway (MoneyArea.gatewayPaid), which pays the trip's due.
     */
    Object paymentLink(Request r) {
        TaxiRidePassenger p = passengers.get(r.longParam("taxiRidePassengerId", r.longParam("rideId", 0)));
        if (p == null) throw new ApiError(404, 1002, "No such taxi trip");
        PaymentLinkData link = new PaymentLinkData();
        link.setId(String.valueOf(server.nextId()));
        link.setAmount(due(p));
        link.setPaymentLink(server.url() + "/paymentgateway/unavailable/" + link.getId());
        link.setRedirectionUrl(server.url() + DEMAND + "/taxi/fare/details/paymentLink/status/" + link.getId());
        link.setDefaultPaymentLinkType("UPI");
        paymentLinks.put(p.getId(), link);
        MoneyArea.GatewayOrder order = new MoneyArea.GatewayOrder(p.getUserId(), link.getAmount(), "PAYMENT_LINK");
        order.pays = () -> paid(p, link.getAmount());
        server.area(MoneyArea.class).orders.put(link.getId(), order);
        return link;
    }

    /** The customer records cash paid to the driver on the way: it counts as paid, against what the trip owes, unless rejected. */
    Object customerAddedPayment(Request r) {
        TaxiRideGroup g = group(r.longParam("taxiGroupId"));
        TaxiUserAdditionalPaymentDetails d = new TaxiUserAdditionalPaymentDetails();
        d.setId(String.valueOf(server.nextId()));
        d.setTaxiGroupId(g.getId());
        d.setCustomerId(r.longParam("customerId"));
        d.setAmount(r.doubleParam("amount"));
        d.setPaymentType(r.param("paymentType"));
        d.setFareType(r.param("fareType"));
        d.setDescription(r.param("description"));
        d.setLocation(r.param("location"));
        d.setStatus(TaxiUserAdditionalPaymentDetails.STATUS_OPEN);
        d.setTaxiBookingId(g.getTaxiBookingId());
        d.setCreationDateMs(System.currentTimeMillis());
        d.setModifiedDateMs(d.getCreationDateMs());
        customerPayments.add(d);
        return d;
    }

    /** What the trip owes: an open trip its fare less what was paid ahead and in cash; a closed one what its bill left. */
    double due(TaxiRidePassenger p) {
        return closed(p) ? p.getPendingAmount() : p.getMaxFare() - p.getAdvanceFare() - cashPaid(p);
    }

    /** The cash the trip's customer recorded as paid on the way, less what was rejected. */
    double cashPaid(TaxiRidePassenger p) {
        double cash = 0;
        for (TaxiUserAdditionalPaymentDetails d : customerPayments) {
            if (d.getTaxiGroupId() == p.getTaxiGroupId() && d.getCustomerId() == p.getUserId() && !d.getStatus().endsWith("REJECTED")) cash += d.getAmount();
        }
        return cash;
    }

    /** The customer accepts or rejects a charge the driver added; an accepted one is added to the fare. */
    Object answerDriverCharge(Request r) {
        String id = r.required("id");
        for (TaxiTripExtraFareDetails c : driverCharges) {
            if (!c.getId().equals(id)) continue;
            if (!"OPEN".equalsIgnoreCase(c.getStatus())) throw new ApiError(400, 1012, "This charge is already " + c.getStatus());
            c.setStatus(r.required("status"));
            c.setModifiedDateMs(System.currentTimeMillis());
            TaxiRidePassenger p = passengers.get(Long.parseLong(c.getTripId()));
            // an accepted charge is added to what the trip costs: to the bill of a completed trip, else to its fare
            if (("Accepted".equalsIgnoreCase(c.getStatus()) || "Approved".equalsIgnoreCase(c.getStatus())) && closed(p)) {
                p.setFinalFare(p.getFinalFare() + c.getAmount());
                p.setPendingAmount(p.getPendingAmount() + c.getAmount());
            } else if ("Accepted".equalsIgnoreCase(c.getStatus()) || "Approved".equalsIgnoreCase(c.getStatus())) {
                p.setMaxFare(p.getMaxFare() + c.getAmount());
            }
            return c;
        }
        throw new ApiError(404, 1002, "No such charge");
    }

    // ---- chat with the driver ----

    Object conversation(Request r) throws Exception {
        List<Long> groupIds = List.of(StandInServer.MAPPER.readValue(r.required("taxiGroupId"), Long[].class));
        List<TaxiConversationMessage> list = new ArrayList<>();
        for (TaxiConversationMessage m : chats) if (groupIds.contains(m.getTaxiGroupId())) list.add(m);
        return list;
    }

    Object sendChat(Request r) {
        TaxiRideGroup g = group(r.longParam("taxiGroupId"));
        Driver d = driverOf(g);
        if (d == null) throw new ApiError(400, 1007, "No driver is allotted yet");
        TaxiConversationMessage m = new TaxiConversationMessage();
        m.setId(r.param("id") != null && !r.param("id").isEmpty() && !"null".equals(r.param("id")) ? r.param("id") : String.valueOf(server.nextId()));
        m.setTaxiGroupId(g.getId());
        m.setTaxiBookingId(g.getTaxiBookingId());
        m.setTaxiRidePassengerId(r.longParam("taxiRidePassengerId", 0));
        m.setSenderId(r.longParam("senderId"));
        m.setSenderName(r.param("senderName"));
        m.setReceiverId(d.partnerId);
        m.setType(r.param("type") != null ? r.param("type") : TaxiConversationMessage.CONVERSATION_TYPE_ONE_TO_ONE);
        m.setStatus(TaxiConversationMessage.MSG_STATUS_DELIVERED);
        m.setMessage(r.param("message"));
        m.setSourceApplication(r.param("sourceApplication"));
        m.setChatTime(r.longParam("chatTime", System.currentTimeMillis()));
        m.setModifiedTime(System.currentTimeMillis());
        chats.add(m);
        return m;
    }

    Object ackChat(Request r) {
        for (TaxiConversationMessage m : chats) {
            if (m.getId().equals(r.required("id"))) {
                m.setStatus(r.required("Status"));
                m.setModifiedTime(System.currentTimeMillis());
            }
        }
        return null;
    }

    /** The chat as the driver's app would send it: the messages of the trip's taxi, in order. */
    public List<TaxiConversationMessage> chatOf(long taxiRidePassengerId) {
        List<TaxiConversationMessage> list = new ArrayList<>();
        long groupId = passengers.get(taxiRidePassengerId).getTaxiGroupId();
        for (TaxiConversationMessage m : chats) if (m.getTaxiGroupId() == groupId) list.add(m);
        return list;
    }

    // ---- trip report and feedback ----

    /** The invoice of a completed trip, computed from its fare and the distance travelled. */
    TaxiRideInvoice invoice(TaxiRidePassenger p) {
        if (p == null || !"Completed".equalsIgnoreCase(p.getStatus())) throw new ApiError(404, 1013, "No invoice yet for this trip");
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        FareForVehicleClass fare = fares.get(p.getFixedFareRefId());
        double extraKm = Math.max(0, p.getFinalDistance() - fare.getDistance());
        double tax = Math.round(p.getFinalFare() * GST / (1 + GST) * 100) / 100.0;
        TaxiRideInvoice invoice = new TaxiRideInvoice();
        invoice.setId(p.getId());
        invoice.setRefId(String.valueOf(p.getId()));
        invoice.setSourceRefId(String.valueOf(g.getId()));
        invoice.setStatus(p.getPendingAmount() > 0 ? "Pending" : "Paid");
        invoice.setPaymentType(p.getPaymentType());
        invoice.setToUserName(g.getDriverName());
        invoice.setStartLocation(p.getStartAddress());
        invoice.setEndLocation(p.getEndAddress());
        invoice.setStartTimeMs(p.getActualStartTimeMs());
        invoice.setEndTimeMs(p.getActualEndTimeMs());
        invoice.setDistance(p.getFinalDistance());
        invoice.setVehicleClass(p.getTaxiVehicleCategory());
        invoice.setVehicleModel(g.getVehicleModel());
        invoice.setBaseFare(fare.getBaseFare());
        invoice.setExtraTravelledKm(extraKm);
        invoice.setExtraTravelledFare(Math.round(extraKm * fare.getExtraKmFare() * 100) / 100.0);
        invoice.setAmount(p.getFinalFare());
        invoice.setTax(tax);
        invoice.setNetAmountPaid(p.getFinalFare() - tax);
        return invoice;
    }

    Object saveDetailedFeedback(Request r) throws Exception {
        TaxiRidePassenger p = passenger(r, "taxiRidePsgrId");
        if (!"Completed".equalsIgnoreCase(p.getStatus())) throw new ApiError(400, 1014, "Feedback can be given once the trip is completed");
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        TaxiRideDetailedFeedback f = feedbacks.computeIfAbsent(p.getId(), k -> new TaxiRideDetailedFeedback());
        f.setId(p.getId());
        f.setTaxiGroupId(g.getId());
        f.setTaxiBookingId(g.getTaxiBookingId());
        f.setTaxiRidePassengerId(p.getId());
        f.setUserId(p.getUserId());
        f.setUserName(p.getUserName());
        f.setPartnerId(g.getPartnerId());
        f.setPartnerName(g.getDriverName());
        f.setTripType(p.getTripType());
        f.setRequestedVehicleClass(p.getTaxiVehicleCategory());
        f.setAssignedVehicleClass(g.getTaxiVehicleCategory());
        f.setOverallFeedback(r.param("overallFeedback"));
        if (r.param("taxiRideFeedback") != null) {
            for (TaxiFeedbackData d : StandInServer.MAPPER.readValue(r.param("taxiRideFeedback"), TaxiFeedbackData[].class)) {
                String role = String.valueOf(d.getFeedbackToRole()).toLowerCase();
                if (role.contains("vehicle")) {
                    f.setRatingToVehicle(d.getRating());
                    f.setFeedbackToVehicle(d.getFeedback());
                } else if (role.contains("agent") || role.contains("operator")) {
                    f.setRatingToOpsAgent(d.getRating());
                    f.setFeedbackToOpsAgent(d.getFeedback());
                } else {
                    f.setRatingToDriver(d.getRating());
                    f.setFeedbackToDriver(d.getFeedback());
                }
            }
        }
        f.setCreationTimeMs(f.getCreationTimeMs() == 0 ? System.currentTimeMillis() : f.getCreationTimeMs());
        f.setModifiedTimeMs(System.currentTimeMillis());
        return f;
    }

    /** The trip's feedback as the report reads it: the detailed feedback given so far (none asked of the driver's quality). */
    com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails feedbackDetails(TaxiRidePassenger p) {
        com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails d = new com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails();
        d.setTaxiRideGroupId(p.getTaxiGroupId());
        d.setTaxiRidePassengerId(p.getId());
        d.setTaxiRideDetailedFeedback(feedbacks.get(p.getId()));
        d.setTaxiRideDriverQualityFeedbackList(new ArrayList<>());
        return d;
    }

    Object saveFeedback(Request r) {
        TaxiRidePassenger p = passenger(r, "taxiRideId");
        if (!"Completed".equalsIgnoreCase(p.getStatus())) throw new ApiError(400, 1014, "Feedback can be given once the trip is completed");
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        TaxiRideDetailedFeedback f = feedbacks.computeIfAbsent(p.getId(), k -> new TaxiRideDetailedFeedback());
        f.setId(p.getId());
        f.setTaxiGroupId(g.getId());
        f.setTaxiRidePassengerId(p.getId());
        f.setUserId(p.getUserId());
        f.setPartnerId(g.getPartnerId());
        f.setRatingToDriver((int) Math.round(Double.parseDouble(r.required("rating"))));
        f.setFeedbackToDriver(r.param("feedback"));
        f.setModifiedTimeMs(System.currentTimeMillis());
        TaxiRideFeedback saved = new TaxiRideFeedback();
        saved.setTaxiGroupId(g.getId());
        saved.setUserId(p.getUserId());
        saved.setTaxiRideId(p.getId());
        saved.setPartnerId(g.getPartnerId());
        saved.setTaxiBookingId(g.getTaxiBookingId());
        saved.setRating(f.getRatingToDriver());
        saved.setFeedback(f.getFeedbackToDriver());
        saved.setCreationTimeMs(f.getModifiedTimeMs());
        saved.setUpdatedTimeMs(f.getModifiedTimeMs());
        return saved;
    }

    // ---- the driver's side: plain methods a run calls to move a trip ----

    /** Allots the nearest free driver of the trip's vehicle class (any of its taxi type for class ANY) to the trip's taxi; returns the driver. */
    public Driver allotDriver(long taxiRidePassengerId) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        Driver best = null;
        // the trip's record of driver changes: the driver the customer asked to change is not allotted again
        TaxiRideDriverChangeInfo change = driverChanges.computeIfAbsent(g.getId(), k -> new TaxiRideDriverChangeInfo());
        // a shared trip that no one joined, whose user agreed to a taxi of its own: allotted as exclusive, at the exclusive fare
        FareForVehicleClass alone = p.isAllocateTaxiIfPoolNotConfirmed() && g.getNoOfPassengers() == 1 && p.getExclusiveFixedFareRefId() != null ? fares.get(p.getExclusiveFixedFareRefId()) : null;
        if (alone != null) {
            p.setFixedFareRefId(alone.getFixedFareId());
            p.setMaxFare(alone.getMaxTotalFare());
            p.setInitialFare(alone.getMaxTotalFare());
            p.setOriginalFare(alone.getMaxTotalFare());
            p.setTaxiVehicleCategory(alone.getVehicleClass());
            g.setTaxiVehicleCategory(alone.getVehicleClass());
        }
        for (Driver d : drivers) {
            if (d.groupId == 0 && (d.vehicleClass.equalsIgnoreCase(g.getTaxiVehicleCategory())
                    || "ANY".equalsIgnoreCase(g.getTaxiVehicleCategory()) && rateOf(d.vehicleClass).taxiType.equalsIgnoreCase(g.getTaxiType()))
                    && !("Requested".equals(change.getDriverChangeStatus()) && d.partnerId == change.getPartnerId())
                    && (best == null || km(d.lat, d.lng, g.getStartLat(), g.getStartLng()) < km(best.lat, best.lng, g.getStartLat(), g.getStartLng()))) {
                best = d;
            }
        }
        if (best == null) throw new IllegalStateException("no free " + g.getTaxiVehicleCategory() + " driver");
        best.groupId = g.getId();
        change.setMaxTimesAllowed(2);
        if ("Requested".equals(change.getDriverChangeStatus())) change.setDriverChangeStatus("NewDriverAllotted");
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
        allocation.setMsgObjType("driverAllocationStatus");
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
        g.setStatus(TaxiRideGroup.STATUS_STARTED);
        publishPassengerStatus(p);
        publishGroupStatus(g, "NOT_TYPE_TAXI_STARTED", "Trip started", "Your trip to " + p.getEndAddress() + " has started");
    }

    /**
     * The driver of a started rental trip reaches its next stop-over (the first not yet reached) and
     * goes on from it: the stop keeps where the taxi stopped and the way it took from the previous
     * one, and the passenger is told of the stop point's new status.
     */
    public RentalTaxiRideStopPoint reachStopOver(long taxiRidePassengerId) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        if (!"Started".equalsIgnoreCase(p.getStatus())) throw new IllegalStateException("the trip has not started");
        RentalTaxiRideStopPoint stop = stopPoints.getOrDefault(g.getId(), List.of()).stream()
                .filter(s -> s.getActualTravelledPath() == null).findFirst().orElseThrow(() -> new IllegalStateException("no stop-over ahead"));
        moveDriver(g, stop.getStopPointLat(), stop.getStopPointLng());
        stop.setActualStopPointLat(stop.getStopPointLat());
        stop.setActualStopPointLng(stop.getStopPointLng());
        stop.setActualTravelledPath(PolyUtil.encode(List.of(new LatLng(stop.getSrcLat(), stop.getSrcLng()), new LatLng(stop.getStopPointLat(), stop.getStopPointLng()))));
        stop.setActualTravelledDistance(stop.getEstimatedDistance());
        stop.setModifiedDateMs(System.currentTimeMillis());
        com.syvitia.quickride.taxi.model.book.TaxiRideStopPointStatusUpdate update = new com.syvitia.quickride.taxi.model.book.TaxiRideStopPointStatusUpdate(
                Long.parseLong(stop.getId()), g.getId(), p.getId(), p.getUserId(), g.getPartnerId(), stop.getSrcAddress(), stop.getSrcLat(), stop.getSrcLng(),
                stop.getStopPointAddress(), stop.getStopPointLat(), stop.getStopPointLng(), stop.getTripId(), stop.getActualTravelledPath(),
                stop.getActualTravelledDistance(), stop.getModifiedDateMs());
        update.setMsgObjType("taxiRideStopPointStatusUpdate");
        server.events().toUser(p.getUserId(), update);
        return stop;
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
        p.setPendingAmount(finalFare - p.getAdvanceFare() - cashPaid(p));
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

    /** The driver adds a charge (toll, parking) to the trip, which the customer accepts or rejects in the app. */
    public TaxiTripExtraFareDetails addDriverCharge(long taxiRidePassengerId, String fareType, double amount, String description) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiTripExtraFareDetails c = new TaxiTripExtraFareDetails();
        c.setId(String.valueOf(server.nextId()));
        c.setTripId(String.valueOf(p.getId()));
        c.setCustomerId(p.getUserId());
        c.setFareType(fareType);
        c.setAmount(amount);
        c.setDescription(description);
        c.setStatus("OPEN");
        c.setAddedBy("Driver");
        c.setCreationDateMs(System.currentTimeMillis());
        c.setModifiedDateMs(c.getCreationDateMs());
        driverCharges.add(c);
        // the notification carries the charge (as JSON text) and the trip it is on, as the app reads them
        Map<String, String> message = new LinkedHashMap<>();
        message.put("id", c.getId());
        message.put("taxiRidePassengerId", String.valueOf(p.getId()));
        try {
            message.put("fareDetails", StandInServer.MAPPER.writeValueAsString(c));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        notify(p, "NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_TO_CUSTOMER", "Driver added " + fareType, "Rs " + Math.round(amount) + ": " + description, message);
        return c;
    }

    /** The driver answers in the trip's chat. */
    public TaxiConversationMessage driverChatReply(long taxiRidePassengerId, String text) {
        TaxiRidePassenger p = passengers.get(taxiRidePassengerId);
        TaxiRideGroup g = groups.get(p.getTaxiGroupId());
        Driver d = driverOf(g);
        TaxiConversationMessage m = new TaxiConversationMessage();
        m.setMsgObjType("taxichatcoversation");
        m.setUniqueID(String.valueOf(server.nextId()));
        m.setId(String.valueOf(server.nextId()));
        m.setTaxiGroupId(g.getId());
        m.setTaxiBookingId(g.getTaxiBookingId());
        m.setTaxiRidePassengerId(p.getId());
        m.setSenderId(d.partnerId);
        m.setSenderName(d.name);
        m.setReceiverId(p.getUserId());
        m.setType(TaxiConversationMessage.CONVERSATION_TYPE_ONE_TO_ONE);
        m.setStatus(TaxiConversationMessage.MSG_STATUS_NEW);
        m.setMessage(text);
        m.setChatTime(System.currentTimeMillis());
        m.setModifiedTime(m.getChatTime());
        chats.add(m);
        server.events().toUser(p.getUserId(), m);
        return m;
    }

    /** The trip as the servers hold it, as the driver's side reads it. */
    public TaxiRidePassenger tripOf(long taxiRidePassengerId) {
        return passengers.get(taxiRidePassengerId);
    }

    /** The cash payments the customers recorded on the taxi group, as the driver's side reads them. */
    public List<TaxiUserAdditionalPaymentDetails> cashPaymentsOf(long taxiGroupId) {
        return customerPayments.stream().filter(d -> d.getTaxiGroupId() == taxiGroupId).toList();
    }

    /** Who travels on the trip when the user booked it for someone else, as the driver's side reads it (null if none). */
    public TaxiRideOtherCommuterDetails travellerOf(long taxiRidePassengerId) {
        return commuters.get(taxiRidePassengerId);
    }

    /** The feedback the trip's passenger gave, as the driver's side reads it (null if none). */
    public TaxiRideDetailedFeedback feedbackOf(long taxiRidePassengerId) {
        return feedbacks.get(taxiRidePassengerId);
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
            if (notificationType != null) notify(p, notificationType, title, text);
        }
    }

    void notify(TaxiRidePassenger p, String type, String title, String text) {
        notify(p, type, title, text, p);
    }

    void notify(TaxiRidePassenger p, String type, String title, String text, Object message) {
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
        n.setMsgClassName(message.getClass().getName());
        try {
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(message));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        n.setMsgObjType("noti");
        n.setUniqueID(String.valueOf(n.getUniqueId()));
        server.events().toUser(p.getUserId(), n);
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

    TaxiRidePassenger open(TaxiRidePassenger p) {
        if (closed(p)) throw new ApiError(400, 1008, "This trip is already " + p.getStatus());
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
