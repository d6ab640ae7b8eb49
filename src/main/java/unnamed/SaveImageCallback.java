package unnamed;

import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of an image upload: the stored image's URL goes to the receiver, any error to its failed.
 * After removeCallbacks the receiver is null and nobody is told.
 */
public final class SaveImageCallback extends CallbackWrapperRx<QRServiceResult> {
    public final SaveImageRetrofit retrofit;

    public SaveImageCallback(SaveImageRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        SaveImageRetrofit.SaveImageReceiver receiver = retrofit.receiver;
        if (receiver == null) {
            return;
        }
        try {
            receiver.received(RetrofitUtils.convertJsonToPOJO(qrServiceResult, String.class));
        } catch (Throwable e) {
            receiver.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        SaveImageRetrofit.SaveImageReceiver receiver = retrofit.receiver;
        if (receiver != null) {
            receiver.failed(throwable);
        }
    }
}
