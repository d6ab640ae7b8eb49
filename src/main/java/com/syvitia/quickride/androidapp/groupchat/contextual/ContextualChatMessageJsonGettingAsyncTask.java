/*
 * Downloads the contextual chat message JSON off the main thread and hands it to UserDataCache.
 * doInBackground fetches the URL, keeps the body in the json field and turns any failure into its
 * return value. onPostExecute then runs on the main thread. It either reports the failure to the
 * receiver or passes json and the receiver to
 * UserDataCache.receiveContextualChatMessageFromServer; json is null for a response other than 200
 * or 201.
 */
package com.syvitia.quickride.androidapp.groupchat.contextual;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ContextualChatMessageJsonGettingAsyncTask extends AsyncTask<Void,Void, Throwable> {
    public static final String LOG_TAG = ContextualChatMessageJsonGettingAsyncTask.class.getName();

    public final UserDataCacheReceiver receiver;
    public final String url;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order and
     * makes the value visible on the main thread.
     */
    public String json;

    public ContextualChatMessageJsonGettingAsyncTask(UserDataCacheReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }
    /**
     * Returns the body only for HTTP 200 or 201; other response codes give null. The body is read
     * one char at a time with the platform default charset. A connection failure is thrown, so it
     * reaches the receiver's failure path.
     */
    public String getJson(String url) {

        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) (new URL(url).openConnection());
            urlConnection.connect();
            int responseCode =  urlConnection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                int b;
                while( (b = bufferedReader.read()) != -1) {
                    stringBuilder.append((char) b);
                }
                bufferedReader.close();
                return stringBuilder.toString();
            }
            return null;
        } catch(Exception e){
            // Rethrown unchecked so doInBackground catches it as a Throwable and returns it for
            // the failure path.
            throw new RuntimeException(e);
        } finally {
            // Errors from disconnect are swallowed, so they cannot replace the returned body or
            // the exception already thrown.
            try {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }catch (Exception e){}
        }
    }
    @Override
    public Throwable doInBackground(Void... voids) {
        try{
            Log.i(LOG_TAG,"getting chatMessageJson Async task");
            json = getJson(url);
            return null;
        }catch (Throwable throwable){
            Log.i(LOG_TAG,"getting chatMessageJson Async task is failed");
            return throwable;
        }
    }
    @Override
    public void onPostExecute(Throwable throwable) {
        if(throwable!=null)
        {
            if(receiver != null){
                receiver.receiveDataFromCacheFailed(throwable);
            }
        }else {
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // If no UserDataCache exists, the downloaded json is dropped and the receiver is never
            // called.
            if (cacheInstance != null){
                cacheInstance.receiveContextualChatMessageFromServer(json, receiver);
            }
        }
    }
}
