/*
 * Loads the stop points of a rental taxi trip and sorts them by stop order. It saves them in
 * TaxiTripCache under the taxi id and then hands them to an optional listener. The constructor
 * calls execute immediately. The request carries only userId and taxiGroupId, and taxiId is used
 * only as the cache key. The listener may be null, and each callback checks for that, so the cache
 * is still filled when nobody listens.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllStopPointsRetrofit {

    public final long taxiId;
    public final long taxiGroupId;
    /**
     * May be null, and every use below is guarded.
     */
    public final RetrofitResponseListener<List<RentalTaxiRideStopPoint>> listener;

    public GetAllStopPointsRetrofit(long taxiId, long taxiGroupId, RetrofitResponseListener<List<RentalTaxiRideStopPoint>> listener) {
        this.taxiId = taxiId;
        this.taxiGroupId = taxiGroupId;
        this.listener = listener;
        execute();
    }

    public void execute() {
        HashMap<String, String> map = new HashMap<>();
        String userId = SessionManager.getInstance().getUserId();
        map.put("userId", userId);
        // Only taxiGroupId is sent to the server, through CommonUtils2.putLongValue, and null
        // entries are then stripped from what it returns.
        CommonUtils2.putLongValue(taxiGroupId, map, "taxiGroupId").removeAll(Collections.singleton(null));
        String url = TaxiDemandServiceClient.getUrl("/rental/taxi/all/stoppoint");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable error) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.GetAllStopPointsRetrofit", "GetAllStopPointsRetrofit failed", error);
                        if (listener != null) {
                            listener.failed(error);
                        }
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            List<RentalTaxiRideStopPoint> allRentalTaxi = (List<RentalTaxiRideStopPoint>) RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RentalTaxiRideStopPoint.class);
                            // Sorting happens only for a non-null, non-empty list. The list is
                            // sorted in place by getStopPointOrder, so orders 3, 1, 2 come out as
                            // 1, 2, 3.
                            if(CollectionUtils.isNotEmpty(allRentalTaxi)){
                                Collections.sort(allRentalTaxi, Comparator.comparing(o -> o.getStopPointOrder()));
                            }
                            TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
                            // The cache is written before the listener is notified, so a listener
                            // that reads TaxiTripCache sees the new data. A null or empty list is
                            // cached as well.
                            taxiTripCache.saveRentalTaxiStopPointsData(taxiId,allRentalTaxi);
                            if (listener != null) {
                                listener.success(allRentalTaxi);
                            }
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.GetAllStopPointsRetrofit", "GetAllStopPointsRetrofit failed", e);
                            if (listener != null) {
                                listener.failed(e);
                            }
                        }
                    }

                });
    }
}
