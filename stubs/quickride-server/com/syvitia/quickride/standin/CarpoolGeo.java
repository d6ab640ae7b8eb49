package com.syvitia.quickride.standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the route servers' geometry (test scope): routes are straight segments between the
 * points a ride names, encoded with Google's polyline encoding (as the app's decodePoly reads it);
 * distances along the earth's surface; a point's nearest place on a route.
 */
final class CarpoolGeo {

    /** Average speed the stand-in's routes and ETAs assume, in km per hour. */
    static final double SPEED_KMPH = 30;

    private CarpoolGeo() {
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Minutes to drive km at the stand-in's speed. */
    static int minutes(double km) {
        return (int) Math.round(km / SPEED_KMPH * 60);
    }

    /** The path through the points, split so that no piece is longer than about 500 m. */
    static List<double[]> path(List<double[]> stops) {
        List<double[]> out = new ArrayList<>();
        out.add(stops.get(0));
        for (int i = 1; i < stops.size(); i++) {
            double[] a = stops.get(i - 1), b = stops.get(i);
            int pieces = Math.max(1, (int) Math.ceil(km(a[0], a[1], b[0], b[1]) / 0.5));
            for (int k = 1; k <= pieces; k++) {
                out.add(new double[]{a[0] + (b[0] - a[0]) * k / pieces, a[1] + (b[1] - a[1]) * k / pieces});
            }
        }
        return out;
    }

    static double length(List<double[]> path) {
        double total = 0;
        for (int i = 1; i < path.size(); i++) total += km(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
        return total;
    }

    static String encode(List<double[]> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static List<double[]> decode(String encoded) {
        List<double[]> path = new ArrayList<>();
        int index = 0;
        long lat = 0, lng = 0;
        while (encoded != null && index < encoded.length()) {
            long[] r = decodeValue(encoded, index);
            lat += r[0];
            r = decodeValue(encoded, (int) r[1]);
            lng += r[0];
            index = (int) r[1];
            path.add(new double[]{lat / 1e5, lng / 1e5});
        }
        return path;
    }

    private static long[] decodeValue(String s, int index) {
        long result = 0;
        int shift = 0, b;
        do {
            b = s.charAt(index++) - 63;
            result |= (long) (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return new long[]{(result & 1) != 0 ? ~(result >> 1) : result >> 1, index};
    }

    /** Where a point comes nearest to the path: {km along the path, km off the path, lat, lng}. */
    static double[] nearest(List<double[]> path, double lat, double lng) {
        double[] best = {0, Double.MAX_VALUE, path.get(0)[0], path.get(0)[1]};
        double along = 0;
        for (int i = 1; i < path.size(); i++) {
            double[] a = path.get(i - 1), b = path.get(i);
            double segment = km(a[0], a[1], b[0], b[1]);
            // project on the segment in a local flat frame
            double cos = Math.cos(Math.toRadians(a[0]));
            double bx = (b[1] - a[1]) * cos, by = b[0] - a[0], px = (lng - a[1]) * cos, py = lat - a[0];
            double len2 = bx * bx + by * by;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
            double plat = a[0] + (b[0] - a[0]) * t, plng = a[1] + (b[1] - a[1]) * t;
            double off = km(lat, lng, plat, plng);
            if (off < best[1]) best = new double[]{along + segment * t, off, plat, plng};
            along += segment;
        }
        return best;
    }

    /** The piece of the path between two distances along it. */
    static List<double[]> between(List<double[]> path, double fromKm, double toKm) {
        List<double[]> out = new ArrayList<>();
        double along = 0;
        for (int i = 0; i < path.size(); i++) {
            if (i > 0) along += km(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
            if (along >= fromKm && along <= toKm) out.add(path.get(i));
        }
        if (out.isEmpty()) out.add(path.get(0));
        return out;
    }
}
