/*
 * Fetches the rental taxi packages offered for a start point, city and time, and reports them to a
 * listener. The constructor stores its arguments and calls execute at once. execute builds the
 * query map and sends a GET request to the rental taxi endpoint on the io scheduler, with
 * callbacks on the main thread. It then triggers a "qrTaxiSearched" analytics event right away,
 * without waiting for the response. An empty or null package list is turned into a
 * RestClientException failure, so a listener only gets success with at least one package.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllRentalPackagesRetrofit {

    public final double startLat;
    public final double startLng;
    public final String startAddress;
    public final String startCity;
    public final Date startTime;
    public final String userName;
    public final long userMobileNo;
    public final RetrofitResponseListener<List<RentalPackageConfig>> listener;

    /**
     * The listener comes before userName and userMobileNo in this constructor's argument order.
     * startTime must be non-null, because execute reads it both for the request and for the
     * analytics event.
     */
    public GetAllRentalPackagesRetrofit(double startLat, double startLng, String startAddress, String startCity, Date startTime,
                                        RetrofitResponseListener<List<RentalPackageConfig>> listener, String userName, long userMobileNo) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.startAddress = startAddress;
        this.startCity = startCity;
        this.startTime = startTime;
        this.listener = listener;
        this.userName = userName;
        this.userMobileNo = userMobileNo;
        execute();
    }

    public void execute() {
        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        QuickRideApplication QRApp = QuickRideApplication.getInstance();
        Context context = QRApp.getApplicationContext();
        HashMap<String, String> map = new HashMap<>();
        // The user id comes from SessionManager as a string and goes into the map without
        // conversion.
        map.put("userId", SessionManager.getInstance().getUserId());
        map.put("startAddress", startAddress);
        map.put("startLat", String.valueOf(startLat));
        map.put("startLng", String.valueOf(startLng));
        map.put("startCity", startCity);
        // startTime is sent as epoch milliseconds.
        map.put("startTime", String.valueOf(startTime.getTime()));
        map.put("userName", userName);
        // userMobileNo is added through CommonUtils2.putLongValue. Null entries are then removed
        // from the collection it returns, the same null-stripping the other requests in this
        // package do.
        CommonUtils2.putLongValue(userMobileNo, map, "userMobileNo").removeAll(Collections.singleton(null));

        endPointsService.makeGetRequestObs(TaxiDemandServiceClient.getUrl("/rental/taxi"),map).
                subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable error) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.GetAllRentalPackagesRetrofit", "GetAllRentalPackagesRetrofit failed", error);
                        listener.failed(error);
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            List<RentalPackageConfig> rentalPackageConfigs =
                                    (List<RentalPackageConfig>) RetrofitUtils.convertJsonToPOJOList(qrServiceResult,
                                            RentalPackageConfig.class);
                            // CollectionUtils.isEmpty is true for both a null list and an empty
                            // list. Either case goes to listener.failed with "No Rental package
                            // Available" instead of reaching success.
                            boolean isEmptyAvailablePackageData = CollectionUtils.isEmpty(rentalPackageConfigs);
                            if (isEmptyAvailablePackageData){
                                Error error = new Error("No Rental package Available");
                                listener.failed(new RestClientException(error));
                            } else {
                                listener.success(rentalPackageConfigs);
                            }

                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.GetAllRentalPackagesRetrofit", "GetAllRentalPackagesRetrofit failed", e);
                            listener.failed(e);
                        }
                    }

                });

        // The analytics event is built and sent on the calling thread right after subscribe,
        // whatever the request's outcome.
        HashMap<String, Object> eventInfo = new HashMap<>();
        ImageLoader.putStrings(eventInfo, "userId", "tripType", "Rental");
        eventInfo.put("fromAddress", startAddress);
        // The start time is copied into a new Date and formatted with the DB-storage date format
        // before it is logged.
        eventInfo.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(startTime.getTime())));
        // The event's unique field is set to the key name "userId".
        eventInfo.put("eventUniqueField","userId");
        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext()).triggerEvent("qrTaxiSearched", eventInfo);
    }
}
