/*
 * Handles the reply to a call/chat-enabled check for a co-rider, and both outcomes first dismiss
 * the request's progress dialog. On success the reply is parsed as a Boolean, stored in the shared
 * CallUtils map under the request's coRiderId, then passed to the listener. On a transport error
 * the throwable is logged and handed to the listener's failed.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.GetCallChatEnabledBeforeConfirmationRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class CallChatEnabledCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetCallChatEnabledBeforeConfirmationRetrofit retrofit;

    public CallChatEnabledCallback(GetCallChatEnabledBeforeConfirmationRetrofit retrofit){
        super();
        this.retrofit = retrofit;

    }

    @Override
    public final void onSuccess(QRServiceResult result ) {
        final ProgressDialog mProgressDialog = retrofit.progressDialog;
        final RetrofitResponseListener<Boolean> responseListener = retrofit.responseListener;
        mProgressDialog.dismiss();
        // Parsing, the map update and the success callback share one try. An exception from any of
        // them, including the listener's own success handler, therefore also reaches failed, and
        // in that last case the listener receives both calls.
        try {
            Boolean rideConfirmationReply = RetrofitUtils.convertJsonToPOJO(result, Boolean.class);
            CallUtils callUtils=   CallUtils.getInstance();
            callUtils.updateCallEnabledMap(retrofit.coRiderId, rideConfirmationReply);
            responseListener.success(rideConfirmationReply);
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "GetCallChatEnabledBeforeConfirmationRetrofit failed", e);
            responseListener.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        final ProgressDialog mProgressDialog = retrofit.progressDialog;
        final RetrofitResponseListener<Boolean> responseListener = retrofit.responseListener;
        mProgressDialog.dismiss();
        Log.e(retrofit.logTag, "GetCallChatEnabledBeforeConfirmationRetrofit failed", throwable);
        responseListener.failed(throwable);
    }
}
