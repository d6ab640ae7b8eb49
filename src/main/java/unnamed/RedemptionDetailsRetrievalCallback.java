package unnamed;

import com.syvitia.quickride.androidapp.account.encash.RedemptionDetailsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the redemption requests read from the response to the receiver after closing the progress
 * dialog; a failure, also one while reading, is shown through onPostExecute.
 */
public final class RedemptionDetailsRetrievalCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RedemptionDetailsRetrievalRetrofit retrofit;

    public RedemptionDetailsRetrievalCallback(RedemptionDetailsRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            retrofit.redemptionDetails = RetrofitUtils.convertJsonToPOJOList(result, RedemptionRequest.class);
        } catch (Throwable e) {
            retrofit.onPostExecute(e);
            return;
        }
        retrofit.onPostExecute(null);
        if (retrofit.receiver != null) {
            retrofit.receiver.receivedRedemptionDetails(retrofit.redemptionDetails);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.onPostExecute(e);
    }
}
