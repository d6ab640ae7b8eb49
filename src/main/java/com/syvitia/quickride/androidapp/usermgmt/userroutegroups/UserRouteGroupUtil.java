/*
 * Decides whether a route group lies close enough to a trip to be suggested. Each supplied end of
 * the trip is compared with the group's matching end against the configured matching threshold.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.util.LocationUtils;

public class UserRouteGroupUtil {

    public static boolean isApplicableForSuggesting(UserRouteGroup routeGroup, double fromLatitude,
                                                    double fromLongitude, double toLatitude, double toLongitude) {

        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfiguration;
        // Without a configuration cache, a default ClientConfiguration supplies the threshold.
        if(configurationCache == null)
            clientConfiguration = new ClientConfiguration();
        else
            clientConfiguration = configurationCache.getClientConfiguration();
        double fromThreshold = 0;
        double toThreshold = 0;
        // An end with a zero latitude or longitude counts as unset and keeps distance 0. Example:
        // a to end of 0.0, 0.0 means only the from distance is checked. With both ends unset,
        // every group qualifies whenever the threshold is not negative.
        if (fromLatitude != 0.0 && fromLongitude != 0.0) {
            fromThreshold = LocationUtils.getDistance(fromLatitude, fromLongitude, routeGroup.getFromLocationLatitude(), routeGroup.getFromLocationLongitude());
        }
        if (toLatitude != 0.0 && toLongitude != 0.0) {
            toThreshold = LocationUtils.getDistance(toLatitude, toLongitude, routeGroup.getToLocationLatitude(), routeGroup.getToLocationLongitude());
        }
        // Both distances must be at most the threshold, and a distance equal to it passes.
        return fromThreshold <= clientConfiguration.getGroupMatchingThreshold() && toThreshold <= clientConfiguration.getGroupMatchingThreshold();
    }
}
