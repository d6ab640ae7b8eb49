/*
 * On success, stores the response list through SharedPreferencesHelper using the held context; on
 * failure, nothing is stored or reported.
 */
package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import java.util.List;

public final class FuelCardRegistrationListener implements RetrofitResponseListener {

    public final Context context;

    public FuelCardRegistrationListener(Context context) {
        this.context = context;
    }

    @Override
    public void success(Object responseData) {
        // responseData must be a List or null; any other type throws ClassCastException here.
        SharedPreferencesHelper.storeFuelCardRegistrationData(context, (List) responseData);
    }

    @Override
    public void failed(Throwable exception) {
        // Failures are ignored.
    }
}
