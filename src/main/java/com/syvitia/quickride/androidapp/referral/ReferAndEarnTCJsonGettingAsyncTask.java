/*
 * Downloads the terms JSON from a URL on a background thread and hands the outcome to a
 * UserDataCacheReceiver. doInBackground stores the body in responseJson, or returns the Throwable
 * it caught. onPostExecute then runs on the main thread. It either reports the failure to the
 * receiver or passes the text and the receiver to UserDataCache.receiveReferAndEarnTCFromServer.
 */
package com.syvitia.quickride.androidapp.referral;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ReferAndEarnTCJsonGettingAsyncTask extends AsyncTask<Void,Void,Throwable> {
    public final UserDataCacheReceiver receiver;
    public final String url;
    /**
     * Written on the background thread in doInBackground and read afterwards in onPostExecute.
     */
    public String responseJson;

    public ReferAndEarnTCJsonGettingAsyncTask(UserDataCacheReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    /**
     * Returns the body for 200 or 201 and null for any other status. An exception is thrown on, so
     * it reaches the failure path. The body is read one char at a time with the default charset.
     */
    public static String fetchJson(String apiUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(apiUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Only status 200 and 201 count as success; a 404, for example, returns null without
            // throwing.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                int ch;
                while ((ch = reader.read()) != -1) {
                    responseBuilder.append((char) ch);
                }
                reader.close();
                return responseBuilder.toString();
            } else {
                // Handle error: Server returned non-OK status code
                return null;
            }
        } catch (Exception e) {
            // Wrapping in RuntimeException keeps the method free of checked exceptions;
            // doInBackground catches the wrapper.
            throw new RuntimeException(e);
        } finally {
            // Disconnect runs on every exit path. Its own errors are ignored so they cannot
            // replace the returned body or the exception already being thrown.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A connection failure in fetchJson reaches the failure path here.
     */
    @Override
    public Throwable doInBackground(Void... params) {
        Log.i(ReferAndEarnTCJsonGettingAsyncTask.class.getName(),"getting CustomerSupport JSON async task");
        try {
            responseJson = fetchJson(url);
            // Returning null signals success to onPostExecute even when fetchJson returned null
            // for a status other than 200 or 201, so that case takes the success path with a null
            // body.
            return null;
        } catch (Throwable t) {
            Log.e(ReferAndEarnTCJsonGettingAsyncTask.class.getName(),"getting CustomerSupport JSON async task failed",t);
            return t;

        }
    }

     @Override
    public void onPostExecute(Throwable throwable) {
        // A failure is dropped when the receiver is null. The success path likewise does nothing
        // unless a UserDataCache instance exists.
        if(throwable != null){
            if(receiver != null){
                receiver.receiveDataFromCacheFailed(throwable);
            }
        }else{
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if(userDataCache != null){
                userDataCache.receiveReferAndEarnTCFromServer(responseJson, receiver);
            }
        }
    }

}
