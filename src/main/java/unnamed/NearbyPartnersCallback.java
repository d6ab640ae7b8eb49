/*
 * Completion callback for the nearby partner location request. A successful result is turned into
 * a list of PartnerRecentLocationInfo and handed to the listener on the
 * GetNearByPartnersLocationsRetrofit. Request errors and conversion errors both end in the
 * listener's failed callback.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.booking.GetNearByPartnersLocationsRetrofit;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;

public final class NearbyPartnersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetNearByPartnersLocationsRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult t) {
        GetNearByPartnersLocationsRetrofit getNearByPartnersLocationsRetrofit = this.retrofit;
        // An exception from converting the result into PartnerRecentLocationInfo objects or from
        // the listener is logged and passed to the listener's failed callback.
        try {
            getNearByPartnersLocationsRetrofit.listener.success(RetrofitUtils.convertJsonToPOJOList(t, PartnerRecentLocationInfo.class));
        } catch (Exception e) {
            // The exception is appended as text, so the log carries its toString but no stack
            // trace.
            Log.e(getNearByPartnersLocationsRetrofit.tag, "getNearByPartnerRetrofit() failed" + e);
            getNearByPartnersLocationsRetrofit.listener.failed(e);
        }
    }

    public NearbyPartnersCallback(GetNearByPartnersLocationsRetrofit getNearByPartnersLocationsRetrofit) {
        this.retrofit = getNearByPartnersLocationsRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        // Request errors go to the listener without being logged here.
        this.retrofit.listener.failed(th);
    }
}
