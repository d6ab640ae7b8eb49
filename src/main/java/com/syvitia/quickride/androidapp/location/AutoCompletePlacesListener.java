/*
 * Receives either the list of matched place suggestions or the error that stopped the lookup.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.domain.model.Location;

import java.util.List;

public interface AutoCompletePlacesListener {
    void receiveLocations(List<Location> locations);
    void onError(Throwable t);
}
