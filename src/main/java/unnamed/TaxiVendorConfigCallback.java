/*
 * Handles the server reply for one city's taxi vendor configuration. On success it converts the
 * result into a config object, stores it in the trip cache under the city id, then broadcasts a
 * status action so listeners can reload. Errors from the request or from conversion are only
 * logged and send no broadcast.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.taxishare.TaxiAllocationEngineConfig;
import com.syvitia.quickride.result.QRServiceResult;

public final class TaxiVendorConfigCallback extends CallbackWrapperRx<QRServiceResult> {
    public final TaxiTripCache cache;
    public final long cityId;

    @Override
    public void onErrorRes(Throwable loadError) {
        Log.e(TaxiTripCache.class.getName(), "getTaxiVendorConfigFromServer() failed", loadError);
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            // Conversion runs before put, so if it throws, any earlier entry for this city stays
            // in place and the broadcast below is skipped.
            this.cache.taxiVendorConfigHashMap.put(this.cityId, RetrofitUtils.convertJsonToPOJO(result, TaxiAllocationEngineConfig.class));
            Intent broadcast = new Intent();
            broadcast.setAction("TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION");
            // Setting a package limits delivery to receivers in that one app.
            broadcast.setPackage("com.example.app");
            QuickRideApplication.getInstance().sendBroadcast(broadcast);
        } catch (Exception e) {
            Log.e(TaxiTripCache.class.getName(), "getTaxiVendorConfigFromServer() failed" + e);
        }
    }

    public TaxiVendorConfigCallback(TaxiTripCache taxiTripCache, long j) {
        this.cache = taxiTripCache;
        this.cityId = j;
    }
}
