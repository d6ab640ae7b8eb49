/*
 * Downloads a text body from a URL on a background thread and hands it to the user data cache as
 * greeting messages. doInBackground calls fetchUrlContent and keeps the body in the response
 * field. Any failure is returned rather than raised. onPostExecute then runs on the main thread.
 * It either reports that failure to the receiver or passes the stored response and the receiver to
 * UserDataCache. The response field is written in the background step and read only after it, so
 * the two steps share it in that order.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnTCJsonGettingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GreetingsDisplayMessageJsonGettingAsyncTask extends AsyncTask<Void,Void,Throwable> {
    public static final String LOG_TAG = ReferAndEarnTCJsonGettingAsyncTask.class.getName();
    public final String url;
    public final UserDataCacheReceiver receiver;
    /**
     * Set by doInBackground and read by onPostExecute; stays null when the server answers with a
     * code other than 200 or 201.
     */
    public String response;

    public GreetingsDisplayMessageJsonGettingAsyncTask(
            final UserDataCacheReceiver receiver,
            final String url) {
        this.receiver = receiver;
        this.url = url;
    }

    // Returns the body for 200/201 and null for other response codes; a failure is thrown on.
    public static String fetchUrlContent(final String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            final int responseCode = connection.getResponseCode();
            if (responseCode == 200 || responseCode == 201) {
                // Characters are read one at a time until read returns -1 at end of stream; the
                // InputStreamReader decodes with the platform default charset.
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                final StringBuilder sb = new StringBuilder();
                while (true) {
                    final int read = bufferedReader.read();
                    if (read == -1) {
                        break;
                    }
                    sb.append((char)read);
                }
                bufferedReader.close();
                return sb.toString();
            }
            return null;
        }
        catch (Exception ex) {
            // Wrapping checked exceptions such as IOException keeps the method free of a throws
            // clause; doInBackground catches the wrapper.
            throw new RuntimeException(ex);
        }
        finally {
            // Runs on every exit path, including the null return and the rethrow; an error while
            // disconnecting is ignored, so it cannot replace the returned body or the original
            // failure.
            if (connection != null) {
                try {
                    connection.disconnect();
                }
                catch (Exception ex) {}
            }
        }
    }

    @Override
    public Throwable doInBackground(Void... voids) {
        Log.i(LOG_TAG, "getting CustomerSupport JSON async task");
        try {
            // A network failure is thrown by fetchUrlContent and reaches the failure path.
            response = fetchUrlContent(url);
            return null;
        } catch (final Throwable t) {
            Log.e(LOG_TAG, "getting CustomerSupport JSON async task failed", t);
            // Returning the Throwable instead of throwing hands it to onPostExecute on the main
            // thread, where the receiver is told of it.
            return t;
        }
    }

    @Override
    public void onPostExecute(final Throwable error) {
        if (error != null) {
            if (receiver != null) {
                receiver.receiveDataFromCacheFailed(error);
            }
        }
        else {
            // If no cache instance exists, a successful fetch is dropped and the receiver is not
            // called.
            final UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null) {
                // The response may be null (a code other than 200/201); it is passed on as is.
                // The receiver may also be null.
                cacheInstance.updateDisplayGreetingMessages(response, receiver);
            }
        }
    }
}
