/*
 * Callbacks reporting whether subscribing to a given topic succeeded or failed.
 */
package com.syvitia.quickride.androidapp.event;

public interface EventServiceOperationStatusListener {

    void onSubscriptionSuccess(String topic);

    void onSubscriptionFailure(String topic);
}
