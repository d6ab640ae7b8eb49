/*
 * Receives the rider's answer to a route deviation prompt: confirmed or undone.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

public interface RouteDeviationActionListener {
    void confirmed();

    void undone();
}
