/*
 * Static helpers for the app's location work. They screen Android location fixes and raw
 * coordinates, snap points onto route polylines, cut out the stretch of a path between two points
 * and measure path length. They also turn coordinates into address info through the platform
 * Geocoder, with a server fallback, encode point lists as polyline strings, fetch a walking route
 * asynchronously and match points or ids against the configured airports. getDistance and the
 * methods that cut a path between two LatLngs all find their endpoints through
 * getNearestLatLongPositionForPath, and both geocoder lookups share getShortAddressLines. The
 * class holds no state of its own beyond the two coordinate ranges.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RoutePathServiceClient;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.CallbackDispatcher4;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.CoordinateRange;
import unnamed.ResultDispatcher;
import unnamed.SchedulersHolder;
import unnamed.SingleFromCallable;
import unnamed.TaskCallable;

public class LocationClientUtils
{
    /**
     * Log tag for the geocoder methods; the walk-path callback logs under the same text, written
     * as a literal.
     */
    private static final String TAG = "com.syvitia.quickride.androidapp.location.LocationClientUtils";

    //note : these latitude and longitude values are calculated for India.
    public static final CoordinateRange<Double> latitudeRange = new CoordinateRange<>(8.0d, 38.0d);
    public static final CoordinateRange<Double> longitudeRange = new CoordinateRange<>(68.0d, 98.0d);

    /**
     * Android reports accuracy as a radius in metres, so a smaller value is a better fix. The
     * limit depends on the reason code: 50 for reason 2 and 100 for reason 1, and any other reason
     * is rejected. For example, accuracy 70 passes with reason 1 and fails with reason 2.
     */
    public static boolean isLocationUpdateAccurate(Location locationUpdate, int locationUpdateReason) {
        if (locationUpdate == null || !locationUpdate.hasAccuracy()) {
            return false;
        }

        // check respective accuracy based on the reason of location update
        if (locationUpdateReason == 2
                && locationUpdate.getAccuracy() <= 50.0f) {
            return true;
        } else if (locationUpdateReason == 1
                && locationUpdate.getAccuracy() <= 100.0f) {
            return true;
        }
        return false;
    }

    public static boolean isValidLatLng(double latitude,double longitude)
    {
        // -999 in either coordinate counts as unset. Zero is rejected only when both coordinates
        // are zero, so (0, 77) still passes.
        return !(latitude == -999d || longitude == -999d) && !(latitude == 0d && longitude == 0d);
    }

    public static boolean isValidIndianLatLng(double latitude, double longitude)
    {
        // Both bounds are inclusive.
        return LocationClientUtils.latitudeRange.lower <= latitude && latitude <= LocationClientUtils.latitudeRange.upper
                && LocationClientUtils.longitudeRange.lower <= longitude && longitude <= LocationClientUtils.longitudeRange.upper;
    }

    /**
     * Looser than isLocationUpdateAccurate: any fix with a known accuracy up to 5000 passes,
     * whatever caused it.
     */
    public static boolean isLocationUpdateReasonable(Location locationUpdate)
    {
        if (locationUpdate == null || !locationUpdate.hasAccuracy())
        {
            return false;
        }
        // reject updates whose accuracy is too low to be useful
        return locationUpdate.getAccuracy() <= 5000.0f;
    }

    /**
     * Accepts the indices in either order and includes both ends. For example, (5, 2) gives
     * subList(2, 6), which holds points 2 to 5. The result is a view over latLngs rather than a
     * copy, and out-of-range indices throw.
     */
    public static List<LatLng> getMatchedRoute(int fromIndex, int toIndex, List<LatLng> latLngs)
    {
        if (fromIndex > toIndex)
        {
            return latLngs.subList(toIndex, fromIndex + 1);
        }
        return latLngs.subList(fromIndex, toIndex + 1);
    }

    /**
     * Both endpoints are snapped to their nearest vertices within a fixed threshold of 0.1, in the
     * units LocationUtils.getDistance returns. An empty list comes back when either endpoint has
     * no vertex that close, or when the to-vertex does not come after the from-vertex, so reverse
     * direction is not matched here. The end index is exclusive, so the vertex nearest toLatLng is
     * left out.
     */
    public static List<LatLng> getMatchedRouteLatLngsDontInclude(LatLng fromLatLng, LatLng toLatLng, List<LatLng> latLngs)
    {
        int fromIndex = getNearestLatLongPositionForPath(fromLatLng, latLngs, 0.1);
        if (fromIndex == -1) return new ArrayList<>();
        int toIndex = getNearestLatLongPositionForPath(toLatLng, latLngs, 0.1);
        if (toIndex == -1) return new ArrayList<>();
        if(toIndex > fromIndex )
        {
            return latLngs.subList(fromIndex, toIndex);
        }
        return new ArrayList<>();
    }

    public static List<LatLng> getMatchedRouteLatLng(LatLng fromLatLng, LatLng toLatLng, List<LatLng> latLngs)
    {
        // A threshold of -1 turns off the distance limit, so any non-empty path yields a match
        // however far the points lie from it.
        return getPathBetweenPoints(fromLatLng, toLatLng, latLngs, -1);
    }

    public static List<LatLng> getMatchedRouteLatLngWithInThreshold(LatLng fromLatLng, LatLng toLatLng, List<LatLng> latLngs,double thresHoldDistance)
    {
        return getPathBetweenPoints(fromLatLng, toLatLng, latLngs, thresHoldDistance);
    }

    /**
     * Returns the vertices between the two snapped indices, with the real endpoints placed at the
     * ends. For example, with fromIndex 2 and toIndex 5, subList gives p2, p3, p4. Inserting from
     * gives from, p2, p3, p4. Dropping the last gives from, p2, p3, and appending to gives from,
     * p2, p3, to. When both snap to the same index, the slice is empty and only [toLatLng] is
     * left. Pass -1 as thresHoldDistance to snap without a limit.
     */
    public static List<LatLng> getPathBetweenPoints(LatLng fromLatLng, LatLng toLatLng, List<LatLng> latLngs,double thresHoldDistance)
    {
        int fromIndex = getNearestLatLongPositionForPath(fromLatLng, latLngs, thresHoldDistance);
        if (fromIndex == -1) return new ArrayList<>();

        int toIndex = getNearestLatLongPositionForPath(toLatLng, latLngs, thresHoldDistance);
        if (toIndex == -1) return new ArrayList<>();
        List<LatLng> matchedLatLogs;
        // When the points run against the path order, the slice is taken from toIndex upward and
        // toLatLng leads. The result then keeps path order, not the caller's from-to order.
        if (fromIndex > toIndex )
        {
            matchedLatLogs = latLngs.subList(toIndex, fromIndex);
            matchedLatLogs.add(0,toLatLng);
            matchedLatLogs.remove(matchedLatLogs.size()-1);
            matchedLatLogs.add(fromLatLng);
        }else
        {
            matchedLatLogs = latLngs.subList(fromIndex, toIndex);
            matchedLatLogs.add(0,fromLatLng);
            matchedLatLogs.remove(matchedLatLogs.size()-1);
            matchedLatLogs.add(toLatLng);
        }

        return matchedLatLogs;
    }

    /**
     * Route distance along the cached polyline, not a straight line. Both points are cut onto the
     * polyline without a limit, then the lengths of consecutive pairs are added. With fewer than
     * two matched points, or an empty polyline, the result is 0.
     */
    public static double getDistance(double startLat,double startLng,double endLat,double endLng,String polyLineId) {
        List<LatLng> latLngWithmatchedLatLogs = getMatchedRouteLatLng(new LatLng(startLat, startLng), new LatLng(endLat, endLng),
                RouteClientCache.getInstance().getLatLngListForPolyline(polyLineId));
        double distance = 0;
        if (latLngWithmatchedLatLogs != null && latLngWithmatchedLatLogs.size() > 1) {
            for (int i = 0; i < latLngWithmatchedLatLogs.size() - 1; i++) {
                LatLng latLng = latLngWithmatchedLatLogs.get(i);
                LatLng nxtLatLng = latLngWithmatchedLatLogs.get(i+1);
                distance = distance + LocationUtils.getDistance(latLng.latitude, latLng.longitude, nxtLatLng.latitude, nxtLatLng.longitude);
            }
        }
        return distance;
    }

    public static LatLng getNearestLatLongForPath(LatLng queryLatLng, String polyLineId) {
        return getNearestLatLongForPath(queryLatLng, RouteClientCache.getInstance().getLatLngListForPolyline(polyLineId));
    }

    /**
     * Finds the closest point anywhere on the polyline, which may lie partway along a segment, not
     * just at a vertex. The query is projected onto each segment in turn. Distances are planar,
     * measured in raw degree differences, which is enough to rank segments but gives no ground
     * distance. A path with fewer than two points returns null.
     */
    public static LatLng getNearestLatLongForPath(LatLng queryLatLng, List<LatLng> path) {
        if (path.size() < 2) {
            return null;
        }
        double closest = -1;
        LatLng nearestLatLng = null;

        for (int i = 0; i < path.size() - 1; i++) {
            LatLng v = path.get(i);
            LatLng w = path.get(i + 1);
            // project the query point onto the segment v-w
            LatLng vP = new LatLng(queryLatLng.latitude - v.latitude, queryLatLng.longitude - v.longitude);
            LatLng vW = new LatLng(w.latitude - v.latitude, w.longitude - v.longitude);
            double dotProduct = vP.latitude * vW.latitude + vP.longitude * vW.longitude;
            double segmentLengthSquared = vW.latitude * vW.latitude + vW.longitude * vW.longitude;
            // For a zero-length segment both the dot product and the squared length are 0, so
            // projection is NaN. NaN fails the < 0 test and is caught by the equal-endpoints
            // branch before the > 1 test.
            double projection = dotProduct / segmentLengthSquared;
            com.syvitia.quickride.domain.model.LatLng nearestPoint = new com.syvitia.quickride.domain.model.LatLng(queryLatLng.latitude, queryLatLng.longitude);
            // Projection below 0 lies before v and above 1 lies past w, so the point is clamped to
            // that end. Otherwise it lies inside the segment: for example, 0.25 gives v + 0.25·(w
            // − v).
            if (projection < 0) {
                nearestPoint.setLatitude(v.latitude);
                nearestPoint.setLongitude(v.longitude);
            } else if (v.latitude == w.latitude && v.longitude == w.longitude) {
                nearestPoint.setLatitude(v.latitude);
                nearestPoint.setLongitude(v.longitude);
            } else if (projection > 1) {
                nearestPoint.setLatitude(w.latitude);
                nearestPoint.setLongitude(w.longitude);
            } else {
                nearestPoint.setLatitude(v.latitude + projection * vW.latitude);
                nearestPoint.setLongitude(v.longitude + projection * vW.longitude);
            }
            double dx = queryLatLng.latitude - nearestPoint.getLatitude();
            double dy = queryLatLng.longitude - nearestPoint.getLongitude();
            double distance = Math.sqrt(dx * dx + dy * dy);
            LatLng latLng = new LatLng(nearestPoint.getLatitude(), nearestPoint.getLongitude());
            // The value -1 marks that no segment has been measured yet. A strict < keeps the
            // earlier segment when two are equally close.
            if (closest == -1 || distance < closest) {
                closest = distance;
                nearestLatLng = latLng;
            }
        }

        return nearestLatLng;
    }

    /**
     * Returns the index of the vertex nearest queryLatLng, or -1 for an empty path. The comparison
     * uses <=, so a tie goes to the later index, which matters on paths that loop back through the
     * same point. A threshold of -1 means no limit. Any other threshold needs the closest distance
     * to be strictly below it, or -1 is returned.
     */
    public static int getNearestLatLongPositionForPath(LatLng queryLatLng, List<LatLng> path,double thresHoldDistance) {
        if (CollectionUtils.isEmpty(path)) {
            return -1;
        }
        double closestDistance = LocationUtils.getDistance(path.get(0).latitude, path.get(0).longitude, queryLatLng.latitude, queryLatLng.longitude);
        int nearestPointIndex = 0;
        for (int index = 1; index < path.size(); index++)
        {
            double distance = LocationUtils.getDistance(path.get(index).latitude, path.get(index).longitude, queryLatLng.latitude, queryLatLng.longitude);
            if (distance <= closestDistance)
            {
                closestDistance = distance; //index starts at 1 because the first point is already assigned as closest
                nearestPointIndex = index;
            }
        }
        if (thresHoldDistance == -1)
            return nearestPointIndex;
        if (closestDistance < thresHoldDistance)
            return nearestPointIndex;
        return -1;
    }

    /**
     * Adds the distances between consecutive points. The first pass measures the first point
     * against itself, so the sum starts from there. The path must be non-empty, since get(0)
     * throws on an empty list.
     */
    public static double getDistanceFromPathInKM(List<LatLng> path) {
        double distance = 0;
        LatLng prevPoint = path.get(0);
        for (LatLng point : path) {
            distance += LocationUtils.getDistance(prevPoint.latitude, prevPoint.longitude, point.latitude, point.longitude);
            prevPoint = point;
        }
        return distance;
    }

    /**
     * Returns an error message when the chosen location and the point already set are too close
     * for a route, according to MyRoutesCache.validateRoutePreConditions. Returns null when
     * nothing is wrong, and also for any request code other than 502 or 503.
     */
    public static String validateSelectedLocations(AppCompatActivity activity, LatLng fromLatLng, LatLng toLatLng, Object selectedLocation, int requestCode) {
        String err = null;
        Resources res = activity.getResources();
        // For 502 the selected Location is treated as the start and checked against toLatLng; for
        // 503 it is treated as the end and checked against fromLatLng. In both cases a
        // UserPreferredRoute is checked between its own endpoints. A zero in either coordinate of
        // the point already set means it is not set yet, so that check is skipped.
        if (502 == requestCode) {
            if (selectedLocation instanceof UserPreferredRoute) {
                UserPreferredRoute route = (UserPreferredRoute) selectedLocation;
                if(MyRoutesCache.validateRoutePreConditions(route.getFromLatitude(), route.getFromLongitude(), route.getToLatitude(), route.getToLongitude()))
                {
                    return res.getString(R.string.less_distance_bw_two_points);
                }
            }
            if (toLatLng != null && toLatLng.latitude != 0.0 && toLatLng.longitude != 0.0) {
                if (selectedLocation instanceof com.syvitia.quickride.domain.model.Location) {
                    com.syvitia.quickride.domain.model.Location location = (com.syvitia.quickride.domain.model.Location) selectedLocation;
                    if (MyRoutesCache.validateRoutePreConditions(location.getLatitude(), location.getLongitude(), toLatLng.latitude, toLatLng.longitude)) {
                        return res.getString(R.string.less_distance_bw_two_points);
                    }
                }
            }
        } else if (503 == requestCode) {
            if (selectedLocation instanceof UserPreferredRoute) {
                UserPreferredRoute route = (UserPreferredRoute) selectedLocation;
                if(MyRoutesCache.validateRoutePreConditions(route.getFromLatitude(), route.getFromLongitude(), route.getToLatitude(), route.getToLongitude()))
                {
                    return res.getString(R.string.less_distance_bw_two_points);
                }
            }
            if (fromLatLng != null && fromLatLng.latitude != 0.0 && fromLatLng.longitude != 0.0) {
                if (selectedLocation instanceof com.syvitia.quickride.domain.model.Location) {
                    com.syvitia.quickride.domain.model.Location location = (com.syvitia.quickride.domain.model.Location) selectedLocation;
                    if (MyRoutesCache.validateRoutePreConditions(fromLatLng.latitude, fromLatLng.longitude, location.getLatitude(), location.getLongitude())) {
                        return res.getString(R.string.less_distance_bw_two_points);
                    }
                }
            }
        }
        return err;
    }

    /**
     * Tries the device geocoder first and calls RoutePathServiceClient only when that yields
     * nothing, passing defaultName through to it.
     */
    public static LocationInfo getLocationInfo(Context context, String defaultName, double startLat, double startLng)
    {
        LocationInfo locationInfo = LocationClientUtils.getLocationInfoComponentsUsingGeoCoder(context, startLat, startLng);
        if(locationInfo == null)
        {
            locationInfo = RoutePathServiceClient.getLocationInfoForLatLng(defaultName, startLat, startLng);
        }
        return locationInfo;
    }

    /**
     * Reverse geocodes and builds a LocationInfo from the first address. The stored latitude and
     * longitude are the ones passed in, not the address's own. Returns null when no geocoder is
     * present, the lookup fails, or no address comes back.
     */
    @SuppressWarnings("deprecation")
    public static LocationInfo getLocationInfoComponentsUsingGeoCoder(Context context, double latitude, double longitude)
    {
        String googlePlusCode; List<Address> addresses;
        addresses = LocationClientUtils.getAddressForLocation(context, latitude, longitude);
        if(addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                googlePlusCode = address.getFeatureName();
                // The feature name is used on its own only when it is at least five characters
                // long and not all digits. Otherwise the sub-locality is appended. For example,
                // feature "12" with sub-locality "Market Road" becomes "12, Market Road". With no
                // feature name, only the sub-locality is used, which may be null.
                if (googlePlusCode == null || StringUtils.isNumeric(googlePlusCode) || googlePlusCode.length() < 5)
                    googlePlusCode = googlePlusCode == null ? address.getSubLocality()
                            : address.getSubLocality() == null ? googlePlusCode : googlePlusCode + ", " + address.getSubLocality();

            String formattedAddress = getShortAddressLines(addresses);

            LocationInfo info = new LocationInfo(latitude, longitude, address.getCountryName(),address.getAdminArea(),
                    address.getLocality(), googlePlusCode, address.getSubLocality(), formattedAddress,
                    address.getAddressLine(0), System.currentTimeMillis());
            return info;
        }
        return null;
    }

    /**
     * The forward-geocoding counterpart of getLocationInfoComponentsUsingGeoCoder. It looks up
     * inputQuery, takes at most one match, and stores that address's own coordinates. The naming
     * and address-line rules are the same.
     */
    public static LocationInfo getLatLongInfoComponentsUsingGeoCoder(Context context, String inputQuery)
    {
        String googlePlusCode; List<Address> addresses;
        if (!Geocoder.isPresent()) {
            Log.e(TAG, "Geo coder not present");
            addresses = null;
        } else {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            try {
                addresses = geocoder.getFromLocationName(inputQuery, 1);
            }
            catch (IOException e)
            {
                Log.e(TAG, "getAddressForLocation failed", e);
                addresses = null;
            }
        }
        if(addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            googlePlusCode = address.getFeatureName();
            if (googlePlusCode == null || StringUtils.isNumeric(googlePlusCode) || googlePlusCode.length() < 5)
                googlePlusCode = googlePlusCode == null ? address.getSubLocality()
                        : address.getSubLocality() == null ? googlePlusCode : googlePlusCode + ", " + address.getSubLocality();

            String formattedAddress = getShortAddressLines(addresses);

            LocationInfo info = new LocationInfo(address.getLatitude(), address.getLongitude(), address.getCountryName(),address.getAdminArea(),
                    address.getLocality(), googlePlusCode, address.getSubLocality(), formattedAddress,
                    address.getAddressLine(0), System.currentTimeMillis());
            return info;
        }
        return null;
    }

    /**
     * Asks the Geocoder for at most one address, with English place names. The result is null, not
     * an empty list, when no geocoder is present or the lookup throws IOException. The lookup
     * blocks, so callers should run it off the main thread.
     */
    public static List<Address>getAddressForLocation(Context context, double latitude, double longitude)
    {
        List<Address> addresses;
        if (!Geocoder.isPresent()) {
            Log.e(TAG, "Geo coder not present");
            addresses = null;
        } else {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            }
            catch (IOException e)
            {
                Log.e(TAG, "getAddressForLocation failed", e);
                addresses = null;
            }
        }
        return addresses;
    }

    /**
     * Keeps the first two comma-separated parts. For example, "A, B, C" becomes "A" + "," + " B",
     * giving "A, B". Input with no comma keeps a trailing comma: "A" becomes "A,". Null or empty
     * input returns null.
     */
    public static String getConsolidatedNameFromFormattedAddressForLocationAlert(String formattedAddr) {
        if (formattedAddr == null || formattedAddr.isEmpty()) {
            return null;
        }

        String[] tokens = formattedAddr.split(",");
        StringBuilder nameBuilder = new StringBuilder();
        for(int index=0 ; index<tokens.length;index++){
            nameBuilder.append(tokens[index]);
            if(index> 0){
                break;
            }
            nameBuilder.append(",");
        }
        String consolidateName = nameBuilder.toString();
        return consolidateName;
    }

    public static String getShortAddressLines(List<Address> addresses) {
        if (addresses.size() == 0 || addresses.get(0) == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        builder.append(addresses.get(0).getAddressLine(0));
        if(addresses.get(0).getAddressLine(1) != null){
            builder.append(", ").append(addresses.get(0).getAddressLine(1));
        }
        if (addresses.get(0).getAddressLine(2) != null && addresses.get(0).getAddressLine(3) !=null) {
            builder.append(", ").append(addresses.get(0).getAddressLine(2));
        }
        String formattedAddress = builder.toString();
        if (formattedAddress != null) {
            List<String> list = new ArrayList<>(Arrays.asList(formattedAddress.split(", ")));
            // Long addresses are cut down to three parts. The last part is dropped, then parts are
            // removed from the front. For example, "a, b, c, d, e" loses "e", then "a", and ends
            // as "b, c, d". Three parts or fewer pass through unchanged.
            if (list.size() > 3) {
                list.remove(list.size() - 1);
                while (list.size() > 3) {
                    list.remove(0);
                }
            }
            formattedAddress = TextUtils.join(", ", list);
        }
        return formattedAddress;
    }

    /**
     * Uses the standard encoded-polyline format. Each coordinate is rounded to five decimal
     * places, and the change from the previous point is written, the first point being measured
     * from 0,0. Deltas keep the strings short. A null list returns null and an empty one returns
     * "".
     */
    public static String encode(List<LatLng> points) {
        if (points == null) {
            return null;
        }

        long lastLat = 0;
        long lastLng = 0;
        StringBuffer result = new StringBuffer();

        for (LatLng point : points) {
            long lat = Math.round(point.latitude * 1e5d);
            long lng = Math.round(point.longitude * 1e5d);
            long dLat = lat - lastLat;
            long dLng = lng - lastLng;
            appendEncodedValue(dLat, result);
            appendEncodedValue(dLng, result);

            lastLat = lat;
            lastLng = lng;
        }

        return result.toString();
    }

    /**
     * The value is shifted left one bit, and all bits are flipped when it is negative, so the sign
     * ends up in the lowest bit. It is then written five bits at a time, lowest first. Bit 0x20
     * marks that more chunks follow, and each chunk is offset by 63 to give a printable character.
     * For example, 1 becomes "A", -1 becomes "@", and 40 gives z=80, written as "oA".
     */
    public static void appendEncodedValue(long rawValue, StringBuffer result) {
        long z = rawValue << 1;
        if (rawValue < 0) {
            z = ~z;
        }
        while (z >= 0x20) {
            result.append(Character.toChars((int) ((0x20 | (z & 0x1f)) + 63)));
            z >>= 5;
        }
        result.append(Character.toChars((int) (z + 63)));
    }

    /**
     * A point is reported only when it appears again and its first and last occurrences are more
     * than one index apart. [A, B, A] reports A, while [A, A, B] does not, so back-to-back repeats
     * alone don't count. Each point appears once in the result, in no set order.
     */
    public static List<com.syvitia.quickride.domain.model.LatLng> findDuplicates(List<com.syvitia.quickride.domain.model.LatLng> list)
    {
        Set<com.syvitia.quickride.domain.model.LatLng> dups = new HashSet<com.syvitia.quickride.domain.model.LatLng>();
        Set<com.syvitia.quickride.domain.model.LatLng> set = new HashSet< com.syvitia.quickride.domain.model.LatLng >();
        for( com.syvitia.quickride.domain.model.LatLng latLng : list )
            if( !set.add(latLng) && ((list.lastIndexOf(latLng) - list.indexOf(latLng)) > 1))
            {
                dups.add(latLng);
            }
        return new ArrayList<com.syvitia.quickride.domain.model.LatLng>(dups);
    }

    /**
     * The request runs on the IO scheduler and the callback is delivered on the main thread.
     * doOnError calls the printer only when the source signals an error. After that,
     * onErrorResumeNext hands the error to errorHandler in place of ending the stream.
     */
    public static void getWalkPathFromOpenStreets(LatLng startPoint, LatLng endPoint, RetrofitResponseListener<RideRoute> walkPathCallback)
    {
        TaskCallable callable = new TaskCallable(startPoint, endPoint, 1);
        Observable source = new SingleFromCallable<>(callable).toObservable()
                .subscribeOn(SchedulersHolder.ioScheduler);
        // prints each emitted item to standard output
        CallbackDispatcher4 printer = new CallbackDispatcher4(System.out, 6);
        ResultDispatcher errorHandler = new ResultDispatcher(5);
        source.doOnError(printer)
                .onErrorResumeNext(errorHandler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    OpenStreetRouteResponse openStreetRouteResponse = (OpenStreetRouteResponse) result;
                    Log.d("com.syvitia.quickride.androidapp.location.LocationClientUtils", "Walk path response fro open street :" + openStreetRouteResponse);
                    // The response holds either a throwable or routes. Only the first route is
                    // used, and its distance text is divided by 1000. The route id is the current
                    // time in milliseconds. Any failure while building the route, such as an empty
                    // route list or a distance that is not a number, is passed to failed and does
                    // not escape the subscriber.
                    if (openStreetRouteResponse.getThrowable() == null) {
                        try {
                            RideRoute rideRoute = new RideRoute();
                            rideRoute.setRouteId(new Date().getTime());
                            OpenStreetRouteResponse.Routes routes = (OpenStreetRouteResponse.Routes) openStreetRouteResponse.getRoutes().get(0);
                            rideRoute.setDistance(Double.parseDouble(routes.getDistance()) / 1000.0);
                            rideRoute.setOverviewPolyline(routes.getGeometry());
                            rideRoute.setFromLatitude(startPoint.latitude);
                            rideRoute.setFromLongitude(startPoint.longitude);
                            rideRoute.setToLatitude(endPoint.latitude);
                            rideRoute.setToLongitude(endPoint.longitude);
                            walkPathCallback.success(rideRoute);
                        } catch (Throwable th) {
                            walkPathCallback.failed(th);
                        }
                    } else {
                        walkPathCallback.failed(openStreetRouteResponse.getThrowable());
                    }
                });
    }

    /**
     * The configured airport whose id (also its geofence request id) is airportId, or null.
     */
    public static TaxiAirportLocationConfig getTaxiAirportLocationConfig(String airportId) {
        // The configuration is read from the cache on each call. The search is linear, so the
        // first matching id wins.
        List<TaxiAirportLocationConfig> airports = Configuration.getClientConfigurationFromCache().getTaxiAirportLocationConfigList();
        if (airportId == null || CollectionUtils.isEmpty(airports)) {
            return null;
        }
        for (TaxiAirportLocationConfig airport : airports) {
            if (airportId.equals(airport.getId())) {
                return airport;
            }
        }
        return null;
    }

    /**
     * The configured airport whose radius (in km) holds the point, or null when it is at none.
     */
    public static TaxiAirportLocationConfig isAirportLocation(double latitude, double longitude) {
        // The airports are checked in list order and the first one whose radius holds the point is
        // returned, so overlapping radii resolve to the earlier entry. A point exactly on the
        // radius counts as inside.
        List<TaxiAirportLocationConfig> airports = Configuration.getClientConfigurationFromCache().getTaxiAirportLocationConfigList();
        if (CollectionUtils.isEmpty(airports)) {
            return null;
        }
        for (TaxiAirportLocationConfig airport : airports) {
            if (LocationUtils.getDistance(latitude, longitude, airport.getLat(), airport.getLng()) <= airport.getRadius()) {
                return airport;
            }
        }
        return null;
    }
}
