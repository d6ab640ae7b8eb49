/*
 * Handles the server's reply for a view count. A non-null response is converted to a Long and
 * passed to the request's receiver, if one is set.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetViewCountRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class ViewCountCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetViewCountRetrofit retrofit;

    public ViewCountCallback(GetViewCountRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult response) {
        // A null response produces no callback, so the receiver is not told anything.
        if (response != null) {
            try {
                Long viewCount = RetrofitUtils.convertJsonToPOJO(response, Long.class);
                GetViewCountRetrofit.ViewReceiver viewReceiver = retrofit.viewReceiver;
                if (viewReceiver != null) {
                    viewReceiver.viewData(viewCount);
                }
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error while parsing get category response");
            }
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        Log.e(retrofit.className, "Error while fetching invoice", error);
    }
}
