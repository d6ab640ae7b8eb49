/*
 * Completes a request for a matched taxi ride group. Both outcomes dismiss the retrofit object's
 * progress dialog first, so the dialog must be set before the response arrives. An error is logged
 * under the retrofit class's name and passed to its listener, if there is one. A success is handed
 * to handleSuccessResult for processing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupRetrofit;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

public final class MatchedTaxiRideGroupCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetMatchedTaxiRideGroupRetrofit retrofit;

    public MatchedTaxiRideGroupCallback(GetMatchedTaxiRideGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.progressDialog.dismiss();
        Log.e("com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupRetrofit",
                "Error while getting matched taxi ride group : ", e);
        RetrofitResponseListener<MatchedTaxiRideGroup> listener = retrofit.listener;
        if (listener != null) {
            // With no listener registered, the error is only logged.
            listener.failed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        retrofit.progressDialog.dismiss();
        retrofit.handleSuccessResult(result);
    }

}
