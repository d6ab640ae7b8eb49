/*
 * Forwards REST client log output to Android's Log, at debug or error level, under one fixed tag.
 */
package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import android.util.Log;

import com.syvitia.quickride.rest.client.RestClientLogger;

public class AndroidClientLogger extends RestClientLogger {

    private final static String LOG_NAME = "com.syvitia.quickride.androidapp.common.AndroidRestClient.AndroidClientLogger";

    @Override
    public void debug(String message, Object object) {
        // String concatenation turns a null object into the text null, so no null check is needed
        // before logging.
        Log.d(LOG_NAME, message+" "+object);
    }

    @Override
    public void error(String message, Object object) {
        Log.e(LOG_NAME, message+" "+object);
    }
}
