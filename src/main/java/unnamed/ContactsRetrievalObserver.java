package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserContactsRetrievalRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * End of the co-travellers request: the reply was already stored and forwarded by
 * ContactsResultHandler, so only a failed request is left to report to the retrieval.
 */
public final class ContactsRetrievalObserver extends CallbackWrapperRx<QRServiceResult> {
    public final UserContactsRetrievalRetrofit retrofit;

    public ContactsRetrievalObserver(UserContactsRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.d(retrofit.tag, "co-travellers retrieved");
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.reportFailure(throwable);
    }
}
