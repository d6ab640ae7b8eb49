/*
 * Callback with no arguments, used to signal that offers have arrived.
 */
package com.syvitia.quickride.androidapp.offers;

public interface OffersReceivedAlertListener {

    void offersReceived();
}
