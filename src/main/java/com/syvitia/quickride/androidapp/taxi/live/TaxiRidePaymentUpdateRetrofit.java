/*
 * Sends a PUT that changes how a taxi ride passenger pays, then caches and returns the updated
 * passenger. execute builds a form from the passenger id, the logged-in user id, and the mode and
 * type, then removes null values. The call runs on the IO scheduler and its callbacks arrive on
 * the main thread. A parsed passenger is saved in TaxiTripCache under the constructor's id before
 * the listener hears of it. Parse errors and request errors are both logged and then reach
 * listener.failed.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiRidePaymentUpdateRetrofit {

    public final long taxiRidePassengerId;
    public final String paymentType;
    public final RetrofitResponseListener<TaxiRidePassenger> listener;
    public final String paymentMode;

    public TaxiRidePaymentUpdateRetrofit(long taxiRidePassengerId, String paymentMode, String paymentType,RetrofitResponseListener<TaxiRidePassenger> listener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.paymentMode = paymentMode;
        this.paymentType = paymentType;
        this.listener = listener;
    }

    public void execute(){
        HashMap<String,String> param = new HashMap<>();
        param.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        param.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // The comparison ignores case, so a mode of "cash" or "CASH" forces the type to "CASH"
        // whatever paymentType holds. Any other mode sends paymentType as given; if that is null,
        // it is dropped below.
        param.put("paymentType",StringUtils.equalsIgnoreCase(paymentMode,"CASH")?"CASH":paymentType);
        // A null, empty or blank mode is sent as "ONLINE". For example, a mode of "  " sends
        // "ONLINE" and keeps paymentType unchanged.
        param.put("paymentMode",StringUtils.isNotBlank(paymentMode)?paymentMode:"ONLINE");

        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/update/paymenttype");
        // Removing through the values view deletes whole map entries, so a null value leaves its
        // key out of the request instead of sending it.
        param.values().removeAll(Collections.singleton(null));
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, param).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                            TaxiRidePassenger passenger  = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassenger.class);
                            // A null passenger is not cached but is still passed to
                            // listener.success, so callers receive null on this path.
                            if(passenger != null){
                                TaxiTripCache.getInstance().saveTaxiRidePassenger(taxiRidePassengerId, passenger);
                            }
                            listener.success(passenger);
                        } catch (Throwable ex) {
                            Log.e(TaxiRidePaymentUpdateRetrofit.class.getName(), "TaxiRidePaymentUpdateRetrofit failed", ex);
                            listener.failed(ex);
                        }

                    }

                    @Override
                    public void onErrorRes(Throwable ex) {
                        Log.e(TaxiRidePaymentUpdateRetrofit.class.getName(), "TaxiRidePaymentUpdateRetrofit failed", ex);
                        listener.failed(ex);
                    }
                });
    }
}
