/*
 * Static helpers that put route polylines, pickup and drop markers and walking legs on a
 * GoogleMap, and move its camera to fit them. Most drawing methods build PolylineOptions or
 * MarkerOptions, resolve colors from resource ids, add them to the map and return the created
 * object; they return null when the map is null or anything throws, and the error is logged
 * instead of raised. Encoded route strings are turned into points through RouteClientCache. The
 * zoomToFit helpers frame a point list, and several drawing methods call them afterwards when
 * fitMapSize is set. Walking-distance results reach callers only through the two listener
 * interfaces at the end.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Polyline;
import unnamed.RuntimeWrapperException;

/**
 * Holds no instance state; the only shared state is the public static fields below.
 */
public class GoogleMapUtils {

    private static final String TAG = "com.syvitia.quickride.androidapp.util.GoogleMapUtils";

    /**
     * Stroke widths passed to PolylineOptions.width, which the Maps SDK takes in screen pixels.
     * The walking legs here use 8 or 10, the current-user route uses 12, and the passenger
     * fallback route uses 6.
     */
    public static final int POLYLINE_WIDTH_6 = 6;
    public static final int POLYLINE_WIDTH_8 = 8;
    public static final int POLYLINE_WIDTH_10 = 10;
    public static final int POLYLINE_WIDTH_12 = 12;
    public static final int POLYLINE_WIDTH_20 = 20;

    //Z-INDEX represents the high-low order of the marker, low being low value and high being high value.
    public static final float Z_INDEX_10 = 1;
    public static float Z_INDEX_7 = 0.7f;
    public static float Z_INDEX_5 = 0.5f;

    /**
     * Dotted stroke patterns: a dot followed by a 5-pixel or a 15-pixel gap. They are meant for
     * Polyline.setPattern or the pattern overload of drawRoutePathOnMap.
     */
    public static final List<PatternItem> PATTERN_POLYGON_DOT = Arrays.asList(new Dot(), new Gap(5));
    public static final List<PatternItem> PATTERN_POLYGON_DOT_BIG = Arrays.asList(new Dot(), new Gap(15));

    /**
     * Wraps both points in Location objects so Location.bearingTo can compute the initial bearing
     * in degrees east of true north, in the range -180 to 180. The provider name only labels the
     * objects.
     */
    public static float getBearing(LatLng src, LatLng dest) {
        Location srcLocation = new Location(LocationManager.GPS_PROVIDER);
        srcLocation.setLatitude(src.latitude);
        srcLocation.setLongitude(src.longitude);
        Location destLocation = new Location(LocationManager.GPS_PROVIDER);
        destLocation.setLatitude(dest.latitude);
        destLocation.setLongitude(dest.longitude);
        return srcLocation.bearingTo(destLocation);

    }

    /**
     * Rasterises a vector drawable into an ARGB_8888 bitmap for a marker icon. The resource must
     * resolve to a VectorDrawable, otherwise the casts throw to the caller. The bitmap takes the
     * drawable's intrinsic size, except ic_navigation_auto, which is always drawn 60 wide and 80
     * high.
     */
    public static BitmapDescriptor getBitmapDescriptor(int id, AppCompatActivity appCompatActivity) {
        Drawable vectorDrawable = appCompatActivity.getDrawable(id);

        int h = ((VectorDrawable) vectorDrawable).getIntrinsicHeight();
        int w = ((VectorDrawable) vectorDrawable).getIntrinsicWidth();
        if (id == com.syvitia.quickride.R.drawable.ic_navigation_auto) {
            h = 80;
            w = 60;
        }

        // setBounds fixes the area that draw paints into, and it matches the bitmap created next.
        vectorDrawable.setBounds(0, 0, w, h);

        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Moves the camera without animation so the decoded route plus its start and end points fit
     * with 50 pixels of padding. Every failure, including a null list from the cache, is logged
     * and the camera stays put.
     */
    public static void zoomTheMapForPolyline(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String polylineKey, GoogleMap map, AppCompatActivity activity) {
        try {
            // Copied into a new list so that inserting the endpoints leaves the list returned by
            // the cache unchanged.
            ArrayList<LatLng> mapBounds = new ArrayList<>(RouteClientCache.getInstance().getLatLngListForPolyline(polylineKey));
            mapBounds.add(0, new LatLng(startLatitude, startLongitude));
            mapBounds.add(new LatLng(endLatitude, endLongitude));
            if (map == null) return;
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (LatLng m : mapBounds) {
                b.include(m);
            }
            LatLngBounds bounds = b.build();
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } catch (Throwable tr) {
            Log.e(TAG, "zoomTheMapForPolyline failed", tr);
        }
    }

    /**
     * Builds the options through setMarkerOptions, so the marker is not flat and the icon is
     * wrapped with fromBitmap. Returns null for a null map or any failure.
     */
    public static Marker addMarker(String title, GoogleMap map, String snippet,
                                           LatLng latLng, Bitmap icon, float zIndex) {
        if (map == null) return null;
        try {
            MarkerOptions oo = new MarkerOptions();
            setMarkerOptions(oo, title, snippet, latLng, icon, zIndex);
            return map.addMarker(oo);
        } catch (Throwable tr) {
            Log.e(TAG, "addMarker failed", tr);
            return null;
        }
    }

    /**
     * Adds a marker with the given flatness, draggability and ready-made icon. A null map or any
     * exception gives null, so callers must check the result before using it.
     */
    public static Marker addMarker(GoogleMap map, LatLng latLng, boolean setFlat, boolean setDraggable, BitmapDescriptor bitmapDescriptor) {
        if (map == null) return null;
        try {
            MarkerOptions marker = new MarkerOptions();
            marker.position(latLng);
            marker.flat(setFlat);
            marker.draggable(setDraggable);
            marker.icon(bitmapDescriptor);

            Marker markerDelegate = map.addMarker(marker);
            return markerDelegate;
        } catch (Throwable tr) {
            Log.e(TAG, "addMarker failed", tr);
            return null;
        }
    }

    /**
     * Decodes polylineKey through RouteClientCache, draws it, then adds pickup and drop markers
     * via dispalyStartAndEndPointsAndFitToScreen. A null or empty decode becomes a fresh empty
     * list, so only the markers appear and any fit frames just the start and end points. Color is
     * a resource id, resolved here.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map,
                                              String polylineKey,
                                              LatLng startGPS, LatLng endGPS,
                                              AppCompatActivity activity,
                                              int color, int polylineWidth, float zIndex, float startX, float startY,
                                              boolean fitMapSize) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            List<LatLng> latLngPoints = RouteClientCache.getInstance().getLatLngListForPolyline(polylineKey);
            latLngPoints = (latLngPoints == null || latLngPoints.isEmpty()) ? new ArrayList<>() : latLngPoints;
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(activity.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);

            Polyline polylineResult = map.addPolyline(routePolyLine);
            dispalyStartAndEndPointsAndFitToScreen(map, startGPS, endGPS, activity, latLngPoints, zIndex, startX, startY, fitMapSize);
            return polylineResult;
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Same as the key-based overload, but the points are supplied directly. The list is handed on
     * to dispalyStartAndEndPointsAndFitToScreen, which inserts the start and end points into it,
     * so the caller sees two extra entries afterwards. If the list cannot grow, the exception is
     * caught there and the polyline stays drawn.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map, List<LatLng> latLngPoints,
                                              LatLng startGPS, LatLng endGPS,
                                              AppCompatActivity activity,
                                              int color, int polylineWidth, float zIndex, float startX, float startY,
                                              boolean fitMapSize) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(activity.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            Polyline polylineResult = map.addPolyline(routePolyLine);
            dispalyStartAndEndPointsAndFitToScreen(map, startGPS, endGPS, activity, latLngPoints, zIndex, startX, startY, fitMapSize);

            return polylineResult;
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Draws the points with no markers. When fitMapSize is set, the fit uses the device display
     * size rather than the map view size, through the four-argument zoomToFitLatLongs.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map, List<LatLng> latLngPoints,
                                              AppCompatActivity activity,
                                              int color, int polylineWidth, float zIndex,
                                              boolean fitMapSize) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(activity.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            Polyline polylineResult = map.addPolyline(routePolyLine);
            if (fitMapSize) {
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(size);

                zoomToFitLatLongs(map,size.x,size.y,latLngPoints);
            }
            return polylineResult;
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Adds pickup and drop markers with the same zIndex and anchor. It then extends latLngPoints
     * in place, with startGPS at the front and endGPS at the back, so an optional fit covers both
     * markers. startX and startY set the anchor of both markers.
     */
    public static void dispalyStartAndEndPointsAndFitToScreen(GoogleMap map, LatLng startGPS, LatLng endGPS, AppCompatActivity activity, List<LatLng> latLngPoints, float zIndex, float startX, float startY, boolean fitMapSize) {
        if (map == null) return;
        try {
            MarkerOptions startPoint = new MarkerOptions();
            MarkerOptions endPoint = new MarkerOptions();
            startPoint.position(startGPS);
            startPoint.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker));
            startPoint.draggable(false);
            startPoint.zIndex(zIndex);
            // Each anchor call keeps one coordinate of the current anchor and replaces the other,
            // so together the two calls set the anchor to (startX, startY).
            startPoint.anchor(startX, startPoint.getAnchorV());
            startPoint.anchor(startPoint.getAnchorU(), startY);
            map.addMarker(startPoint);

            endPoint.position(endGPS);
            endPoint.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker));
            endPoint.draggable(false);
            endPoint.zIndex(zIndex);
            endPoint.anchor(startX, endPoint.getAnchorV());
            endPoint.anchor(endPoint.getAnchorU(), startY);
            map.addMarker(endPoint);

            // The display size is read, and the list is extended, even when fitMapSize is false.
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            latLngPoints.add(0, startGPS);
            latLngPoints.add(endGPS);

            if (fitMapSize) {
                zoomToFitLatLongs(map, size.x, size.y, latLngPoints);
            }
        } catch (Throwable tr) {
            Log.e(TAG, "dispalyStartAndEndPointsAndFitToScreen failed", tr);
        }
    }

    /**
     * Adds pickup and drop markers and returns the pickup one. A Started ride gets the plain
     * pickup icon. Otherwise the icon is ic_edit_confirm_point when a pickup note exists, or an
     * inflated layout turned into a bitmap when it does not, and the marker is titled Pickup.
     */
    public static Marker drawPickupDropMarkers(PassengerRide currentUserRide,
                                                    GoogleMap googleMap, AppCompatActivity activity,
                                                    LatLng source, LatLng st,
                                                    LatLng pickUpPoint, LatLng dropPoint) {
        Marker startPointMarker;
        if("Started".equalsIgnoreCase(currentUserRide.getStatus())){
            startPointMarker = addMarker(googleMap, pickUpPoint, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker));
        }else{
            BitmapDescriptor markerIcon;
            if(currentUserRide.getPickupNote() != null && !currentUserRide.getPickupNote().isEmpty()){
                markerIcon = getBitmapDescriptor(R.drawable.ic_edit_confirm_point, activity);
            }else{
                markerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(activity.getLayoutInflater().inflate(R.layout.confirm_pickup_pint_without_text, null),activity));
            }
            startPointMarker = addMarker(googleMap, pickUpPoint, false, false, markerIcon);
            startPointMarker.setTitle("Pickup");
        }
        // Anchor (0.5, 0.8) puts the point near the bottom centre of the pickup icon, while the
        // drop icon is centred at (0.5, 0.5).
        startPointMarker.setAnchor(0.5f, 0.8f);
        Marker endPointMarker = addMarker(googleMap, dropPoint, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker));
        endPointMarker.setAnchor(0.5f, 0.5f);
        return startPointMarker;
    }

    /**
     * Draws the passenger's walking legs: start to pickup only while the ride is not Started, then
     * drop to end. Each leg follows the part of the ride route that LocationClientUtils matches
     * between its two points. Its length and polyline go to the listener in one
     * CumulativeTravelDistance, sent after the pickup leg and again, with both legs filled, after
     * the drop leg. On any failure the whole route is drawn instead, 6 wide, with the caller's
     * zIndex.
     */
    public static void drawPassengerRouteWithWalkingDistance(String route, LatLng passengerStartPoint, LatLng passengerEndPoint, LatLng pickUpPoint, LatLng dropPoint,
                                                             GoogleMap googleMap, AppCompatActivity activity,
                                                             int color, float zIndex, GoogleMapUtilMarkerListener listener, String userRole, String rideStatus) {
        if ((passengerEndPoint == null) || (passengerStartPoint == null) || (googleMap == null) || (activity == null)) {
            return;
        }
        try {
            CumulativeTravelDistance cumulativeTravelDistance = new CumulativeTravelDistance();
            // Straight-line walking distances from LocationUtils.getDistance; they are used only
            // to choose between the matched route and a direct line below.
            double passengerWalkingDistanceFromStart = LocationUtils.getDistance(passengerStartPoint.latitude, passengerStartPoint.longitude, pickUpPoint.latitude, pickUpPoint.longitude);
            double passengerWalkingDistanceToEnd = LocationUtils.getDistance(passengerEndPoint.latitude, passengerEndPoint.longitude, dropPoint.latitude, dropPoint.longitude);

            List<LatLng> routeList = RouteClientCache.getInstance().getLatLngListForPolyline(route);
            routeList = (routeList == null || routeList.isEmpty()) ? new ArrayList<>() : routeList;

            List<LatLng> matchedRouteLatLng;
            if (!(StringUtils.equalsIgnoreCase("Started", rideStatus))) {
                matchedRouteLatLng = LocationClientUtils.getMatchedRouteLatLng(new LatLng(passengerStartPoint.latitude, passengerStartPoint.longitude),
                        new LatLng(pickUpPoint.latitude, pickUpPoint.longitude), routeList);
                // Falls back to a straight two-point leg when the match has fewer than three
                // points, or when the direct distance is under 0.15 or over 10. For example, a
                // distance of 0.1 is drawn as a single segment from start to pickup even if the
                // route match found more points.
                if (matchedRouteLatLng.size() < 3 ||
                        passengerWalkingDistanceFromStart < 0.15 || passengerWalkingDistanceFromStart > 10) {
                    matchedRouteLatLng = new ArrayList<>(2);
                    matchedRouteLatLng.add(passengerStartPoint);
                    matchedRouteLatLng.add(pickUpPoint);
                }
                Polyline startPoly = drawDottedRoutePathOnMap(googleMap, matchedRouteLatLng, activity, color, POLYLINE_WIDTH_10, Z_INDEX_10, false);
                // The distance is measured along the drawn points, so a fallback leg reports the
                // direct segment length.
                cumulativeTravelDistance.setStartToPickupDistance(LocationClientUtils.getDistanceFromPathInKM(matchedRouteLatLng));
                cumulativeTravelDistance.setPickUpPolyLine(startPoly);
                listener.sendCumulativeTravelDistance(cumulativeTravelDistance);
            }


            matchedRouteLatLng = LocationClientUtils.getMatchedRouteLatLng(new LatLng(dropPoint.latitude, dropPoint.longitude),
                    new LatLng(passengerEndPoint.latitude, passengerEndPoint.longitude), routeList);
            if (matchedRouteLatLng.size() < 3 || passengerWalkingDistanceToEnd < 0.15 || passengerWalkingDistanceToEnd > 10) {
                matchedRouteLatLng = new ArrayList<>(2);
                matchedRouteLatLng.add(dropPoint);
                matchedRouteLatLng.add(passengerEndPoint);
            }
            Polyline dropPoly;
            // Passengers see the drop leg dashed in the given color. Any other role sees a solid
            // black line, drawn by the list overload of drawRoutePathOnMap with no markers.
            if (userRole.equalsIgnoreCase("Passenger")) {
                dropPoly = drawDottedRoutePathOnMap(googleMap, matchedRouteLatLng, activity, color, POLYLINE_WIDTH_10, Z_INDEX_10, false);
            } else {
                // drawRoutePathOnMap resolves the color resource itself
                dropPoly = drawRoutePathOnMap(googleMap, matchedRouteLatLng, activity, R.color.black, POLYLINE_WIDTH_10, Z_INDEX_10, false);
            }
            cumulativeTravelDistance.setDropToEndDistance(LocationClientUtils.getDistanceFromPathInKM(matchedRouteLatLng));
            cumulativeTravelDistance.setDropPolyline(dropPoly);
            listener.sendCumulativeTravelDistance(cumulativeTravelDistance);
        } catch (Throwable tr) {
            Log.e(TAG, " drawPassengerRouteWithWalkingDistance failed ", tr);
            // A nested try so that a failure in the fallback drawing is also logged rather than
            // escaping the catch block.
            try {
                List<LatLng> routeList = RouteClientCache.getInstance().getLatLngListForPolyline(route);
                routeList = (routeList == null || routeList.isEmpty()) ? new ArrayList<>() : routeList;
                drawRoutePathOnMap(googleMap, routeList, activity, color, POLYLINE_WIDTH_6, zIndex, false);
            } catch (Throwable tt) {
                Log.e(TAG, " drawing passenger route failed ", tt);
            }
        }
    }

    /**
     * Requests a walking route from startGPS to endGPS through MyRoutesCache and draws it dashed,
     * 8 wide, when the callback arrives, so results reach the listener later, not on return. On
     * success the listener gets the first route's own distance. On failure a direct dashed segment
     * is drawn and the straight-line LocationUtils distance is sent instead.
     */
    public static void drawDottedWalkingRoute(String bestRoute, long rideId, com.google.android.gms.maps.model.LatLng startGPS, com.google.android.gms.maps.model.LatLng endGPS, GoogleMap googleMap,
                                              AppCompatActivity activity, int color, GoogleMapUtilsListener listener) {
        MyRoutesCache.getInstance().getWalkRoute(rideId, bestRoute, startGPS.latitude, startGPS.longitude, endGPS.latitude, endGPS.longitude, activity, new RouteRetrofit.RouteReceiver() {
            @Override
            public void receiveRoute(List<RideRoute> routes) {
                // Only the first returned route is used; the callback expects the list to hold at
                // least one route.
                RideRoute walkingRoute = routes.get(0);
                List<LatLng> routeList = RouteClientCache.getInstance().getLatLngListForPolyline((walkingRoute.getOverviewPolyline()));
                routeList = (routeList == null || routeList.isEmpty()) ? new ArrayList<>() : routeList;
                drawDottedRoutePathOnMap(googleMap, routeList, activity, color, POLYLINE_WIDTH_8, Z_INDEX_10, false);
                Double distanceInKMs = walkingRoute.getDistance();
                listener.receiveResult(distanceInKMs);

            }

            @Override
            public void receiveRouteFailed(Throwable tx) {
                List<LatLng> routePath = new ArrayList<>();
                com.google.android.gms.maps.model.LatLng p1 = startGPS;
                routePath.add(p1);
                com.google.android.gms.maps.model.LatLng p2 = endGPS;
                routePath.add(p2);
                drawDottedRoutePathOnMap(googleMap, routePath, activity, color, POLYLINE_WIDTH_8, Z_INDEX_10, false);
                Double distanceInKMs = LocationUtils.getDistance(startGPS.latitude, startGPS.longitude, endGPS.latitude, endGPS.longitude);
                listener.receiveResult(distanceInKMs);
            }
        });
    }

    /**
     * Draws the ride's encoded route with pickup and drop markers at its start and end
     * coordinates, 12 wide, without fitting the camera. Both status branches make the same call,
     * so a Started ride is drawn like any other.
     */
    public static Polyline drawCurrentUserRoutePathOnMapWithStartAndStop(Ride ride,
                                                                         GoogleMap map, AppCompatActivity activity, int color,
                                                                         float zIndex, float anchoValue, float anchorValueY, boolean fitMapSize) {
        if (map == null) return null;
        try {
            LatLng source = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
            LatLng destination = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
            if (ride.getStatus().equalsIgnoreCase("Started")) {
                return drawRoutePathOnMap(map, ride.getRoutePathPolyline(), source, destination, activity, color, GoogleMapUtils.POLYLINE_WIDTH_12, zIndex, anchoValue, anchorValueY, false);
            } else {
                return drawRoutePathOnMap(map, ride.getRoutePathPolyline(), source, destination, activity, color, GoogleMapUtils.POLYLINE_WIDTH_12, zIndex, anchoValue, anchorValueY, false);
            }
        } catch (Throwable tr) {
            Log.e(TAG, "drawCurrentUserRoutePathOnMapWithStartAndStop failed", tr);
            return null;
        }
    }

    /**
     * Decodes and draws a clickable polyline; it is the only drawing helper here that sets
     * clickable, so the map's polyline click listener can receive it. There is no null-map check,
     * so a null map throws inside the try and yields null.
     */
    public static Polyline drawPolyline(GoogleMap map, String polyline, int color, int polylineWidth, float zIndex, AppCompatActivity activity) {
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            List<LatLng> latLngPoints = RouteClientCache.getInstance().getLatLngListForPolyline(polyline);
            latLngPoints = (latLngPoints == null || latLngPoints.isEmpty()) ? new ArrayList<>() : latLngPoints;
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(activity.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            routePolyLine.clickable(true);
            return map.addPolyline(routePolyLine);
        } catch (Throwable tx) {
            Log.e(TAG, "drawPolyline failed", tx);
            return null;
        }
    }

    /**
     * Draws a solid polyline, then switches it to 10-pixel dashes with 10-pixel gaps by setting
     * the pattern on the created Polyline. The optional fit uses the display size, as the other
     * overloads do.
     */
    public static Polyline drawDottedRoutePathOnMap(GoogleMap map, List<LatLng> latLngPoints, AppCompatActivity activity, int color, int polylineWidth, float zIndex, boolean fitMapSize) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(activity.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            Polyline polylineResult = map.addPolyline(routePolyLine);

            PatternItem dot = new Dash(10);
            PatternItem gap = new Gap(10);
            List<PatternItem> pattern = Arrays.asList(dot, gap);
            polylineResult.setPattern(pattern);
            if (fitMapSize) {
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(size);
                zoomToFitLatLongs(map,size.x,size.y,latLngPoints);
            }
            return polylineResult;
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Geodesic variant taking a Context: segments follow great circles, no markers are added and
     * the camera does not move. An undecodable key draws an empty polyline.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map, String polyline, Context context, int color, int polylineWidth, float zIndex) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            List<LatLng> latLngPoints = RouteClientCache.getInstance().getLatLngListForPolyline(polyline);
            latLngPoints = (latLngPoints == null || latLngPoints.isEmpty()) ? new ArrayList<>() : latLngPoints;
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(context.getResources().getColor(color));
            routePolyLine.geodesic(true);
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            return map.addPolyline(routePolyLine);
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Same as the previous overload but with the points given directly; the list is not modified.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map, List<LatLng> latLngPoints, Context context, int color, int polylineWidth, float zIndex) {
        if (map == null) return null;
        try {
            PolylineOptions routePolyLine = new PolylineOptions();
            routePolyLine.addAll(latLngPoints);
            routePolyLine.color(context.getResources().getColor(color));
            routePolyLine.width(polylineWidth);
            routePolyLine.zIndex(zIndex);
            routePolyLine.geodesic(true);
            return map.addPolyline(routePolyLine);
        } catch (Throwable tr) {
            Log.e(TAG, "drawRoutePathOnMap failed", tr);
            return null;
        }
    }

    /**
     * Geodesic polyline with a caller-chosen stroke pattern, such as PATTERN_POLYGON_DOT.
     */
    public static Polyline drawRoutePathOnMap(GoogleMap map, List<LatLng> latLngPoints, Context context, int color, int polylineWidth, float zIndex, List<PatternItem> pattern) {
        PolylineOptions routePolyLine = new PolylineOptions();
        routePolyLine.addAll(latLngPoints);
        routePolyLine.color(context.getResources().getColor(color));
        routePolyLine.width(polylineWidth);
        routePolyLine.zIndex(zIndex);
        routePolyLine.geodesic(true);
        Polyline polylineResult = map.addPolyline(routePolyLine);

        // This overload has no null-map check and no outer catch. A failure propagates, after
        // the polyline has already been added.
        polylineResult.setPattern(pattern);
        return polylineResult;
    }

    /**
     * Fills a MarkerOptions in place. A null latLng leaves the position unset, and the icon is
     * always wrapped from the bitmap.
     */
    public static void setMarkerOptions(MarkerOptions markerOptions, String title, String snippet,
                                        LatLng latLng, Bitmap icon, float zIndex) {
        markerOptions.title(title);
        markerOptions.snippet(snippet);
        if (latLng != null) {
            markerOptions.position(latLng);
        }
        markerOptions.flat(false);
        markerOptions.zIndex(zIndex);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    /**
     * Frames domain-model points by converting each one to a Maps LatLng. Padding 250 is tried
     * first; if that move throws, it retries with padding 0, and a second failure reaches the
     * caller. An empty list makes build() throw before the try.
     */
    public static void zoomToFitQRLatLong(GoogleMap googleMap, List<com.syvitia.quickride.domain.model.LatLng> quickRideLatLongs) {
        if (googleMap == null) return;

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (com.syvitia.quickride.domain.model.LatLng quickRideLatLng : quickRideLatLongs) {
            b.include(new LatLng(quickRideLatLng.getLatitude(), quickRideLatLng.getLongitude()));
        }
        LatLngBounds bounds = b.build();
        try {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250));
        } catch (Throwable tx) {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
    }

    /**
     * Uses a default padding of 100 pixels.
     */
    public static void zoomToFitLatLongs(GoogleMap googleMap, List<LatLng> latLongs) {
        zoomToFitLatLongs(googleMap, latLongs, 100);
    }

    /**
     * Returns quietly for a null map or a null or empty list, so build() always has a point. The
     * padding fallback matches zoomToFitQRLatLong.
     */
    public static void zoomToFitLatLongs(GoogleMap googleMap, List<LatLng> latLongs, int padding) {
        if (googleMap == null) return;
        if (CollectionUtils.isEmpty(latLongs)) return;

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (LatLng latLong : latLongs) {
            b.include(latLong);
        }
        LatLngBounds bounds = b.build();
        try {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (Throwable tx) {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
    }

    /**
     * Frames the points inside a box of mapWidth by 60 percent of mapHeight, with 50 pixels of
     * padding; for example, 1080 by 1920 gives a 1080 by 1152 box. There is no empty-list check,
     * so build() throws on an empty list, and the drawing callers here catch that.
     */
    public static void zoomToFitLatLongs(GoogleMap map, int mapWidth, int mapHeight, List<LatLng> gecachLatLongs) {
        if (map == null) return;
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (LatLng m : gecachLatLongs) {
            b.include(m);
        }
        LatLngBounds bounds = b.build();
        // The multiplication runs before the integer division, so a height of 1921 gives 11526 /
        // 10 = 1152, with the fraction dropped.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapWidth, mapHeight * 6 / 10, 50));
    }

    /**
     * Animates rather than moves the camera, to the full mapWidth by mapHeight box with 30 pixels
     * of padding. It uses GoogleMapUtilsv2.ANIMATE_MAP_SPEED as the duration in milliseconds and
     * passes no callback. Any failure is logged.
     */
    public static void zoomToFitFullScreen(GoogleMap map, int mapWidth, int mapHeight, List<LatLng> latLongs) {
        if (map == null && latLongs == null) return;
        if (latLongs == null || latLongs.size() <= 0) return;
        try {

            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (LatLng m : latLongs) {
                b.include(m);
            }
            LatLngBounds bounds = b.build();
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapWidth, mapHeight, 30),GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
        } catch (Throwable trr) {
            Log.e(TAG, "zoomToFitFullScreen", trr);
        }
    }

    /**
     * Formats metres for display. Values above 1000 whole metres go through LocationUtils.round on
     * kilometres with 2 places, so 1500.7 passes 1.5007. Anything else is shown as whole metres
     * after truncation, so 1000.9 becomes 1000 Mts and 999.9 becomes 999 Mts.
     */
    public static String getReadableDistance(double distanceInMeters) {
        int meter = (int) distanceInMeters;
        StringBuilder distanceStr = new StringBuilder();
        if (meter > 1000) {
            distanceStr.append(LocationUtils.round(distanceInMeters / 1000,2)).append(" KM");
        } else {
            distanceStr.append(meter).append(" Mts");
        }
        return distanceStr.toString();
    }

    /**
     * Converts domain LatLng points to Maps LatLng in order. A null input gives an empty list; if
     * a conversion throws, the error is logged and the points converted so far are returned.
     */
    public static List<LatLng> getLatLngList(List<com.syvitia.quickride.domain.model.LatLng> latLngs) {
        List<LatLng> gecachLatLngs = new ArrayList<>();
        if (latLngs == null) return gecachLatLngs;
        try {
            for (com.syvitia.quickride.domain.model.LatLng point : latLngs) {
                gecachLatLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        } catch (Throwable tx) {
            Log.e(TAG, "getLatLngList failed", tx);
        }
        return gecachLatLngs;
    }

    /**
     * Callback for drawPassengerRouteWithWalkingDistance. It may fire twice with the same
     * CumulativeTravelDistance instance, the second time also carrying the drop leg.
     */
    public interface GoogleMapUtilMarkerListener {

         void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance);
    }
    /**
     * Callback for drawDottedWalkingRoute; the object passed is the walking distance as a Double.
     */
    public interface GoogleMapUtilsListener {
        void receiveResult(Object object);
    }
}
