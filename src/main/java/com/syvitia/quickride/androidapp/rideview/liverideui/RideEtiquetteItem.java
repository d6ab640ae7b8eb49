/*
 * Carries no state: the name and description passed to the constructor are not kept.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

public class RideEtiquetteItem {

    public RideEtiquetteItem(String name, String description) {
    }
}
