package com.syvitia.quickride.testing;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the device's geocoder (set in robolectric.properties): a point is named after the
 * nearest of a few known localities, as the phone's geocoding service would name it; far from all of
 * them it knows no address. Robolectric's own geocoder answers nothing unless each instance is told.
 */
@Implements(Geocoder.class)
public class GeocoderOnDevice {
    /** Locality, city, state, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"Ashok Nagar", "Bengaluru", "Karnataka", 12.9756, 77.6050},
            {"Koramangala", "Bengaluru", "Karnataka", 12.9352, 77.6245},
            {"Indiranagar", "Bengaluru", "Karnataka", 12.9784, 77.6408},
            {"Whitefield", "Bengaluru", "Karnataka", 12.9698, 77.7500},
            {"Banjara Hills", "Hyderabad", "Telangana", 17.4156, 78.4347},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Object[] nearest = null;
        double best = 0.1; // degrees, about 10 km
        for (Object[] place : PLACES) {
            double d = Math.hypot(latitude - (Double) place[3], longitude - (Double) place[4]);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        if (nearest != null && maxResults > 0) {
            Address address = new Address(Locale.ENGLISH);
            address.setFeatureName((String) nearest[0]);
            address.setSubLocality((String) nearest[0]);
            address.setLocality((String) nearest[1]);
            address.setAdminArea((String) nearest[2]);
            address.setCountryName("India");
            address.setCountryCode("IN");
            address.setAddressLine(0, nearest[0] + ", " + nearest[1] + ", " + nearest[2] + ", India");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            found.add(address);
        }
        return found;
    }
}
