/*
 * Handles the server's reply to an all-routes request made by a RouteRetrofit. Both paths dismiss
 * any progress dialog. Success parses a list of RideRoute into the retrofit's routes field and
 * passes it to the receiver. Errors are logged, shown through the error processor when the context
 * is an AppCompatActivity, and forwarded to the receiver when one is set.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class RouteFetchCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RouteRetrofit retrofit;

    public RouteFetchCallback(RouteRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        ErrorLogger.logError("getRoute failed ", e, "com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit");
        if (null != retrofit.progressDialog)
            retrofit.progressDialog.dismiss();
        // A null throwable is logged above but is neither shown nor forwarded.
        if(null != e){
            if(retrofit.context != null && retrofit.context instanceof AppCompatActivity)
                ErrorProcessUtil.processException(((AppCompatActivity)retrofit.context),e,false,null);

            if (retrofit.receiver != null)
                retrofit.receiver.receiveRouteFailed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // With no receiver set, the reply is never parsed and retrofit.routes keeps its previous
        // value.
        RouteRetrofit.RouteReceiver ridesReciver = retrofit.receiver;
        if (ridesReciver != null) {
            try {
                retrofit.routes = RetrofitUtils.convertJsonToPOJOList(result, RideRoute.class);
                ridesReciver.receiveRoute(retrofit.routes);
            } catch (Throwable e) {
                ErrorLogger.logError("GET_ALL_ROUTES_PATH failed", e, "com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit");
                ridesReciver.receiveRouteFailed(e);
            }
        }
    }
}
