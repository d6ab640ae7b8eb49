/*
 * Callback contract for handing one local message to its receiver.
 */
package com.syvitia.quickride.androidapp.localmessagemanager;

public interface LocalMessageCallback {
    void handleMessage(LocalMessage message);
}
