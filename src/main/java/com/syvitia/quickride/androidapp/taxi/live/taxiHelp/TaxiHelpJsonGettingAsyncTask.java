/*
 * Downloads the help JSON from a given URL off the main thread and reports the parsed TaxiHelp to
 * a listener. doInBackground fetches the body with getJSON and parses it with Gson, wrapping any
 * Throwable in a RestCallEvent instead of throwing. onPostExecute then calls failed when the event
 * carries an exception, and success otherwise.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.util.GsonUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class TaxiHelpJsonGettingAsyncTask extends AsyncTask<Void,Void, RestCallEvent<TaxiHelp>>
{
    public final RetrofitResponseListener<TaxiHelp> listener;
    public final String url;

    public TaxiHelpJsonGettingAsyncTask(String url, RetrofitResponseListener<TaxiHelp> listener)
    {
        this.listener = listener;
        this.url = url;
    }

    public String getJSON(String urlString)
    {
        HttpURLConnection urlConnection = null;
        try
        {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // Only 200 and 201 bodies are read; any other status falls through to the final return
            // null, and that null then goes to the Gson parse in doInBackground.
            if ((responseCode == 200) || (responseCode == 201)) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder buf = new StringBuilder();
                int cp;
                // Reads one char at a time until -1 marks end of stream; the reader decodes with
                // the default charset.
                while ((cp = reader.read()) != -1) {
                    buf.append((char) cp);
                }
                reader.close();
                return buf.toString();
            }
        }
        catch (Exception ex)
        {
            // Connection and read failures are rethrown unchecked, so the catch in doInBackground
            // turns them into a failed event.
            throw new RuntimeException(ex);
        }finally {
            // Disconnect runs on every path, including after the body has been returned.
            if(urlConnection!=null){
                try {
                    urlConnection.disconnect();
                }catch(Exception e){

                }
            }
        }
        return null;
    }

    @Override
    public RestCallEvent<TaxiHelp> doInBackground(Void... voids)
    {
        Log.i(TaxiHelpJsonGettingAsyncTask.class.getName(),"getting TaxiHelp JSON async task");
        try
        {
            String taxiHelpJSON = getJSON(url);
            RestCallEvent<TaxiHelp> event = new RestCallEvent<>();
            TaxiHelp taxiHelp = GsonUtils.getObjectFromJSONText(TaxiHelp.class,taxiHelpJSON);
            event.setData(taxiHelp);
            return event;
        }
        catch (Throwable ex)
        {
            Log.e(TaxiHelpJsonGettingAsyncTask.class.getName(), "getting CustomerSupport JSON async task failed", ex);
            RestCallEvent<TaxiHelp> event = new RestCallEvent<>();
            event.setException(ex);
            return event;
        }
    }

    @Override
    public void onPostExecute(RestCallEvent<TaxiHelp> event)
    {
        if (event.getException() != null)
        {
            listener.failed(event.getException());
            return;
        }
        else
        {
            listener.success(event.getData());
        }
    }
}
