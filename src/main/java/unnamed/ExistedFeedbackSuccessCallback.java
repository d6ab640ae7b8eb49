/*
 * Handles the reply to a saved-feedback request. A success is parsed into UserFeedback objects,
 * cached under the request's ride id and then handed to the request's receiver. A failure goes to
 * the shared error processing together with the request's activity.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.feedback.ExistedFeedbackSGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class ExistedFeedbackSuccessCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ExistedFeedbackSGettingRetrofit retrofit;

    public ExistedFeedbackSuccessCallback(ExistedFeedbackSGettingRetrofit existedFeedbackSGettingRetrofit) {
        this.retrofit = existedFeedbackSGettingRetrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qRServiceResult) {
        ExistedFeedbackSGettingRetrofit retrofit = this.retrofit;
        // Parsing, caching and notifying share one try block, so if conversion or
        // storeUserFeedbackData throws, the receiver is never called and the error is only logged.
        try {
            List list = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, UserFeedback.class);
            UserDataCache.getCacheInstance().storeUserFeedbackData(list, retrofit.rideId);
            ExistedFeedbackSGettingRetrofit.UserFeedbackSReceiver receiver = retrofit.receiver;
            // The receiver is optional; without one the list is still cached.
            if (receiver != null) {
                receiver.receivedUserFeedbackS(list);
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.feedback.ExistedFeedbackSGettingRetrofit", "Error in setResponse :",
                    th);
        }
    }

    @Override
    public void onErrorRes(Throwable th) {
        // A null throwable is ignored, so no error handling runs for it.
        if (th != null) {
            ErrorProcessUtil.processException(this.retrofit.activity, th, false, null);
        }
    }
}
