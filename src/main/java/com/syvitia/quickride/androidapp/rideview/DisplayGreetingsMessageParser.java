/*
 * Supplies greeting data from a server URL through UserDataCache when configuration is available,
 * and falls back to the bundled greetingDetails.json asset. getInstance keeps one shared parser
 * tied to the latest activity, whose assets the fallback reads.
 * getDisplayGreetingsBaseMessageElement parses the text with GsonUtils and stores it in
 * baseMessageElement, which later calls reuse or overwrite.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.util.GsonUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DisplayGreetingsMessageParser {

    /**
     * Static and mutable; it keeps a reference to the last activity passed to getInstance.
     */
    public static DisplayGreetingsMessageParser instance;

    public DisplayGreetingsBaseMessageElement baseMessageElement;
    public final AppCompatActivity activity;

    public DisplayGreetingsMessageParser(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The instance keeps the activity passed in the latest call. A call with a different
     * activity replaces the instance, carrying over any greetings already loaded.
     */
    public static DisplayGreetingsMessageParser getInstance(AppCompatActivity activity) {
        // Activities are compared by reference, so a recreated activity counts as different and
        // gets a new parser holding the old greetings.
        if(instance == null || instance.activity != activity) {
            DisplayGreetingsMessageParser previous = instance;
            instance = new DisplayGreetingsMessageParser(activity);
            if (previous != null) {
                instance.baseMessageElement = previous.baseMessageElement;
            }
        }
        return instance;
    }

    public final String loadGreetingsJsonFromAssets(){
        try {
            InputStream is = activity.getAssets().open("greetingDetails.json");
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8. Any failure, such as a missing asset, is logged and null is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Throwable throwable) {
            Log.e(DisplayGreetingsMessageParser.class.getName(), "failed to loadJSONFromAsset ", throwable);
        }
        return null;
    }

    public DisplayGreetingsBaseMessageElement getDisplayGreetingsBaseMessageElement() {

        // Without configuration there is no URL, so the asset is parsed directly and replaces any
        // stored value.
        if (ConfigurationCache.getSingleInstance() == null ) {
            baseMessageElement = (DisplayGreetingsBaseMessageElement) GsonUtils.getObjectFromJSONText(DisplayGreetingsBaseMessageElement.class, loadGreetingsJsonFromAssets());
            return baseMessageElement;
        }

        String url = ConfigurationCache.getSingleInstance().getDisplayGreetingMessageURL();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache != null) {
            // The receiver may run later. When it does, it overwrites baseMessageElement with the
            // server data or, on failure, with the asset data.
            userDataCache.getDisplayGreetingMessages(url, new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    DisplayGreetingsBaseMessageElement baseMessageElement = (DisplayGreetingsBaseMessageElement) GsonUtils.getObjectFromJSONText(DisplayGreetingsBaseMessageElement.class, (String)data);
                    DisplayGreetingsMessageParser.this.baseMessageElement = baseMessageElement;
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable error) {
                    DisplayGreetingsMessageParser.this.baseMessageElement = (DisplayGreetingsBaseMessageElement) GsonUtils.getObjectFromJSONText(DisplayGreetingsBaseMessageElement.class, loadGreetingsJsonFromAssets());
                }
            });
        }

        // If nothing has been stored by now, for example because UserDataCache was null, the asset
        // is parsed as a fallback. A value from an earlier call is returned as it is.
        if(this.baseMessageElement == null)
            this.baseMessageElement = (DisplayGreetingsBaseMessageElement) GsonUtils.getObjectFromJSONText(DisplayGreetingsBaseMessageElement.class, loadGreetingsJsonFromAssets());

        return this.baseMessageElement;
    }

}
