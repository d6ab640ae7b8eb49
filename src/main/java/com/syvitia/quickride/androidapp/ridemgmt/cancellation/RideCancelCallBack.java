/*
 * One-method callback, rideCancelled, for code that must run after a ride is cancelled.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

public interface RideCancelCallBack {
    void rideCancelled();
}
