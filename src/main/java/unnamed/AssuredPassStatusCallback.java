/*
 * Handles the reply to an assured-pass status update request. A success needs no action, and a
 * failure is only logged, with the throwable, under the TAG of the request object that created
 * this callback.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.assuredPass.network.AssuredPassStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class AssuredPassStatusCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Only read for its TAG when logging a failure; set once in the constructor.
     */
    public final AssuredPassStatusUpdateRetrofit retrofit;

    @Override
    public void onSuccess(QRServiceResult result) {
    }

    public AssuredPassStatusCallback(AssuredPassStatusUpdateRetrofit assuredPassStatusUpdateRetrofit) {
        this.retrofit = assuredPassStatusUpdateRetrofit;
    }

    @Override
    public void onErrorRes(Throwable error) {
        Log.e(this.retrofit.TAG, "AssuredPassStatusUpdateRetrofit failed", error);
    }
}
