package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.UpdateExpiredUserContactRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * End of the expired co-traveller refresh. ExpiredContactMapper has already stored the reply, so
 * this only records how the request ended; a failure leaves the cached contacts as they were.
 */
public final class ExpiredContactObserver extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateExpiredUserContactRetrofit retrofit;

    public ExpiredContactObserver(UpdateExpiredUserContactRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.i(retrofit.logTag, "expired user CoTravellers updated for " + retrofit.contactIds.size() + " contact(s)");
    }

    @Override
    public final void onErrorRes(Throwable error) {
        Log.e(retrofit.logTag, "retrieving of expired user CoTravellers failed", error);
    }
}
