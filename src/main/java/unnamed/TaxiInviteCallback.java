/*
 * Completes a request for a taxi ride invite by id. On success the service result is converted to
 * a TaxiRideInvite, saved or updated in the invite cache for the given activity, and passed to the
 * listener. Any error goes to that listener's failed method. The listener is read from the
 * retrofit object when the callback runs, and a null listener drops the outcome.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxipool.invite.GetTaxiRideInviteForInviteIdRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public final class TaxiInviteCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetTaxiRideInviteForInviteIdRetrofit retrofit;
    public final AppCompatActivity activity;

    @Override
    public final void onErrorRes(Throwable th) {
        // A null error is ignored entirely, so the listener hears nothing in that case.
        if (th != null) {
            RetrofitResponseListener<TaxiRideInvite> taxiRideInviteForInviteIdCallback = this.retrofit.listener;
            if (taxiRideInviteForInviteIdCallback != null) {
                taxiRideInviteForInviteIdCallback.failed(th);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetTaxiRideInviteForInviteIdRetrofit getTaxiRideInviteForInviteIdRetrofit = this.retrofit;
        try {
            TaxiRideInvite taxiRideInvite = RetrofitUtils.convertJsonToPOJO(qRServiceResult, TaxiRideInvite.class);
            // The invite is cached before the listener is told, so a listener that reads the cache
            // already finds it.
            TaxiInviteCache.getInstance(this.activity).saveOrUpdateTaxiRideInvitation(taxiRideInvite);
            RetrofitResponseListener<TaxiRideInvite> taxiRideInviteForInviteIdCallback = getTaxiRideInviteForInviteIdRetrofit.listener;
            if (taxiRideInviteForInviteIdCallback != null) {
                taxiRideInviteForInviteIdCallback.success(taxiRideInvite);
            }
            return;
        } catch (Throwable th) {
            // Logged under the retrofit object's logTag.
            StringFormatter.logError("GetTaxiRideInviteForInviteIdRetrofit failed ", th, getTaxiRideInviteForInviteIdRetrofit.logTag);
            RetrofitResponseListener<TaxiRideInvite> taxiRideInviteForInviteIdCallback2 = getTaxiRideInviteForInviteIdRetrofit.listener;
            if (taxiRideInviteForInviteIdCallback2 != null) {
                taxiRideInviteForInviteIdCallback2.failed(th);
                return;
            }
            return;
        }
    }

    public TaxiInviteCallback(GetTaxiRideInviteForInviteIdRetrofit getTaxiRideInviteForInviteIdRetrofit, AppCompatActivity appCompatActivity) {
        this.retrofit = getTaxiRideInviteForInviteIdRetrofit;
        this.activity = appCompatActivity;
    }
}
