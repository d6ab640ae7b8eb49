package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.domain.model.Location;

public class QuickRideCommonUtil {

    /**
     * The first two parts of the formatted address, followed by the city when the city is known and
     * not already part of them, e.g. ("12, HSR Layout, Sector 2, Karnataka", "Bengaluru") gives
     * "12, HSR Layout, Bengaluru". A null or empty address gives the city.
     */
    public static String getSimpleAddressForAppDisplay(String formattedAddress, String city) {
        String name = Location.getConsolidatedNameFromFormattedAddress(formattedAddress);
        if (name == null || name.trim().isEmpty()) {
            return city;
        }
        if (city == null || city.trim().isEmpty() || name.toLowerCase().contains(city.trim().toLowerCase())) {
            return name;
        }
        return name + ", " + city.trim();
    }
}
