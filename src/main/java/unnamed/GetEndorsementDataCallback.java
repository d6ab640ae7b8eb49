/*
 * Observer of the endorsement request that turns its reply into a list of
 * EndorsementVerificationInfo for the retrofit's receiver. A request error and a conversion error
 * both end in receiver.failed.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetAllEndorsementDataRetrofit;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the endorsement data of all endorsable users, or the failure, to the receiver.
 */
public final class GetEndorsementDataCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllEndorsementDataRetrofit retrofit;

    public GetEndorsementDataCallback(GetAllEndorsementDataRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The try wraps the receiver's own received call as well as the parse. An exception thrown
        // inside received therefore also reaches failed, after received has run.
        try {
            retrofit.receiver.received(RetrofitUtils.convertJsonToPOJOList(result, EndorsementVerificationInfo.class));
        } catch (Throwable e) {
            retrofit.receiver.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.receiver.failed(e);
    }
}
