/*
 * Fetches a JSON text over HTTP on a background thread and hands it to the user data cache on the
 * main thread, or reports the failure to the receiver. doInBackground calls getJSON with the
 * stored url and keeps the body in jsonResult, which onPostExecute then reads. A failure does not
 * travel through jsonResult; it is carried as the Throwable that doInBackground returns.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class CustomerSupportJsonGettingAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final UserDataCacheReceiver receiver;
    public final String url;
    public String jsonResult;

    public CustomerSupportJsonGettingAsyncTask(UserDataCacheReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    /**
     * Reads the whole body one character at a time, but only for status 200 or 201. Any exception,
     * including a failed URL parse, is rethrown wrapped in a RuntimeException. Once a connection
     * was opened, the finally block disconnects it and ignores any error from the disconnect.
     */
    public String getJSON(String url) {
        HttpURLConnection connection = null;
        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.connect();
            int statusCode = connection.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                int cp;
                while ((cp = br.read()) != -1) {
                    sb.append((char) cp);
                }
                br.close();
                return sb.toString();
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                }
            }
        }
        // Reached for any other status, so a 404 gives null, and the task treats that null as a
        // success.
        return null;
    }

    @Override
    public Throwable doInBackground(Void... voids) {

        Log.i("com.syvitia.quickride.androidapp.common.help.CustomerSupportJsonGettingAsyncTask", "getting CustomerSupport JSON async task");

        try {
            // This field is written on the worker thread and read in onPostExecute, which
            // AsyncTask runs after doInBackground returns.
            jsonResult = getJSON(url);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.common.help.CustomerSupportJsonGettingAsyncTask", "getting CustomerSupport JSON async task failed", e);
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable error) {

        // A null error means success, even when jsonResult is null.
        if (error != null) {
            if (receiver != null) {
                receiver.receiveDataFromCacheFailed(error);
            }
        } else {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            // When there is no cache instance, the receiver gets no callback at all.
            if (userDataCache != null)
                userDataCache.receiveUserInformationFromServer(jsonResult, receiver);
        }
    }

}
