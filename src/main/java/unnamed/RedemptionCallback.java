package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Outcome of a redemption request: the returned request is kept on the handler and the success
 * dialog shown; a failure goes to the handler's error handling.
 */
public final class RedemptionCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RedemptionResultHandler handler;

    public RedemptionCallback(RedemptionResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The progress dialog closes first, as it does on the error path.
        if (handler.progressDialog != null) {
            handler.progressDialog.dismiss();
        }
        try {
            handler.redemptionRequest = RetrofitUtils.convertJsonToPOJO(result, RedemptionRequest.class);
        } catch (Exception e) {
            handler.handleError(e);
            return;
        }
        handler.showSuccessMessage();
    }

    @Override
    public final void onErrorRes(Throwable e) {
        handler.handleError(e);
    }
}
