/*
 * Loads the taxi help content from the bundled asset taxiHelp.json and turns it into a TaxiHelp
 * object delivered to a listener. getTaxiHelp schedules work on the app thread pool, while
 * loadFromAssets reads the asset into a byte array, decodes it as UTF-8 and parses it with Gson.
 * One shared instance is kept per activity through getInstance.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.DispatchRunnable3;

public class TaxiHelpDetailsParser {
    public final AppCompatActivity activity;

    public static TaxiHelpDetailsParser instance = null;

    /**
     * The instance is replaced when a call passes a different activity, so later calls get an
     * instance bound to the activity they pass.
     */
    public static TaxiHelpDetailsParser getInstance(AppCompatActivity activity) {
        if (instance == null || instance.activity != activity)
        {
            instance = new TaxiHelpDetailsParser(activity);
        }
        return instance;
    }

    public TaxiHelpDetailsParser(AppCompatActivity activity)
    {
        this.activity = activity;
    }

    public final void loadFromAssets(RetrofitResponseListener<TaxiHelp> listener)
    {
        try
        {
            InputStream inputStream = this.activity.getAssets().open("taxiHelp.json");
            // The buffer is sized from available() and filled with a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonText = new String(buffer, StandardCharsets.UTF_8);
            TaxiHelp taxiHelp = GsonUtils.getObjectFromJSONText(TaxiHelp.class, jsonText);
            // success runs on whichever thread calls this method; when an IOException is thrown
            // the listener gets no callback at all, only a log entry.
            listener.success(taxiHelp);
        }
        catch (IOException ex)
        {
            Log.e(TaxiHelpDetailsParser.class.getName(), "failed to loadJSONFromAsset ", ex);
        }
    }

    public void getTaxiHelp(RetrofitResponseListener<TaxiHelp> listener)
    {
        QuickRideThreadPoolExecutor.getInstance().execute(new DispatchRunnable3(this, listener,12));
    }
}
