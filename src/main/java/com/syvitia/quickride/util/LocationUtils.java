/*
 * Computes great-circle distances in kilometres from any of three coordinate types, converts
 * kilometres to miles, rounds through NumberUtils, checks coordinate ranges and stores waypoints
 * as JSON through GsonUtils. decodePoly and encode are mirror images: each coordinate is scaled by
 * 1E5 to an integer, stored as the difference from the previous point, sign-folded so the lowest
 * bit marks a negative, and written as 5-bit chunks offset by 63, with the 0x20 bit marking that
 * more chunks follow.
 */
package com.syvitia.quickride.util;

import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Distances (great-circle, in kilometres), rounding of coordinates, waypoint text and the encoded
 * polyline format of route paths.
 */
public class LocationUtils
{
    public static final double EARTH_RADIUS_IN_KMS = 6371.0;
    public static final double MILES_PER_KM = 0.621371;

    public static double getDistance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double latDistance = Math.toRadians(toLatitude - fromLatitude);
        double lngDistance = Math.toRadians(toLongitude - fromLongitude);
        // a is the haversine of the central angle; atan2 turns it into the angle and the radius
        // turns that into kilometres, so points one degree of latitude apart give about 111.19 km.
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(fromLatitude)) * Math.cos(Math.toRadians(toLatitude))
                * Math.sin(lngDistance / 2) * Math.sin(lngDistance / 2);
        return EARTH_RADIUS_IN_KMS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double getDistance(LatLng from, LatLng to) {
        return getDistance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    public static double getDistance(com.google.android.gms.maps.model.LatLng from, com.google.android.gms.maps.model.LatLng to) {
        return getDistance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public static double getDistanceInMilesForGivenKms(double kms) {
        return kms * MILES_PER_KM;
    }

    public static double round(double value, int places) {
        return NumberUtils.round(value, places);
    }

    /** A position on the globe other than the unset (0, 0). */
    public static boolean isValidLatLng(double latitude, double longitude) {
        // Only the exact pair (0, 0) is rejected, so (0, 0.00001) still passes.
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

    /** Waypoints as the JSON text that routes keep; a null list gives "null". */
    public static String prepareWayPointString(List<?> wayPoints) {
        return GsonUtils.getJSONTextFromObject(wayPoints);
    }

    /** The via points of a route from its waypoint JSON text (as prepareWayPointString writes it). */
    public static List<Location> extractViaPoints(String wayPoints) {
        return GsonUtils.getObjectCollectionFromJSONTextForType(Location.class, wayPoints);
    }

    /** Decodes an encoded polyline (5 decimal places per coordinate) into its points. */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> points = new ArrayList<>();
        // A null polyline gives an empty list that the caller may add to.
        if (encoded == null) {
            return points;
        }
        int index = 0;
        int length = encoded.length();
        // Running sums, because each encoded value is the change from the previous point.
        int lat = 0;
        int lng = 0;
        // Each point reads two values, latitude first; text that ends after a latitude makes the
        // second read run past the end and throw StringIndexOutOfBoundsException.
        while (index < length) {
            int[] result = decodeValue(encoded, index);
            lat += result[0];
            index = result[1];
            result = decodeValue(encoded, index);
            lng += result[0];
            index = result[1];
            // Undoes the 1E5 scaling, e.g. 1234567 becomes 12.34567.
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }

    private static int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int result = 0;
        int b;
        do {
            // Chunks arrive least significant first; a chunk with the 0x20 bit set is followed by
            // another.
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        // Undoes the sign folding: 2 gives 1 and 3 gives ~1, which is -2.
        int value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        // Returns the value and the index just past its last character, where the next value
        // starts.
        return new int[] {value, index};
    }

    /** Encodes points into a polyline, the reverse of decodePoly. */
    public static String encode(List<LatLng> points) {
        StringBuilder encoded = new StringBuilder();
        // Differences are taken from the previous rounded values, so rounding errors do not add up
        // along the path.
        long lastLat = 0;
        long lastLng = 0;
        for (LatLng point : points) {
            // Scales to five decimal places, e.g. 12.345678 becomes 1234568.
            long lat = Math.round(point.getLatitude() * 1E5);
            long lng = Math.round(point.getLongitude() * 1E5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        // Sign folding: 1 becomes 2 and -1 becomes ~(-2), which is 1, so the lowest bit marks a
        // negative.
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        // The last chunk has no 0x20 bit, which ends the value; adding 63 keeps every character
        // between '?' and '~', e.g. a difference of 1 is written as 'A'.
        encoded.append((char) (value + 63));
    }
}
