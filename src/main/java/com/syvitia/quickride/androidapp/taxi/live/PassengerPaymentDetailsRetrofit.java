/*
 * Fetches the payment details of one taxi booking from the taxi demand service. execute sends a
 * GET with the booking id and the logged-in user's id, runs the call on the IO scheduler and
 * delivers the result on the main thread. The listener gets success with the converted
 * PassengerPaymentDetails, or failed when the request or the conversion throws. Each execute call
 * sends a new request with the same booking id.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class PassengerPaymentDetailsRetrofit {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.live.PassengerPaymentDetailsRetrofit";
    public final RetrofitResponseListener<PassengerPaymentDetails> listener;
    public final long taxiBookingId;
    public PassengerPaymentDetailsRetrofit(long taxiBookingId,RetrofitResponseListener<PassengerPaymentDetails> listener) {
        this.taxiBookingId = taxiBookingId;
        this.listener = listener;
    }

    /**
     * Both ids go as string query values under "id" and "userId".
     */
    public void execute(){
        HashMap<String,String> params = new HashMap<>();
        params.put("id",String.valueOf(taxiBookingId));
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));

        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/passengerPaymentDetails");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiEndPointsService.makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.getMainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult response) {
                                // A throw from the conversion, or from listener.success itself, is
                                // logged and passed to listener.failed.
                                try{
                                    PassengerPaymentDetails result = RetrofitUtils.convertJsonToPOJO(response,PassengerPaymentDetails.class);
                                    listener.success(result);
                                }catch (Throwable e){
                                    Log.e(TAG,"PassengerPaymentDetailsRetrofit failed" ,e);
                                    listener.failed(e);
                                }

                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(TAG,"PassengerPaymentDetailsRetrofit failed" ,e);
                        listener.failed(e);

                    }
                });
    }
}
