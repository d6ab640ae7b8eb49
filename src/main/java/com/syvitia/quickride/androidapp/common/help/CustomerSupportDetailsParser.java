/*
 * Supplies the customer-support content tree by parsing JSON fetched through UserDataCache from
 * the configured URL, or from the bundled customerSupport.json asset as a fallback. One instance
 * is kept in a static field, tied to the activity it was created with, and it uses that activity
 * to open the asset.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.CustomerSupportBaseElement;
import com.syvitia.quickride.util.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Process-wide singleton that keeps the activity from the latest getInstance call.
 */
public class CustomerSupportDetailsParser {
    public static CustomerSupportDetailsParser instance;
    public CustomerSupportBaseElement baseElement;
    public final AppCompatActivity activity;

    public CustomerSupportDetailsParser(AppCompatActivity activity) {
        this.activity = activity;

    }


    /**
     * A call with a different activity replaces the existing instance.
     */
    public static CustomerSupportDetailsParser getInstance(AppCompatActivity activity) {
        // Activities are compared by reference, so passing the same activity reuses the instance
        // along with its last baseElement.
        if (instance == null || instance.activity != activity) {
            instance = new CustomerSupportDetailsParser(activity);
        }
        return instance;
    }

    public CustomerSupportBaseElement getCustomerSupportElement() {

        // Without server configuration there is no URL, so the asset is parsed directly.
        if (ConfigurationCache.getSingleInstance() == null) {
           baseElement = (CustomerSupportBaseElement) GsonUtils.getObjectFromJSONText(CustomerSupportBaseElement.class, loadJSONFromAsset());
           return baseElement;
        }

        String customerSupportUrl = ConfigurationCache.getSingleInstance().getCustomerSupportUrl();
        // Each callback sets baseElement: success parses the returned string, and failure falls
        // back to the asset.
        UserDataCache.getCacheInstance().getCustomerSupportElement(customerSupportUrl,new UserDataCacheReceiver(){

            @Override
            public void receiveDataFromCacheSucceed(Object object) {
                String supportElemetResponse = (String) object;
                baseElement = (CustomerSupportBaseElement) GsonUtils.getObjectFromJSONText(CustomerSupportBaseElement.class, supportElemetResponse);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable ex) {

                baseElement = (CustomerSupportBaseElement) GsonUtils.getObjectFromJSONText(CustomerSupportBaseElement.class, loadJSONFromAsset());

            }
        });

        // If baseElement is still null at this point, the asset is parsed so the caller still gets
        // content. A value kept from an earlier call counts as set and skips this step.
        if (baseElement == null) {
            baseElement = (CustomerSupportBaseElement) GsonUtils.getObjectFromJSONText(CustomerSupportBaseElement.class, loadJSONFromAsset());
        }

        return baseElement;
    }

    /**
     * Reads the asset into a buffer sized by available() and decodes it as UTF-8. An IOException
     * is logged and returns null, which is then what gets parsed.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("customerSupport.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            Log.e("com.syvitia.quickride.androidapp.common.help.CustomerSupportDetailsParser", "failed to loadJSONFromAsset ", ex);
            return null;
        }
        return json;
    }
}
