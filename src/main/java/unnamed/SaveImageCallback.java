/*
 * A URL that can't be read goes through onErrorRes. The receiver then sees a parse failure the
 * same way as a request failure, and the failure is logged there once.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the stored image's URL, or the failure, to the receiver, unless its callbacks were
 * removed in the meantime.
 */
public final class SaveImageCallback extends CallbackWrapperRx<QRServiceResult> {
    public final SaveImageRetrofit retrofit;

    public SaveImageCallback(SaveImageRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // Both the conversion and the call to received sit inside the try. An exception from
            // either lands in onErrorRes, which then calls failed on the receiver.
            String url = RetrofitUtils.convertJsonToPOJO(result, String.class);
            if (retrofit.receiver != null) retrofit.receiver.received(url);
        } catch (Throwable t) {
            onErrorRes(t);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(SaveImageRetrofit.class.getName(), "Saving image failed", e);
        if (retrofit.receiver != null) retrofit.receiver.failed(e);
    }
}
