package com.syvitia.quickride.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.RideMatchAlertStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the carpool servers (test scope): the route repository (places, geocoding, routes,
 * ETA), ride creation and life cycle on the API server, the route matcher (CarpoolMatcher), ride
 * connectivity (invites, joins: CarpoolInvites), ride locations and ride match alerts (a new ride
 * alerts the ride takers whose requested rides it matches). Rides, routes, invites, bills
 * and locations are kept in memory; everything answered is computed from what is stored.
 */
public class CarpoolArea implements Area {

    static final String API = "/apiserver/rest", RR = "/routerepositoryserver/rest", RM = "/routematchserver/rest",
            RC = "/rideconnectivityserver/rest", RL = "/ridelocationserver/rest";
    /** Points a passenger pays per km shared when the ride giver names no fare. */
    static final float DEFAULT_FARE_PER_KM = 3;

    StandInServer server;
    final List<Location> places = new ArrayList<>();
    final Map<Long, List<Location>> userPlaces = new ConcurrentHashMap<>();
    /** The places each user saved (home, office, ...), by user id. */
    final Map<Long, List<UserFavouriteLocation>> favourites = new ConcurrentHashMap<>();
    final Map<Long, RideRoute> routes = new ConcurrentHashMap<>();
    final Map<Long, RiderRide> riderRides = new ConcurrentHashMap<>();
    /** When each ride giver's ride last had its pickup and drop times taken anew for the traffic, by ride id. */
    private final Map<Long, Date> trafficRefreshes = new ConcurrentHashMap<>();
    final Map<Long, PassengerRide> passengerRides = new ConcurrentHashMap<>();
    /** The closed rides their users archived: kept for their bills, out of the users' lists of rides. */
    final java.util.Set<Long> archived = ConcurrentHashMap.newKeySet();
    final Map<Long, List<RideBillingDetails>> bills = new ConcurrentHashMap<>();
    /** The ride match alerts users registered for their routes (a ride giver's app registers her ride's route), by id. */
    final Map<Long, RideMatchAlertRegistration> alertRegistrations = new ConcurrentHashMap<>();
    /** Latest location of each participant, by rider ride id then user id. */
    final Map<Long, Map<Long, RideParticipantLocation>> locations = new ConcurrentHashMap<>();
    final CarpoolMatcher matcher = new CarpoolMatcher(this);
    final CarpoolInvites invites = new CarpoolInvites(this);
    final CarpoolRegular regular = new CarpoolRegular(this);
    final CarpoolLiveRides live = new CarpoolLiveRides();
    final CarpoolRideInfo info = new CarpoolRideInfo(this);

    /** When the ride's pickup and drop times were last taken anew for the traffic; null if never. */
    public Date trafficRefreshOf(long riderRideId) {
        return trafficRefreshes.get(riderRideId);
    }

    /** The reason the ride giver's ride was cancelled with; null while it is not cancelled. */
    public String cancelReasonOf(long riderRideId) {
        RiderRide ride = riderRides.get(riderRideId);
        return ride != null && "Cancelled".equals(ride.getStatus()) ? ride.getRideNotes() : null;
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        loadPlaces();
        server.route("GET", RR + "/location/autocomplete", this::autocomplete);
        server.route("GET", RR + "/location/geocode/address", this::geocodeAddress);
        server.route("GET", RR + "/location/geocode/latlng", this::geocodeLatLng);
        server.route("PUT", RR + "/location/autocomplete/usageCount", this::usageCount);
        server.route("POST", API + "/QrUserPreferences/favouriteLocations", r -> favourite(r, new UserFavouriteLocation()));
        server.route("PUT", API + "/QrUserPreferences/favouriteLocations", r -> favourite(r, favouriteOf(r.longParam("id"))));
        server.route("DELETE", API + "/QrUserPreferences/favouriteLocations", r -> {
            UserFavouriteLocation gone = favouriteOf(r.longParam("id"));
            favourites.get(gone.getPhone()).remove(gone);
            return gone;
        });
        server.route("GET", RR + "/RoutePath/route/all", r -> List.of(route(r, null)));
        server.route("GET", RR + "/RoutePath/routePathData", r -> route(r, r.param("waypoints")));
        server.route("GET", RR + "/RoutePath/route/rideRoute", r -> storedRoute(r.longParam("routeId", r.longParam("id", 0))));
        server.route("GET", RR + "/ETAService/eta", this::eta);

        server.route("POST", API + "/QRRiderRide/utc", this::createRiderRide);
        server.route("POST", API + "/QRPassengerRide/utc", this::createPassengerRide);
        server.route("POST", API + "/QRRideMatchAlertRegistration", this::registerAlert);
        // the app posts the switch for all alerts (rideMatch, left out when unchanged) and the alerts turned on or off
        server.route("POST", API + "/QRRideMatchAlertRegistration/update/rideMatchAlert", this::updateAlerts);
        server.route("GET", API + "/QRRiderRide", r -> riderRide(r.longParam("id")));
        server.route("GET", API + "/QRPassengerRide", r -> passengerRide(r.longParam("id")));
        // The points the ride giver gets from the joined ride takers.
        server.route("GET", API + "/QRRiderRide/fareBreakup", r -> joined(riderRide(r.longParam("id"))).stream().mapToDouble(PassengerRide::getPoints).sum());
        server.route("GET", API + "/QRRiderRide/status", r -> riderRide(r.longParam("id")).getStatus());
        server.route("GET", API + "/QRPassengerRide/status", r -> passengerRide(r.longParam("id")).getStatus());
        server.route("GET", API + "/QRRide/rideDetailInfo", this::rideDetailInfo);
        server.route("GET", API + "/QRRide/participant", this::participant);
        server.route("GET", API + "/QRRide/participant/all", r -> participants(riderRide(r.longParam("id"))));
        server.route("GET", API + "/QRRide/all/active", r -> userRides(r.longParam("userId", r.longParam("id", 0)), true));
        server.route("GET", API + "/QRRide/all/closed", r -> userRides(r.longParam("userId", r.longParam("id", 0)), false));
        server.route("GET", API + "/QRRide/syncAllActiveRides/withObjects", this::syncActiveRides);
        server.route("PUT", API + "/QRRiderRide/status", this::riderStatus);
        server.route("PUT", API + "/QRPassengerRide/status", this::passengerStatus);
        server.route("PUT", API + "/QRPassengerRide/complete", this::completePassenger);
        server.route("PUT", API + "/QRRiderRide/complete", this::completeRider);
        server.route("GET", API + "/QRRiderRide/rideBillingDetails", this::billOfPassenger);
        server.route("GET", API + "/QRRiderRide/rideBillingDetails/all", r -> bills.getOrDefault(r.longParam("id"), List.of()));
        server.route("GET", API + "/QRRide/estimatecancelpenalty/new", this::cancelPenalty);
        server.route("GET", API + "/QRRide/estimateunjoinpenalty/new", this::unjoinPenalty);
        server.route("PUT", API + "/QRRiderRide/cancelRide", this::cancelRiderRide);
        server.route("PUT", API + "/QRPassengerRide/cancelRide", this::cancelPassengerRide);
        server.route("PUT", API + "/QRRide/unjoin", this::unjoin);
        server.route("PUT", API + "/QRRide/rideRoute", this::changeRoute);
        server.route("PUT", API + "/QRRiderRide/reschedule/utc", r -> reschedule(riderRide(r.longParam("id")), r));
        server.route("PUT", API + "/QRPassengerRide/reschedule/utc", r -> reschedule(passengerRide(r.longParam("id")), r));
        server.route("PUT", API + "/QRRiderRide/update/utc", this::updateRiderRide);
        server.route("PUT", API + "/QRPassengerRide/update/utc", this::updatePassengerRide);
        server.route("PUT", API + "/QRRiderRide/rideNotes", r -> notes(riderRide(r.longParam("id")), r));
        // the servers take the pickup and drop times of an upcoming ride anew for the traffic now; the stand-in knows
        // no traffic, so the times stay, and it keeps when it was asked
        server.route("PUT", API + "/QRRiderRide/update/pickup/traffic", r -> {
            RiderRide ride = riderRide(r.longParam("id"));
            trafficRefreshes.put(ride.getId(), new Date());
            return ride;
        });
        server.route("PUT", API + "/QRPassengerRide/rideNotes", r -> notes(passengerRide(r.longParam("id")), r));

        server.route("POST", RL + "/QRRideLocation/location", this::saveLocation);
        server.route("GET", RL + "/QRRideLocation/location", r -> new ArrayList<>(locations.getOrDefault(r.longParam("riderRideId"), Map.of()).values()));
        // Before the ride giver's first location there is none to answer.
        server.route("GET", RL + "/QRRideLocation/riderLocation", r -> locations.getOrDefault(riderRide(r.longParam("riderRideId")).getId(), Map.of())
                .get(riderRide(r.longParam("riderRideId")).getUserId()));
        server.route("GET", RL + "/QRRideLocation/rider/location/eta", this::riderLocationEta);
        server.route("PUT", RL + "/QRRideLocation/routedeviation", r -> Boolean.TRUE);

        matcher.register(server);
        CarpoolPreferences.register(server);
        invites.register(server);
        regular.register(server);
        live.register(server);
        new CarpoolRelay(this).register(server);
        info.register(server);
        CarpoolRides.register(this, server);
    }

    // ---- places and routes ----

    private void loadPlaces() {
        String name = "carpool-places.txt";
        try (InputStream in = openData(name); BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                Location place = new Location();
                place.setName(f[0]);
                place.setAddress(f[1]);
                place.setLatitude(Double.parseDouble(f[2]));
                place.setLongitude(Double.parseDouble(f[3]));
                place.setCity(f[4]);
                place.setAreaName(f[5]);
                // the state is the address's last part ("..., Bengaluru, Karnataka")
                place.setState(f[1].substring(f[1].lastIndexOf(',') + 1).trim());
                place.setPlaceId("standin-" + places.size());
                places.add(place);
            }
        } catch (Exception e) {
            throw new IllegalStateException("place list not readable", e);
        }
    }

    /** A data file beside this class: from the class path, else from the source folder. */
    static InputStream openData(String name) throws Exception {
        InputStream in = CarpoolArea.class.getResourceAsStream(name);
        return in != null ? in : Files.newInputStream(Path.of("stubs/quickride-server/com/syvitia/quickride/standin", name));
    }

    private Object autocomplete(Request r) {
        String text = r.required("charSequence").trim().toLowerCase(Locale.ROOT);
        List<Location> found = new ArrayList<>();
        long userId = r.longParam("userId", 0);
        for (UserFavouriteLocation saved : favourites.getOrDefault(userId, List.of())) {
            Location own = new Location();
            own.setName(saved.getName());
            own.setAddress(saved.getAddress());
            own.setLatitude(saved.getLatitude());
            own.setLongitude(saved.getLongitude());
            own.setCity(saved.getCity());
            own.setAreaName(saved.getAreaName());
            if (matches(own, text)) found.add(own);
        }
        for (Location own : userPlaces.getOrDefault(userId, List.of())) {
            if (matches(own, text) && found.stream().noneMatch(p -> p.getAddress().equals(own.getAddress()))) found.add(own);
        }
        for (Location place : places) {
            if (matches(place, text) && found.stream().noneMatch(p -> p.getAddress().equals(place.getAddress()))) found.add(place);
        }
        return found;
    }

    private static boolean matches(Location place, String text) {
        return !text.isEmpty() && (place.getName().toLowerCase(Locale.ROOT).contains(text)
                || place.getAddress().toLowerCase(Locale.ROOT).contains(text));
    }

    private Object geocodeAddress(Request r) {
        String address = r.param("address"), placeId = r.param("placeId");
        for (Location place : places) {
            if (place.getPlaceId().equals(placeId) || place.getAddress().equalsIgnoreCase(address) || place.getName().equalsIgnoreCase(address)) {
                return info(place);
            }
        }
        throw new ApiError(400, 2501, "Address not found");
    }

    private Object geocodeLatLng(Request r) {
        double lat = r.doubleParam("latitude"), lng = r.doubleParam("longitude");
        Location nearest = null;
        for (Location place : places) {
            if (nearest == null || CarpoolGeo.km(lat, lng, place.getLatitude(), place.getLongitude())
                    < CarpoolGeo.km(lat, lng, nearest.getLatitude(), nearest.getLongitude())) nearest = place;
        }
        LocationInfo info = info(nearest);
        info.setLat(lat);
        info.setLon(lng);
        if (CarpoolGeo.km(lat, lng, nearest.getLatitude(), nearest.getLongitude()) > 0.3) {
            info.setFormattedAddress("Near " + nearest.getAddress());
        }
        return info;
    }

    private static LocationInfo info(Location place) {
        LocationInfo info = new LocationInfo();
        info.setLat(place.getLatitude());
        info.setLon(place.getLongitude());
        info.setFormattedAddress(place.getAddress());
        info.setLocationName(place.getName());
        info.setAreaName(place.getAreaName());
        info.setCity(place.getCity());
        info.setState(place.getState());
        info.setCountry("India");
        info.setDataProvider("standin");
        info.setCreationTime(System.currentTimeMillis());
        return info;
    }

    private UserFavouriteLocation favouriteOf(long id) {
        for (List<UserFavouriteLocation> list : favourites.values()) {
            for (UserFavouriteLocation saved : list) if (saved.getId() == id) return saved;
        }
        throw new ApiError(400, 2503, "No such favourite location");
    }

    /** A saved place (new or changed): name, address, point, and the time the user leaves from it. */
    private UserFavouriteLocation favourite(Request r, UserFavouriteLocation saved) {
        if (saved.getId() == 0) {
            saved.setId(server.nextId());
            saved.setPhone(r.longParam("phone", r.longParam("userId", 0)));
            favourites.computeIfAbsent(saved.getPhone(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(saved);
        }
        saved.setName(orElse(r.param("name"), saved.getName()));
        saved.setAddress(orElse(r.param("address"), saved.getAddress()));
        saved.setLatitude(Double.parseDouble(orElse(r.param("latitude"), String.valueOf(saved.getLatitude()))));
        saved.setLongitude(Double.parseDouble(orElse(r.param("longitude"), String.valueOf(saved.getLongitude()))));
        String leaving = r.param("leavingTime");
        if (leaving != null && leaving.matches("\\d+")) saved.setLeavingTime(new Date(Long.parseLong(leaving)));
        saved.setCity(orElse(r.param("city"), saved.getCity()));
        saved.setAreaName(orElse(r.param("areaName"), saved.getAreaName()));
        return saved;
    }

    /** The used address becomes one of the user's own places, offered first by autocomplete. */
    private Object usageCount(Request r) {
        long userId = r.longParam("userId", 0);
        String address = r.param("address");
        if (address == null) return Boolean.FALSE;
        for (Location place : places) {
            if (place.getAddress().equalsIgnoreCase(address)) {
                List<Location> own = userPlaces.computeIfAbsent(userId, k -> new ArrayList<>());
                own.removeIf(p -> p.getAddress().equalsIgnoreCase(address));
                own.add(0, place);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** The route between the request's points (through the given waypoints), stored under a new id. */
    RideRoute route(Request r, String waypoints) throws Exception {
        return newRoute(r.doubleParam("startLatitude"), r.doubleParam("startLongitude"),
                r.doubleParam("endLatitude"), r.doubleParam("endLongitude"), waypoints);
    }

    RideRoute newRoute(double fromLat, double fromLng, double toLat, double toLng, String waypoints) throws Exception {
        List<double[]> stops = new ArrayList<>();
        stops.add(new double[]{fromLat, fromLng});
        if (waypoints != null && !waypoints.isBlank()) {
            for (JsonNode point : StandInServer.MAPPER.readTree(waypoints)) {
                stops.add(new double[]{point.path("latitude").asDouble(), point.path("longitude").asDouble()});
            }
        }
        stops.add(new double[]{toLat, toLng});
        List<double[]> path = CarpoolGeo.path(stops);
        RideRoute route = new RideRoute();
        route.setRouteId(server.nextId());
        route.setFromLatitude(fromLat);
        route.setFromLongitude(fromLng);
        route.setToLatitude(toLat);
        route.setToLongitude(toLng);
        route.setOverviewPolyline(CarpoolGeo.encode(path));
        route.setDistance(round(CarpoolGeo.length(path)));
        route.setDefaultRouteDistance(route.getDistance());
        route.setDuration(CarpoolGeo.minutes(route.getDistance()));
        route.setWaypoints(waypoints);
        route.setRouteType("Default");
        routes.put(route.getRouteId(), route);
        return route;
    }

    private RideRoute storedRoute(long routeId) {
        RideRoute route = routes.get(routeId);
        if (route == null) throw new ApiError(400, 2502, "No such route");
        return route;
    }

    private Object eta(Request r) throws Exception {
        RideRoute route = newRoute(r.doubleParam("startLatitude"), r.doubleParam("startLongitude"),
                r.doubleParam("endLatitude"), r.doubleParam("endLongitude"), null);
        Map<String, Object> eta = new LinkedHashMap<>();
        eta.put("routeId", route.getRouteId());
        eta.put("timeTakenInSec", (long) route.getDuration() * 60);
        eta.put("distanceInKM", route.getDistance());
        eta.put("overViewPolyline", route.getOverviewPolyline());
        eta.put("destination", Map.of("latitude", route.getToLatitude(), "longitude", route.getToLongitude()));
        return eta;
    }

    // ---- rides ----

    /** The request's route (JSON the app sends), or a new one between the ride's points. */
    private RideRoute routeOf(Request r) throws Exception {
        String json = r.param("route");
        RideRoute sent = json == null || json.equals("null") ? null : StandInServer.MAPPER.readValue(json, RideRoute.class);
        if (sent != null && sent.getOverviewPolyline() != null) {
            if (sent.getRouteId() <= 0) sent.setRouteId(server.nextId());
            if (sent.getDistance() <= 0) sent.setDistance(round(CarpoolGeo.length(CarpoolGeo.decode(sent.getOverviewPolyline()))));
            routes.putIfAbsent(sent.getRouteId(), sent);
            return sent;
        }
        return newRoute(r.doubleParam("startLatitude"), r.doubleParam("startLongitude"),
                r.doubleParam("endLatitude"), r.doubleParam("endLongitude"), null);
    }

    private void fillRide(Ride ride, Request r, String type) throws Exception {
        RideRoute route = routeOf(r);
        ride.setId(server.nextId());
        ride.setUserId(r.longParam("userId"));
        ride.setUserName(CarpoolUsers.name(server, ride.getUserId()));
        ride.setRideType(type);
        ride.setStartAddress(r.param("startAddress"));
        ride.setStartLatitude(r.doubleParam("startLatitude"));
        ride.setStartLongitude(r.doubleParam("startLongitude"));
        ride.setEndAddress(r.param("endAddress"));
        ride.setEndLatitude(r.doubleParam("endLatitude"));
        ride.setEndLongitude(r.doubleParam("endLongitude"));
        setTimes(ride, utc(r.required("startTime")), route);
        ride.setRouteId(route.getRouteId());
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setWaypoints(route.getWaypoints());
        ride.setDistance(route.getDistance());
        ride.setPromocode(r.param("promocode"));
        ride.setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(r.param("joinedGroupRestriction")));
        ride.setRideCreationTime(new Date());
        ride.setLastUpdateTime(new Date());
    }

    static void setTimes(Ride ride, Date start, RideRoute route) {
        ride.setStartTime(start);
        ride.setStTime(start.getTime());
        Date end = new Date(start.getTime() + route.getDuration() * 60_000L);
        ride.setExpectedEndTime(end);
        ride.setExpEndTime(end.getTime());
    }

    private Object createRiderRide(Request r) throws Exception {
        RiderRide ride = new RiderRide();
        fillRide(ride, r, "Rider");
        ride.setStatus("Scheduled");
        ride.setRiderName(ride.getUserName());
        CarpoolUsers.Vehicle vehicle = CarpoolUsers.vehicle(server, ride.getUserId());
        ride.setVehicleId(r.longParam("id", vehicle.id));
        ride.setVehicleNumber(orElse(r.param("vehicleNumber"), vehicle.number));
        ride.setVehicleModel(orElse(r.param("vehicleModel"), vehicle.model));
        ride.setVehicleType(orElse(r.param("vehicleType"), vehicle.type));
        ride.setVehicleMakeAndCategory(r.param("vehicleMakeAndCategory"));
        ride.setAdditionalFacilities(r.param("additionalFacilities"));
        ride.setVehicleImageURI(r.param("imageURI"));
        short capacity = (short) r.longParam("capacity", vehicle.capacity);
        ride.setCapacity(capacity > 0 ? capacity : vehicle.capacity);
        short seats = (short) r.longParam("availableSeats", ride.getCapacity());
        ride.setAvailableSeats(seats > 0 ? seats : ride.getCapacity());
        float fare = Float.parseFloat(orElse(r.param("farePerKm"), "0"));
        ride.setFarePerKm(fare > 0 ? fare : vehicle.farePerKm);
        ride.setRiderHasHelmet(Boolean.parseBoolean(r.param("riderHasHelmet")));
        ride.setShowMeToJoinedGroups(Boolean.parseBoolean(r.param("showMeToJoinedGroups")));
        riderRides.put(ride.getId(), ride);
        alertTakers(ride);
        return ride;
    }

    /** A new ride is a match for the requested rides it suits: their takers who have ride match alerts on are told. */
    private void alertTakers(RiderRide ride) throws Exception {
        for (PassengerRide p : passengerRides.values()) {
            if (p.getUserId() == ride.getUserId() || !"Requested".equals(p.getStatus()) || matcher.match(ride, p, new MatchedRider()) == null
                    || !server.area(AccountArea.class).account(p.getUserId()).preferences.getCommunicationPreferences().getUserNotificationSetting().getRideMatch()) continue;
            UserNotification n = new UserNotification();
            n.setType("NOT_TYPE_RIDE_MATCHES_FOUND_NOTIFICATION_TO_PASSEGER");
            n.setTitle("Rides match your ride");
            n.setDescription(ride.getUserName() + " offers a ride on your way");
            n.setGroupValue(String.valueOf(p.getId()));
            // the taker registered no alert of her own: no alert id (0)
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(Map.of("id", String.valueOf(p.getId()), "rideMatchId", "0", "rideId", String.valueOf(ride.getId()))));
            n.setIsActionRequired(true);
            server.area(SocialArea.class).notify(p.getUserId(), n);
        }
    }

    private Object createPassengerRide(Request r) throws Exception {
        PassengerRide ride = new PassengerRide();
        fillRide(ride, r, "Passenger");
        ride.setStatus(orElse(r.param("initialStatus"), "Requested"));
        ride.setRideId(0);
        ride.setNoOfSeats((int) r.longParam("noOfSeats", 1));
        ride.setPickupNote(r.param("pickupNote"));
        if (r.param("paymentType") != null) ride.setPymtType(r.param("paymentType"));
        passengerRides.put(ride.getId(), ride);
        return ride;
    }

    private RideMatchAlertRegistration registerAlert(Request r) {
        RideMatchAlertRegistration alert = new RideMatchAlertRegistration(r.longParam("userId"), r.doubleParam("startLat"), r.doubleParam("startLng"),
                r.param("startAddr"), r.doubleParam("endLat"), r.doubleParam("endLng"), r.param("endAddr"), r.param("rideType"),
                utc(r.required("rideStartTime")), r.longParam("routeId", 0), r.doubleParam("distance"), "Active");
        alert.setId(server.nextId());
        alert.setLastModifiedTime(new Date());
        alertRegistrations.put(alert.getId(), alert);
        return alert;
    }

    private List<RideMatchAlertRegistration> updateAlerts(Request r) throws Exception {
        long userId = r.longParam("userId");
        if (r.param("rideMatch") != null) {
            boolean on = Boolean.parseBoolean(r.param("rideMatch"));
            server.area(AccountArea.class).account(userId).preferences.getCommunicationPreferences().getUserNotificationSetting().setRideMatch(on);
            server.area(SocialArea.class).notificationSetting(userId).setRideMatch(on);
        }
        for (RideMatchAlertStatus status : StandInServer.MAPPER.readValue(orElse(r.param("rideMatchAlertStatus"), "[]"), RideMatchAlertStatus[].class)) {
            RideMatchAlertRegistration alert = alertRegistrations.get(status.getAlertId());
            if (alert == null || alert.getUserId() != userId) throw new ApiError(400, 1001, "No such ride match alert");
            alert.setStatus(status.getRideMatchAlertStatus());
            alert.setLastModifiedTime(new Date());
        }
        return alertsOf(userId);
    }

    /** The user's ride match alert registrations. */
    public List<RideMatchAlertRegistration> alertsOf(long userId) {
        List<RideMatchAlertRegistration> list = new ArrayList<>();
        for (RideMatchAlertRegistration alert : alertRegistrations.values()) if (alert.getUserId() == userId) list.add(alert);
        return list;
    }

    RiderRide riderRide(long id) {
        RiderRide ride = riderRides.get(id);
        if (ride == null) throw new ApiError(400, 1207, "Ride not found");
        return ride;
    }

    PassengerRide passengerRide(long id) {
        PassengerRide ride = passengerRides.get(id);
        if (ride == null) throw new ApiError(400, 1207, "Ride not found");
        return ride;
    }

    static boolean active(Ride ride) {
        return !"Completed".equals(ride.getStatus()) && !"Cancelled".equals(ride.getStatus());
    }

    /** The passengers joined to a rider ride (their passenger rides point at it). */
    List<PassengerRide> joined(RiderRide ride) {
        List<PassengerRide> joined = new ArrayList<>();
        for (PassengerRide p : passengerRides.values()) {
            if (p.getRideId() == ride.getId() && active(p) && !"Requested".equals(p.getStatus())) joined.add(p);
        }
        return joined;
    }

    /** Keeps the rider ride's passenger list and seat count in step with the joined rides. */
    void refreshSeats(RiderRide ride) {
        List<PassengerRide> joined = joined(ride);
        int taken = joined.stream().mapToInt(PassengerRide::getNoOfSeats).sum();
        ride.setPassengers(new java.util.HashSet<>(joined));
        ride.setNoOfPassengers(joined.size());
        ride.setAvailableSeats((short) Math.max(0, ride.getCapacity() - taken));
        ride.setLastUpdateTime(new Date());
    }

    private Object userRides(long userId, boolean open) {
        UserRides rides = new UserRides();
        List<RiderRide> riders = new ArrayList<>();
        List<PassengerRide> passengers = new ArrayList<>();
        for (RiderRide ride : riderRides.values()) if (ride.getUserId() == userId && active(ride) == open) riders.add(ride);
        for (PassengerRide ride : passengerRides.values()) if (ride.getUserId() == userId && active(ride) == open && !archived.contains(ride.getId())) passengers.add(ride);
        rides.setRiderRides(riders);
        rides.setPassengerRides(passengers);
        Map<String, Object> answer = StandInServer.MAPPER.convertValue(rides, LinkedHashMap.class);
        List<Object> regularRiders = new ArrayList<>(), regularPassengers = new ArrayList<>();
        for (RegularRiderRide ride : regular.riders.values()) if (ride.getUserId() == userId && active(ride) == open) regularRiders.add(CarpoolRegular.out(ride));
        for (RegularPassengerRide ride : regular.passengers.values()) if (ride.getUserId() == userId && active(ride) == open) regularPassengers.add(CarpoolRegular.out(ride));
        answer.put("regularRiderRides", regularRiders);
        answer.put("regularPassenerRides", regularPassengers);
        return answer;
    }

    /**
     * The app's view of its active rides (rider rides' status, seats, passengers, freeze; passenger
     * rides' status) against what is stored: each ride that differs is published to the user again
     * (riderinst, psgrinst), as it now stands; the answer lists them.
     */
    private Object syncActiveRides(Request r) throws Exception {
        long userId = r.longParam("phone");
        List<Ride> changed = new ArrayList<>();
        String riderInfo = r.param("RiderRideBasicInfo");
        if (riderInfo != null && !"null".equals(riderInfo)) {
            for (JsonNode seen : StandInServer.MAPPER.readTree(riderInfo)) {
                RiderRide ride = riderRides.get(seen.path("id").asLong());
                if (ride == null || ride.getUserId() != userId) continue;
                if (!String.valueOf(ride.getStatus()).equals(seen.path("status").asText()) || ride.getAvailableSeats() != seen.path("availableSeats").asInt()
                        || ride.getNoOfPassengers() != seen.path("noOfPassengers").asLong() || ride.getFreezeRide() != seen.path("freezeRide").asBoolean()) {
                    changed.add(ride);
                    server.events().toUser(userId, CarpoolInvites.entity(ride, "riderinst"));
                }
            }
        }
        String passengerStatuses = r.param("passengerRideId");
        if (passengerStatuses != null && !"null".equals(passengerStatuses)) {
            for (java.util.Iterator<Map.Entry<String, JsonNode>> it = StandInServer.MAPPER.readTree(passengerStatuses).fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> seen = it.next();
                PassengerRide ride = passengerRides.get(Long.parseLong(seen.getKey()));
                if (ride == null || ride.getUserId() != userId || String.valueOf(ride.getStatus()).equals(seen.getValue().asText())) continue;
                changed.add(ride);
                server.events().toUser(userId, CarpoolInvites.entity(ride, "psgrinst"));
            }
        }
        return changed;
    }

    private Object rideDetailInfo(Request r) {
        long riderRideId = r.longParam("riderRideId", 0), id = r.longParam("id", 0);
        RideDetailInfo info = new RideDetailInfo();
        Ride current = riderRides.containsKey(id) ? riderRides.get(id) : passengerRides.get(id);
        if (riderRideId <= 0 && current instanceof PassengerRide) riderRideId = ((PassengerRide) current).getRideId();
        info.setCurrentUserRide(current);
        if (riderRideId > 0) {
            RiderRide rider = riderRide(riderRideId);
            info.setRiderRideId(riderRideId);
            info.setRiderRide(rider);
            info.setRideParticipants(participants(rider));
            info.setRideParticipantLocations(new ArrayList<>(locations.getOrDefault(riderRideId, Map.of()).values()));
            RideParticipantLocation at = locations.getOrDefault(riderRideId, Map.of()).get(rider.getUserId());
            if (at != null) {
                info.setRideCurrentLocation(new LatLng(at.getLatitude(), at.getLongitude()));
                info.setRideLocationUpdateTime(at.getLastUpdateTime());
            }
        }
        // the app reads the ride's details with the current user's ride beside them (RideViewDetails)
        com.syvitia.quickride.domain.model.RideViewDetails details = new com.syvitia.quickride.domain.model.RideViewDetails();
        details.setRideDetailInfo(info);
        details.setCurrentUserRideType(current == null ? null : current.getRideType());
        if (current instanceof RiderRide) details.setCurrentUserRiderRide((RiderRide) current);
        if (current instanceof PassengerRide) details.setCurrentUserPsgrRide((PassengerRide) current);
        return details;
    }

    List<RideParticipant> participants(RiderRide rider) {
        List<RideParticipant> list = new ArrayList<>();
        list.add(participant(rider, null));
        for (PassengerRide p : joined(rider)) list.add(participant(rider, p));
        return list;
    }

    private Object participant(Request r) {
        RiderRide rider = riderRide(r.longParam("id"));
        long userId = r.longParam("userId");
        if (rider.getUserId() == userId) return participant(rider, null);
        for (PassengerRide p : joined(rider)) if (p.getUserId() == userId) return participant(rider, p);
        throw new ApiError(400, 1210, "Not a participant of this ride");
    }

    RideParticipant participant(RiderRide rider, PassengerRide passenger) {
        Ride ride = passenger == null ? rider : passenger;
        RideParticipant p = new RideParticipant();
        p.setRideId(ride.getId());
        p.setRiderRideId(rider.getId());
        p.setUserId(ride.getUserId());
        p.setName(ride.getUserName());
        p.setGender(CarpoolUsers.gender(server, ride.getUserId()));
        p.setRider(passenger == null);
        p.setStatus(ride.getStatus());
        p.setStartAddress(passenger == null ? rider.getStartAddress() : passenger.getPickupAddress());
        p.setEndAddress(passenger == null ? rider.getEndAddress() : passenger.getDropAddress());
        p.setStartPoint(passenger == null ? new LatLng(rider.getStartLatitude(), rider.getStartLongitude())
                : new LatLng(passenger.getPickupLatitude(), passenger.getPickupLongitude()));
        p.setEndPoint(passenger == null ? new LatLng(rider.getEndLatitude(), rider.getEndLongitude())
                : new LatLng(passenger.getDropLatitude(), passenger.getDropLongitude()));
        p.setNoOfSeats(passenger == null ? 0 : passenger.getNoOfSeats());
        p.setPoints(passenger == null ? 0 : passenger.getPoints());
        p.setDistanceJoined(passenger == null ? rider.getDistance() : passenger.getOverLappingDistance());
        p.setPickUpTime(passenger == null ? rider.getStartTime() : passenger.getPickupTime());
        p.setDropTime(passenger == null ? rider.getExpectedEndTime() : passenger.getDropTime());
        p.setOtpRequiredToPickup(passenger != null);
        p.setEnableChatAndCall(true);
        p.setCallSupport(CarpoolPreferences.allowCallsFrom(ride.getUserId()));
        p.setRideNote(ride.getRideNotes());
        p.setMsgObjType("rideptnt");
        return p;
    }

    // ---- live ride ----

    private Object riderStatus(Request r) {
        RiderRide ride = riderRide(r.longParam("id"));
        String status = r.required("status");
        if ("Started".equals(status) && !"Scheduled".equals(ride.getStatus()) && !"Delayed".equals(ride.getStatus())) {
            throw new ApiError(400, 1215, "Ride can't be started now, it is " + ride.getStatus());
        }
        ride.setStatus(status);
        if ("Started".equals(status)) ride.setActualStartTime(new Date());
        ride.setLastUpdateTime(new Date());
        for (PassengerRide p : joined(ride)) {
            notifyStatus(p.getUserId(), ride, p);
        }
        return ride;
    }

    /** Check-in (Started; the ride giver who checks the ride taker in gives the ride taker's pickup OTP) and other passenger statuses. */
    private Object passengerStatus(Request r) {
        PassengerRide ride = passengerRide(r.longParam("id"));
        String status = r.required("status");
        // ArchCom, ArchCancel: the user archives a closed ride.
        if (status.startsWith("Arch") && !active(ride)) {
            archived.add(ride.getId());
            return ride;
        }
        if ("Started".equals(status)) {
            RiderRide rider = riderRide(ride.getRideId());
            if (!"Started".equals(rider.getStatus())) throw new ApiError(400, 1216, "The ride giver has not started the ride yet");
            String otp = r.param("pickupOTP");
            if (Boolean.parseBoolean(r.param("updateByRider")) && otp != null && !otp.isEmpty() && !otp.equals(live.otpOf(ride.getUserId()))) {
                throw new ApiError(400, 1217, "Wrong OTP for the pickup");
            }
            ride.setActualStartTime(new Date());
        }
        ride.setStatus(status);
        ride.setLastUpdateTime(new Date());
        if (ride.getRideId() > 0) notifyStatus(riderRide(ride.getRideId()).getUserId(), riderRide(ride.getRideId()), ride);
        return ride;
    }

    private Object completePassenger(Request r) {
        PassengerRide ride = passengerRide(r.longParam("id"));
        RiderRide rider = riderRide(ride.getRideId());
        if (!"Started".equals(ride.getStatus())) throw new ApiError(400, 1218, "Passenger has not checked in");
        return closePassenger(rider, ride);
    }

    private RideBillingDetails closePassenger(RiderRide rider, PassengerRide ride) {
        ride.setActualEndtime(new Date());
        RideBillingDetails bill = CarpoolBills.bill(this, rider, ride);
        // The money part moves the bill's points (a ride taker's account that can't pay owes a due).
        server.area(MoneyArea.class).bills.settle(bill, ride);
        ride.setStatus("Completed");
        CarpoolRideInfo.saved(ride);
        bills.computeIfAbsent(rider.getId(), k -> new ArrayList<>()).add(bill);
        server.events().toUser(rider.getUserId(), statusOf(rider, ride));
        return bill;
    }

    private Object completeRider(Request r) {
        RiderRide ride = riderRide(r.longParam("id"));
        if (!"Started".equals(ride.getStatus())) throw new ApiError(400, 1219, "Ride is not started");
        for (PassengerRide p : joined(ride)) {
            if ("Started".equals(p.getStatus())) {
                closePassenger(ride, p);
                server.events().toUser(p.getUserId(), statusOf(ride, p));
            } else {
                p.setStatus("Cancelled");
                notifyStatus(p.getUserId(), ride, p);
            }
        }
        ride.setStatus("Completed");
        ride.setActualEndtime(new Date());
        refreshSeats(ride);
        return bills.getOrDefault(ride.getId(), new ArrayList<>());
    }

    private Object billOfPassenger(Request r) {
        long passengerRideId = r.longParam("passengerRideId", 0), riderRideId = r.longParam("riderRideId", 0);
        // The statement's row names the ride taker's ride alone: its bill is looked for in every ride.
        for (List<RideBillingDetails> rideBills : riderRideId == 0 ? bills.values() : List.of(bills.getOrDefault(riderRideId, List.of()))) {
            for (RideBillingDetails bill : rideBills) {
                if (String.valueOf(passengerRideId).equals(bill.getRefId())) return bill;
            }
        }
        throw new ApiError(400, 1220, "No bill for this ride");
    }

    // ---- cancel, unjoin ----

    /** Free until 30 minutes before the start or with no one else in the ride; then 10% of the shared points, at least 10. */
    List<Compensation> penalty(Ride ride, double points, int others) {
        List<Compensation> list = new ArrayList<>();
        Compensation c = new Compensation();
        c.setPayingUser(ride.getUserId());
        boolean late = ride.getStartTime() != null && System.currentTimeMillis() > ride.getStartTime().getTime() - 30 * 60_000L;
        c.setCompensationAmount(late && others > 0 ? Math.max(10, round(points * 0.1)) : 0);
        list.add(c);
        return list;
    }

    private Object cancelPenalty(Request r) {
        long id = r.longParam("id");
        if ("Rider".equals(r.param("rideType"))) {
            RiderRide ride = riderRide(id);
            List<PassengerRide> joined = joined(ride);
            return penalty(ride, joined.stream().mapToDouble(PassengerRide::getPoints).sum(), joined.size());
        }
        PassengerRide ride = passengerRide(id);
        return penalty(ride, ride.getPoints(), ride.getRideId() > 0 ? 1 : 0);
    }

    private Object unjoinPenalty(Request r) {
        long id = r.longParam("id");
        PassengerRide ride = passengerRides.get(id);
        if (ride == null) ride = joined(riderRide(id)).stream().findFirst().orElseThrow(() -> new ApiError(400, 1207, "Ride not found"));
        // the app reads one compensation; a ride giver who removes the taker pays it
        return penalty("Rider".equalsIgnoreCase(r.param("rideType")) && ride.getRideId() > 0 ? riderRide(ride.getRideId()) : ride, ride.getPoints(), 1).get(0);
    }

    private Object cancelRiderRide(Request r) {
        RiderRide ride = riderRide(r.longParam("id"));
        if (!active(ride)) throw new ApiError(400, 1221, "Ride is already " + ride.getStatus());
        for (PassengerRide p : joined(ride)) {
            server.area(MoneyArea.class).bills.cancelled(ride, p, true, r.param("cancelReason"), penalty(ride, p.getPoints(), 1).get(0).getCompensationAmount());
            unjoinPassenger(ride, p);
            server.events().toUser(p.getUserId(), CarpoolInvites.notification("RM_RIDE_CANCELLED", "Ride cancelled",
                    ride.getUserName() + " cancelled the ride: " + orElse(r.param("cancelReason"), ""), p.getId(), "Passenger", p));
        }
        invites.closeInvitesOf(ride.getId(), 0);
        ride.setStatus("Cancelled");
        ride.setRideNotes(r.param("cancelReason"));
        refreshSeats(ride);
        return ride;
    }

    private Object cancelPassengerRide(Request r) {
        PassengerRide ride = passengerRide(r.longParam("id"));
        if (!active(ride)) throw new ApiError(400, 1221, "Ride is already " + ride.getStatus());
        if (ride.getRideId() > 0) {
            RiderRide rider = riderRide(ride.getRideId());
            server.area(MoneyArea.class).bills.cancelled(rider, ride, false, r.param("cancelReason"), penalty(ride, ride.getPoints(), 1).get(0).getCompensationAmount());
            unjoinPassenger(rider, ride);
            server.events().toUser(rider.getUserId(), CarpoolInvites.notification("RM_PASSENGER_UNJOIN", "Ride taker left",
                    ride.getUserName() + " cancelled: " + orElse(r.param("cancelReason"), ""), rider.getId(), "Rider", rider));
        }
        invites.closeInvitesOf(0, ride.getId());
        ride.setStatus("Cancelled");
        return ride;
    }

    /** The rider removes a passenger (rideType Rider) or a passenger leaves (rideType Passenger); the ride stays Requested. */
    private Object unjoin(Request r) {
        RiderRide rider = riderRide(r.longParam("id"));
        PassengerRide ride = passengerRide(r.longParam("passengerRideId"));
        if (ride.getRideId() != rider.getId()) throw new ApiError(400, 1210, "Not a participant of this ride");
        unjoinPassenger(rider, ride);
        boolean byRider = "Rider".equalsIgnoreCase(r.param("rideType"));
        long to = byRider ? ride.getUserId() : rider.getUserId();
        Ride about = byRider ? ride : rider;
        server.events().toUser(to, CarpoolInvites.notification("RM_PASSENGER_UNJOIN",
                byRider ? "Removed from the ride" : "Ride taker left", orElse(r.param("cancelReason"), ""), about.getId(), about.getRideType(), about));
        return Boolean.TRUE;
    }

    void unjoinPassenger(RiderRide rider, PassengerRide ride) {
        ride.setRideId(0);
        ride.setRiderId(0);
        ride.setRiderName(null);
        ride.setStatus("Requested");
        ride.setPoints(0);
        refreshSeats(rider);
        invites.closeInvitesOf(rider.getId(), ride.getId());
        server.events().toUser(ride.getUserId(), statusOf(rider, ride));
        server.events().toUser(rider.getUserId(), statusOf(rider, ride));
    }

    private Object changeRoute(Request r) throws Exception {
        Ride ride = riderRides.containsKey(r.longParam("id")) ? riderRides.get(r.longParam("id")) : passengerRide(r.longParam("id"));
        RideRoute route = routeOf(r);
        ride.setRouteId(route.getRouteId());
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setDistance(route.getDistance());
        setTimes(ride, ride.getStartTime(), route);
        if (ride instanceof RiderRide) {
            for (PassengerRide p : joined((RiderRide) ride)) server.events().toUser(p.getUserId(), CarpoolInvites.entity(ride, "rideUpdate"));
        }
        return route; // the route the ride now takes, as the app reads the answer
    }

    /**
     * A new start time: a rider ride keeps its passengers, whose pickup and drop move with it; a
     * passenger ride leaves the ride it joined (it is matched again at the new time).
     */
    private Object reschedule(Ride ride, Request r) {
        if (!active(ride) || "Started".equals(ride.getStatus())) throw new ApiError(400, 1223, "Ride can't be rescheduled now");
        Date start = utc(r.required("startTime"));
        long shift = start.getTime() - ride.getStartTime().getTime();
        ride.setStartTime(start);
        ride.setStTime(start.getTime());
        ride.setExpectedEndTime(new Date(ride.getExpectedEndTime().getTime() + shift));
        ride.setExpEndTime(ride.getExpectedEndTime().getTime());
        if (ride instanceof RiderRide) {
            for (PassengerRide p : joined((RiderRide) ride)) {
                p.setPkTime(p.getPkTime() + shift);
                p.setPickupTime(new Date(p.getPkTime()));
                p.setDpTime(p.getDpTime() + shift);
                p.setDropTime(new Date(p.getDpTime()));
                server.events().toUser(p.getUserId(), CarpoolInvites.entity(p, "psgrinst"));
            }
        } else if (((PassengerRide) ride).getRideId() > 0) {
            unjoinPassenger(riderRide(((PassengerRide) ride).getRideId()), (PassengerRide) ride);
        }
        ride.setLastUpdateTime(new Date());
        return ride;
    }

    /** New places, time, route and seats of a ride that has not started; what changes for each side is re-matched. */
    private void update(Ride ride, Request r) throws Exception {
        if (!active(ride) || "Started".equals(ride.getStatus())) throw new ApiError(400, 1224, "Ride can't be changed now");
        ride.setStartAddress(orElse(r.param("startAddress"), ride.getStartAddress()));
        ride.setStartLatitude(Double.parseDouble(orElse(r.param("startLatitude"), String.valueOf(ride.getStartLatitude()))));
        ride.setStartLongitude(Double.parseDouble(orElse(r.param("startLongitude"), String.valueOf(ride.getStartLongitude()))));
        ride.setEndAddress(orElse(r.param("endAddress"), ride.getEndAddress()));
        ride.setEndLatitude(Double.parseDouble(orElse(r.param("endLatitude"), String.valueOf(ride.getEndLatitude()))));
        ride.setEndLongitude(Double.parseDouble(orElse(r.param("endLongitude"), String.valueOf(ride.getEndLongitude()))));
        r.params.putIfAbsent("startLatitude", String.valueOf(ride.getStartLatitude()));
        r.params.putIfAbsent("startLongitude", String.valueOf(ride.getStartLongitude()));
        r.params.putIfAbsent("endLatitude", String.valueOf(ride.getEndLatitude()));
        r.params.putIfAbsent("endLongitude", String.valueOf(ride.getEndLongitude()));
        RideRoute route = routeOf(r);
        ride.setRouteId(route.getRouteId());
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setWaypoints(route.getWaypoints());
        ride.setDistance(route.getDistance());
        String start = r.param("startTime");
        setTimes(ride, start == null || start.isEmpty() ? ride.getStartTime() : utc(start), route);
        ride.setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(r.param("joinedGroupRestriction")));
        ride.setShowMeToJoinedGroups(Boolean.parseBoolean(r.param("showMeToJoinedGroups")));
        ride.setLastUpdateTime(new Date());
    }

    private Object updateRiderRide(Request r) throws Exception {
        RiderRide ride = riderRide(r.longParam("id"));
        List<PassengerRide> joined = joined(ride);
        int taken = joined.stream().mapToInt(PassengerRide::getNoOfSeats).sum();
        short capacity = (short) r.longParam("capacity", ride.getCapacity());
        if (capacity < taken) throw new ApiError(400, 1225, "The ride already has " + taken + " seats taken");
        update(ride, r);
        ride.setCapacity(capacity);
        ride.setVehicleNumber(orElse(r.param("vehicleNumber"), ride.getVehicleNumber()));
        ride.setVehicleModel(orElse(r.param("vehicleModel"), ride.getVehicleModel()));
        ride.setVehicleType(orElse(r.param("vehicleType"), ride.getVehicleType()));
        ride.setVehicleId(r.longParam("vehicleId", ride.getVehicleId()));
        ride.setVehicleMakeAndCategory(orElse(r.param("vehicleMakeAndCategory"), ride.getVehicleMakeAndCategory()));
        ride.setAdditionalFacilities(orElse(r.param("additionalFacilities"), ride.getAdditionalFacilities()));
        ride.setVehicleImageURI(orElse(r.param("imageURI"), ride.getVehicleImageURI()));
        float fare = Float.parseFloat(orElse(r.param("farePerKm"), "0"));
        if (fare > 0) ride.setFarePerKm(fare);
        ride.setRiderHasHelmet(Boolean.parseBoolean(r.param("riderHasHelmet")));
        for (PassengerRide p : joined) {
            invites.placeOnRoute(ride, p);
            server.events().toUser(p.getUserId(), CarpoolInvites.entity(p, "psgrinst"));
            server.events().toUser(p.getUserId(), CarpoolInvites.entity(ride, "rideUpdate"));
        }
        refreshSeats(ride);
        return ride;
    }

    /** A joined ride taker's new places are set on the ride giver's route; more seats than are left is refused. */
    private Object updatePassengerRide(Request r) throws Exception {
        PassengerRide ride = passengerRide(r.longParam("id"));
        int seats = (int) r.longParam("noOfSeats", ride.getNoOfSeats());
        RiderRide rider = ride.getRideId() > 0 ? riderRide(ride.getRideId()) : null;
        if (rider != null && seats - ride.getNoOfSeats() > rider.getAvailableSeats()) throw new ApiError(400, 1403, "No seats left in the ride");
        update(ride, r);
        ride.setNoOfSeats(seats);
        ride.setPickupNote(orElse(r.param("pickupNote"), ride.getPickupNote()));
        if (rider != null) {
            invites.placeOnRoute(rider, ride);
            refreshSeats(rider);
            server.events().toUser(rider.getUserId(), participant(rider, ride));
            server.events().toUser(rider.getUserId(), CarpoolInvites.entity(rider, "riderinst"));
        }
        return ride;
    }

    private Object notes(Ride ride, Request r) {
        ride.setRideNotes(r.param("rideNotes"));
        if (ride instanceof RiderRide) {
            for (PassengerRide p : joined((RiderRide) ride)) server.events().toUser(p.getUserId(), CarpoolInvites.entity(ride, "riderinst"));
        }
        return ride;
    }

    // ---- locations ----

    private Object saveLocation(Request r) {
        RideParticipantLocation at = new RideParticipantLocation();
        at.setRideId(r.longParam("riderRideId"));
        at.setUserId(r.longParam("userId"));
        at.setLatitude(r.doubleParam("latitude"));
        at.setLongitude(r.doubleParam("longitude"));
        at.setBearing(Float.parseFloat(orElse(r.param("bearing"), "0")));
        at.setSequenceNo((int) r.longParam("sequenceNo", 0));
        long time = r.longParam("lastUpdateTime", System.currentTimeMillis());
        at.setLastUpdateTime(new Date(time));
        at.setLastUpdateTimeMillis(time);
        locations.computeIfAbsent(at.getRideId(), k -> new ConcurrentHashMap<>()).put(at.getUserId(), at);
        RiderRide rider = riderRides.get(at.getRideId());
        info.moved(rider, at);
        if (rider != null && rider.getUserId() == at.getUserId()) server.events().toTopic("location/riderride/" + rider.getId(), at);
        return at;
    }

    private RideParticipantLocation riderLocation(long riderRideId) {
        RiderRide rider = riderRide(riderRideId);
        RideParticipantLocation at = locations.getOrDefault(riderRideId, Map.of()).get(rider.getUserId());
        if (at == null) throw new ApiError(400, 1222, "No location of the ride giver yet");
        return at;
    }

    private Object riderLocationEta(Request r) throws Exception {
        RideParticipantLocation at = riderLocation(r.longParam("riderRideId"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rideParticipantLocation", at);
        RideRoute route = newRoute(at.getLatitude(), at.getLongitude(), r.doubleParam("endLatitude"), r.doubleParam("endLongitude"), null);
        Map<String, Object> eta = new LinkedHashMap<>();
        eta.put("routeId", route.getRouteId());
        eta.put("timeTakenInSec", (long) route.getDuration() * 60);
        eta.put("distanceInKM", route.getDistance());
        eta.put("overViewPolyline", route.getOverviewPolyline());
        eta.put("destination", Map.of("latitude", route.getToLatitude(), "longitude", route.getToLongitude()));
        answer.put("etaResponse", eta);
        return answer;
    }

    // ---- events and helpers ----

    /** The status of the passenger's ride in the rider's ride, as both users get it (ridests). */
    RideStatus statusOf(RiderRide rider, PassengerRide ride) {
        RideStatus status = new RideStatus();
        status.setRideId(ride.getId());
        status.setUserId(ride.getUserId());
        status.setUserName(ride.getUserName());
        status.setRideType("Passenger");
        status.setStatus(ride.getStatus());
        status.setJoinedRideId(rider.getId());
        status.setJoinedRideStatus(rider.getStatus());
        status.setJoinedRideType("Rider");
        status.setNoOfSeats(ride.getNoOfSeats());
        status.setDistanceJoined(ride.getOverLappingDistance());
        status.setPickupTime(ride.getPkTime());
        status.setDropTime(ride.getDpTime());
        status.setMsgObjType("ridests");
        return status;
    }

    /** The rider ride's status, as a joined passenger gets it. */
    void notifyStatus(long toUserId, RiderRide rider, PassengerRide ride) {
        RideStatus status = new RideStatus();
        boolean toRider = toUserId == rider.getUserId();
        Ride about = toRider ? ride : rider;
        status.setRideId(about.getId());
        status.setUserId(about.getUserId());
        status.setUserName(about.getUserName());
        status.setRideType(about.getRideType());
        status.setStatus(about.getStatus());
        status.setJoinedRideId(toRider ? rider.getId() : ride.getId());
        status.setJoinedRideStatus(toRider ? rider.getStatus() : ride.getStatus());
        status.setJoinedRideType(toRider ? "Rider" : "Passenger");
        status.setNoOfSeats(ride.getNoOfSeats());
        status.setMsgObjType("ridests");
        server.events().toUser(toUserId, status);
    }

    /** A ddMMyyyyHHmm time in UTC, as the *utc endpoints take it. */
    static Date utc(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("ddMMyyyyHHmm", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(text);
        } catch (Exception e) {
            throw new ApiError(400, 1001, "bad time " + text);
        }
    }

    static String orElse(String value, String otherwise) {
        return value == null || value.isEmpty() || "null".equals(value) ? otherwise : value;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
