/*
 * Both results close the progress dialog first. Success stores the polyline on the retrofit and
 * then passes it to the receiver. Failure goes only to ErrorProcessUtil, and the receiver is not
 * called.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GettingRoutePathPolyLineRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the ride's route polyline from the response to the receiver after closing the progress
 * dialog; a failure is shown to the user.
 */
public final class RoutePathPolyLineCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GettingRoutePathPolyLineRetrofit retrofit;

    public RoutePathPolyLineCallback(GettingRoutePathPolyLineRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        // A null result or null result data gives a null polyline. Any other data becomes its
        // string form, so a String comes back as the same text.
        Object data = result == null ? null : result.getResultData();
        retrofit.routePathPolyLine = data == null ? null : String.valueOf(data);
        // The polyline stays on the retrofit even when no receiver is set.
        if (retrofit.receiver != null) {
            retrofit.receiver.receiveRoutePathPolyLine(retrofit.routePathPolyLine);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
