/*
 * Callback with two no-argument methods, rideCancellationCancelled and rideCancelled, for the two
 * outcomes of a cancel flow.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

public interface RideInstanceCancelCallBack {
    void rideCancellationCancelled();

    void rideCancelled();
}
