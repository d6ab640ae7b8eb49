/*
 * Supplies the refer-and-earn terms data, trying a remote JSON file first and falling back to a
 * bundled asset. When no ConfigurationCache exists, getReferAndEarnTCBaseElement parses the asset
 * directly. Otherwise it asks UserDataCache to load the configured URL: the success callback
 * parses the returned text, and the failure callback parses the asset. The result is kept in
 * baseElement on the shared instance and returned.
 */
package com.syvitia.quickride.androidapp.referral;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Process-wide singleton. It keeps the activity passed to the latest getInstance call; a call with a
 * different activity replaces the instance.
 */
public class ReferAndEarnTCDetailsParser {

    public final AppCompatActivity activity;
    public static ReferAndEarnTCDetailsParser instance = null;
    /**
     * Holds the last parsed result. It stays on the instance, so a later call with the same
     * activity starts from the earlier value.
     */
    public ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement baseElement;

    public ReferAndEarnTCDetailsParser(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static ReferAndEarnTCDetailsParser getInstance(AppCompatActivity activity) {
        if (ReferAndEarnTCDetailsParser.instance == null || ReferAndEarnTCDetailsParser.instance.activity != activity) {
            ReferAndEarnTCDetailsParser.instance = new ReferAndEarnTCDetailsParser(activity);
        }
        return ReferAndEarnTCDetailsParser.instance;
    }

    /**
     * Reads the whole bundled asset into a buffer sized by available() and decodes it as UTF-8. An
     * IOException is logged and yields null.
     */
    public final String readTermsAndConditionsJson() {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("referAndEarnTermsAndConditions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            Log.e(ReferAndEarnTCDetailsParser.class.getName(), "failed to loadJSONFromAsset ", ex);
            return null;
        }
        return json;
    }

    public ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement getReferAndEarnTCBaseElement() {

        if (ConfigurationCache.getSingleInstance() == null) {
            baseElement = GsonUtils.getObjectFromJSONText(ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement.class, readTermsAndConditionsJson());
            return baseElement;
        }
        String url = ConfigurationCache.getSingleInstance().getReferAndEarnTCJsonURLUrl();

        // The callbacks overwrite baseElement whenever they run, so the field may change after
        // this method has returned.
        UserDataCache.getCacheInstance().getReferAndEarnTCElement(url,new UserDataCacheReceiver()
        {
            @Override
            public void receiveDataFromCacheSucceed(Object data) {
                baseElement = GsonUtils.getObjectFromJSONText(ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement.class,(String) data);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable error) {
                baseElement = GsonUtils.getObjectFromJSONText(ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement.class,readTermsAndConditionsJson());
            }
        });

        // If no callback has set a value by the time the request call returns, the bundled asset
        // is parsed so the caller still receives terms.
        if (baseElement == null) {
            baseElement = GsonUtils.getObjectFromJSONText(ReferAndEarnInfoFragment.ReferAndEarnTCBaseElement.class, readTermsAndConditionsJson());
        }
        return baseElement;
    }
}
