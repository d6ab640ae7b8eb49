/*
 * Receives the outcome of the endorsement-acceptance call through CallbackWrapperRx and passes it
 * to the receiver held by the request object, calling received on success and failed with the
 * error otherwise.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.AcceptEndorsementRequestRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Tells the receiver whether accepting the endorsement request went through.
 */
public final class AcceptEndorsementCallback extends CallbackWrapperRx<QRServiceResult> {
    public final AcceptEndorsementRequestRetrofit retrofit;

    public AcceptEndorsementCallback(AcceptEndorsementRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The result body is not read; any successful reply counts as accepted.
        retrofit.receiver.received();
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.receiver.failed(e);
    }
}
