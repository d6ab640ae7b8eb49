/*
 * Rx callback for the encash-information request. A failure is logged and passed to the receiver
 * held by the EncashInformationGettingRetrofit this callback was built with. A success is
 * converted from the service result into an EncashInformation and handed to that same receiver.
 * Both paths read the receiver from the retrofit object at call time, so they reach whatever
 * receiver it holds at that moment.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.EncashInformationGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.result.QRServiceResult;

public final class EncashInformationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final EncashInformationGettingRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable th) {
        EncashInformationGettingRetrofit encashInformationGettingRetrofit = this.retrofit;
        Log.e(encashInformationGettingRetrofit.className, "resultFailure", th);
        EncashInformationGettingRetrofit.EncashInformationReceiver encashInformationReceiver = encashInformationGettingRetrofit.receiver;
        // Both a receiver and a throwable are needed; a null throwable is only logged, so the
        // receiver hears nothing.
        if (encashInformationReceiver != null && th != null) {
            encashInformationReceiver.receivingEncashInformationFailed(th);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        EncashInformationGettingRetrofit encashInformationGettingRetrofit = this.retrofit;
        encashInformationGettingRetrofit.getClass();
        EncashInformationGettingRetrofit.EncashInformationReceiver encashInformationReceiver = encashInformationGettingRetrofit.receiver;
        // A null result makes neither receiver call, so the receiver is left without any answer.
        if (qRServiceResult != null) {
            try {
                EncashInformation encashInformation = RetrofitUtils.convertJsonToPOJO(qRServiceResult, EncashInformation.class);
                if (encashInformationReceiver != null) {
                    encashInformationReceiver.receivedEncashInformation(encashInformation);
                }
            } catch (Throwable th) {
                Log.e(encashInformationGettingRetrofit.className, "resultFailure", th);
                if (encashInformationReceiver != null) {
                    encashInformationReceiver.receivingEncashInformationFailed(th);
                }
            }
        }
    }

    public EncashInformationCallback(EncashInformationGettingRetrofit encashInformationGettingRetrofit) {
        super();
        this.retrofit = encashInformationGettingRetrofit;
    }
}
