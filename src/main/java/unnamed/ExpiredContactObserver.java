package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.conversation.UpdateExpiredUserContactRetrofit;

import io.reactivex.observers.DisposableObserver;

/**
 * End of the expired-contact refresh: the contacts are stored by ExpiredContactMapper on the way,
 * so only a failure is left to report, and it is logged.
 */
public final class ExpiredContactObserver extends DisposableObserver<Object> {
    public final UpdateExpiredUserContactRetrofit retrofit;

    public ExpiredContactObserver(UpdateExpiredUserContactRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onNext(Object result) {
    }

    @Override
    public final void onError(Throwable e) {
        Log.e(retrofit.logTag, "retrieving of expired user CoTravellers failed", e);
    }

    @Override
    public final void onComplete() {
    }
}
