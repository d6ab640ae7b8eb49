/*
 * Tags one selectable list entry with its kind, so a reader can check dataType against the
 * constants before casting data back. The typed constructors fix the tag for favourite locations,
 * recent locations and favourite routes. Any other pairing, such as NEW_LOCATION, goes through the
 * general constructor.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

public class SelectableLocationData {
    public final Object data;
    public final String dataType;

    public static final String FAVOURITE_LOCATION="FAVOURITE LOCATION";
    public static final String RECENT_LOCATION="RECENT LOCATION";
    public static final String FAVOURITE_ROUTE="FAVOURITE ROUTE";
    public static final String NEW_LOCATION="NEW LOCATION";

    public Object getData() {
        return data;
    }

    public String getDataType() {
        return dataType;
    }

    public SelectableLocationData(UserFavouriteLocation userFavouriteLocation) {
        this.data =userFavouriteLocation ;
        this.dataType= FAVOURITE_LOCATION;
    }

    public SelectableLocationData(Location location){
        this.data = location;
        this.dataType = RECENT_LOCATION;
    }

    /**
     * Overloads are chosen by static type, so a Location passed as Object lands here with whatever
     * tag the caller supplies.
     */
    public SelectableLocationData(Object data, String dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public SelectableLocationData(UserPreferredRoute route) {
        this.data = route;
        this.dataType = FAVOURITE_ROUTE;
    }
}
