/*
 * Callbacks through which FCMTokenRegistrationAsyncTask reports whether the server update
 * succeeded.
 */
package com.syvitia.quickride.androidapp.notification;

public interface FCMTokenRegistrationStatusListener {

    void onTokenRegistrationFailure(Throwable errorType);

    void onTokenRegistrationSuccess();
}
