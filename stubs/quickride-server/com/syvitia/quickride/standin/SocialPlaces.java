package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserFavouriteRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the servers' places of a user: favourite locations, favourite routes,
 * the routes a user customized and saved under a name (preferred routes, given back with the
 * complete profile at sign-in) and route groups (users who travel between the same two places; a group matches a route whose
 * ends lie near the group's ends).
 */
class SocialPlaces {
    private static final String API = SocialArea.API;
    private static final String RR = "/routerepositoryserver/rest";
    /** How near (km) a route's ends must lie to a route group's ends for the group to match. */
    static final double GROUP_MATCH_KM = 3.0;
    private final SocialArea social;
    final Map<Long, List<UserFavouriteLocation>> locations = new ConcurrentHashMap<>();
    private final Map<Long, List<UserFavouriteRoute>> routes = new ConcurrentHashMap<>();
    private final Map<Long, List<UserPreferredRoute>> preferredRoutes = new ConcurrentHashMap<>();
    private final Map<Long, UserRouteGroup> routeGroups = new ConcurrentHashMap<>();
    private final List<UserRouteGroupMember> routeGroupMembers = new CopyOnWriteArrayList<>();

    SocialPlaces(SocialArea social) {
        this.social = social;
    }

    void register(StandInServer s) {
        String path = API + "/QrUserPreferences/favouriteLocations";
        s.route("POST", path, r -> {
            UserFavouriteLocation location = location(r);
            List<UserFavouriteLocation> list = locations.computeIfAbsent(location.getPhone(), k -> new CopyOnWriteArrayList<>());
            for (UserFavouriteLocation other : list)
                if (other.getName() != null && other.getName().equalsIgnoreCase(location.getName()))
                    throw new ApiError(400, 1601, "A favourite named " + location.getName() + " exists");
            location.setId(s.nextId());
            list.add(location);
            return location;
        });
        s.route("PUT", path, r -> {
            UserFavouriteLocation location = location(r);
            List<UserFavouriteLocation> list = locations.getOrDefault(location.getPhone(), new ArrayList<>());
            if (!list.removeIf(l -> l.getId() == location.getId())) throw new ApiError(400, 1602, "No such favourite location");
            list.add(location);
            return location;
        });
        s.route("DELETE", path, r -> {
            long id = r.longParam("id");
            for (List<UserFavouriteLocation> list : locations.values()) list.removeIf(l -> l.getId() == id);
            return null;
        });

        s.route("POST", RR + "/RoutePath/userFavouriteRoutes", r -> {
            UserFavouriteRoute route = new UserFavouriteRoute();
            route.setId(s.nextId());
            route.setUserId(r.longParam("userId"));
            route.setUserName(r.param("userName"));
            route.setStartAddress(r.param("startAddress"));
            route.setStartLatitude(r.doubleParam("startLatitude"));
            route.setStartLongitude(r.doubleParam("startLongitude"));
            route.setEndAddress(r.param("endAddress"));
            route.setEndLatitude(r.doubleParam("endLatitude"));
            route.setEndLongitude(r.doubleParam("endLongitude"));
            route.setRideType(r.param("rideType"));
            route.setRouteId(r.longParam("routeId", 0));
            route.setDistance(distanceKm(route.getStartLatitude(), route.getStartLongitude(), route.getEndLatitude(), route.getEndLongitude()));
            route.setStatus("ACTIVE");
            routes.computeIfAbsent(route.getUserId(), k -> new CopyOnWriteArrayList<>()).add(route);
            return route;
        });
        // a route through the user's via points, kept by the route repository (CarpoolArea) as its other routes
        s.route("PUT", RR + "/RoutePath/saveCustomizedRoute", r -> {
            RideRoute route = s.area(CarpoolArea.class).newRoute(r.doubleParam("startLatitude"), r.doubleParam("startLongitude"),
                    r.doubleParam("endLatitude"), r.doubleParam("endLongitude"), r.param("waypoints"));
            route.setRouteType("Custom");
            return route;
        });
        s.route("POST", API + "/QRUserPreferredRoute", r -> {
            UserPreferredRoute route = preferredRoute(s, r);
            List<UserPreferredRoute> list = preferredRoutes.computeIfAbsent(route.getUserId(), k -> new CopyOnWriteArrayList<>());
            for (UserPreferredRoute other : list)
                if (other.getRouteName() != null && other.getRouteName().equalsIgnoreCase(route.getRouteName()))
                    throw new ApiError(400, 1603, "A route named " + route.getRouteName() + " exists");
            route.setId(s.nextId());
            list.add(route);
            return route;
        });
        s.route("PUT", API + "/QRUserPreferredRoute/update/userPreferredRoute", r -> {
            UserPreferredRoute route = preferredRoute(s, r);
            route.setId(r.longParam("id"));
            List<UserPreferredRoute> list = preferredRoutes.getOrDefault(route.getUserId(), new ArrayList<>());
            if (!list.removeIf(p -> p.getId() == route.getId())) throw new ApiError(400, 1604, "No such route");
            list.add(route);
            return route;
        });
        s.route("DELETE", API + "/QRUserPreferredRoute", r -> {
            long id = r.longParam("id");
            routes.getOrDefault(r.longParam("userId"), new ArrayList<>()).removeIf(route -> route.getId() == id || route.getRouteId() == id);
            preferredRoutes.getOrDefault(r.longParam("userId"), new ArrayList<>()).removeIf(route -> route.getId() == id || route.getRouteId() == id);
            return null;
        });

        s.route("POST", API + "/QRUserRouteGroup", r -> {
            UserRouteGroup group = r.as(UserRouteGroup.class);
            if (group.getGroupName() == null || group.getGroupName().isBlank()) throw new ApiError(400, 1001, "Group name is required");
            group.setId(s.nextId());
            routeGroups.put(group.getId(), group);
            join(group, group.getCreatorId(), "ADMIN");
            suggest(group);
            return group;
        });
        s.route("GET", API + "/QRUserRouteGroup/all", r -> {
            long userId = r.longParam("userId");
            List<UserRouteGroup> list = new ArrayList<>();
            for (UserRouteGroupMember m : routeGroupMembers) if (m.getUserId() == userId) list.add(routeGroups.get(m.getGroupId()));
            return list;
        });
        s.route("GET", API + "/QRUserRouteGroup/matcher", r -> {
            double fromLat = r.doubleParam("fromLocationLatitude"), fromLng = r.doubleParam("fromLocationLongitude");
            double toLat = r.doubleParam("toLocationLatitude"), toLng = r.doubleParam("toLocationLongitude");
            List<UserRouteGroup> list = new ArrayList<>();
            for (UserRouteGroup g : routeGroups.values())
                if (distanceKm(fromLat, fromLng, g.getFromLocationLatitude(), g.getFromLocationLongitude()) <= GROUP_MATCH_KM
                        && distanceKm(toLat, toLng, g.getToLocationLatitude(), g.getToLocationLongitude()) <= GROUP_MATCH_KM) list.add(g);
            return list;
        });
        s.route("GET", API + "/QRUserRouteGroup/groupMember/all", r -> {
            long id = r.longParam("id");
            List<UserRouteGroupMember> list = new ArrayList<>();
            for (UserRouteGroupMember m : routeGroupMembers) if (m.getGroupId() == id) list.add(m);
            return list;
        });
        s.route("POST", API + "/QRUserRouteGroup/groupMember", r -> {
            UserRouteGroupMember asked = r.as(UserRouteGroupMember.class);
            UserRouteGroup group = routeGroups.get(asked.getGroupId());
            if (group == null) throw new ApiError(400, 1144, "No such group");
            return join(group, asked.getUserId(), asked.getMemberType() == null ? "MEMBER" : asked.getMemberType());
        });
        s.route("DELETE", API + "/QRUserRouteGroup/groupMember", r -> {
            long userId = r.longParam("userId"), groupId = r.longParam("groupId");
            routeGroupMembers.removeIf(m -> m.getGroupId() == groupId && m.getUserId() == userId);
            UserRouteGroup group = routeGroups.get(groupId);
            if (group != null) group.setMemberCount(count(groupId));
            return null;
        });
    }

    private static UserFavouriteLocation location(Request r) {
        UserFavouriteLocation location = new UserFavouriteLocation();
        location.setId(r.longParam("id", 0));
        location.setPhone(r.longParam("phone"));
        location.setName(r.param("name"));
        location.setAddress(r.param("address"));
        location.setLatitude(r.doubleParam("latitude"));
        location.setLongitude(r.doubleParam("longitude"));
        location.setCity(r.param("city"));
        location.setCountry(r.param("country"));
        location.setState(r.param("state"));
        location.setAreaName(r.param("areaName"));
        location.setStreetName(r.param("streetName"));
        if (r.param("leavingTime") != null) location.setLeavingTime(new java.util.Date(r.longParam("leavingTime")));
        if (location.getName() == null || location.getName().isBlank()) throw new ApiError(400, 1001, "A favourite needs a name");
        return location;
    }

    /** The user's saved routes, each with its route, as the complete profile gives them back. */
    List<UserPreferredRoute> preferredRoutesOf(long userId) {
        return new ArrayList<>(preferredRoutes.getOrDefault(userId, List.of()));
    }

    private static UserPreferredRoute preferredRoute(StandInServer s, Request r) {
        UserPreferredRoute route = new UserPreferredRoute();
        route.setUserId(r.longParam("userId"));
        route.setRouteId(r.longParam("routeId"));
        route.setFromLatitude(r.doubleParam("fromLatitude"));
        route.setFromLongitude(r.doubleParam("fromLongitude"));
        route.setToLatitude(r.doubleParam("toLatitude"));
        route.setToLongitude(r.doubleParam("toLongitude"));
        route.setFromLocation(r.param("fromLocation"));
        route.setToLocation(r.param("toLocation"));
        route.setRouteName(r.param("routeName"));
        if (route.getRouteName() == null || route.getRouteName().isBlank()) throw new ApiError(400, 1001, "A route needs a name");
        route.setRideRoute(s.area(CarpoolArea.class).routes.get(route.getRouteId()));
        if (route.getRideRoute() == null) throw new ApiError(400, 2502, "No such route");
        return route;
    }

    private UserRouteGroupMember join(UserRouteGroup group, long userId, String type) {
        for (UserRouteGroupMember m : routeGroupMembers) if (m.getGroupId() == group.getId() && m.getUserId() == userId) return m;
        UserProfile profile = social.users.profile(userId);
        UserRouteGroupMember member = new UserRouteGroupMember();
        member.setId(social.server().nextId());
        member.setUserId(userId);
        member.setGroupId(group.getId());
        member.setGroupName(group.getGroupName());
        member.setMemberType(type);
        member.setUserName(profile.getUserName());
        member.setGender(profile.getGender());
        member.setImageURI(profile.getImageURI());
        member.setCompanyName(profile.getCompanyname());
        member.setRating(profile.getRating());
        member.setNoOfReviews(profile.getNoOfReviews());
        member.setVerificationStatus(profile.getVerificationstatus());
        member.setProfileVerificationData(profile.getProfileVerificationData());
        routeGroupMembers.add(member);
        group.setMemberCount(count(group.getId()));
        return member;
    }

    /** A new group is suggested to each other user whose active ride starts and ends near the group's ends. */
    private void suggest(UserRouteGroup group) throws Exception {
        CarpoolArea carpool = social.server().area(CarpoolArea.class);
        java.util.Set<Long> users = new java.util.HashSet<>();
        List<com.syvitia.quickride.domain.model.Ride> rides = new ArrayList<>(carpool.riderRides.values());
        rides.addAll(carpool.passengerRides.values());
        for (com.syvitia.quickride.domain.model.Ride ride : rides)
            if (CarpoolArea.active(ride) && ride.getUserId() != group.getCreatorId()
                    && distanceKm(ride.getStartLatitude(), ride.getStartLongitude(), group.getFromLocationLatitude(), group.getFromLocationLongitude()) <= GROUP_MATCH_KM
                    && distanceKm(ride.getEndLatitude(), ride.getEndLongitude(), group.getToLocationLatitude(), group.getToLocationLongitude()) <= GROUP_MATCH_KM)
                users.add(ride.getUserId());
        for (long userId : users) {
            com.syvitia.quickride.domain.model.notification.UserNotification n = new com.syvitia.quickride.domain.model.notification.UserNotification();
            n.setType("NOT_TYPE_GROUP_MATCH_NOTIFICATION_TO_USER");
            n.setTitle("A route group on your way");
            n.setDescription("Join " + group.getGroupName() + " to find ride partners on your route");
            n.setMsgClassName(UserRouteGroup.class.getName());
            n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(group));
            n.setIsActionRequired(true);
            social.notify(userId, n);
        }
    }

    private int count(long groupId) {
        int n = 0;
        for (UserRouteGroupMember m : routeGroupMembers) if (m.getGroupId() == groupId) n++;
        return n;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
