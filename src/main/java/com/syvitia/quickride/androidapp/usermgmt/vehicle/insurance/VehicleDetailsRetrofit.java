/*
 * Three server calls for vehicle registration details: refresh one vehicle by registration number,
 * save or update a full VehicleDetails record, and fetch several vehicles at once. Each builds a
 * string map, drops null values, sends it on the IO scheduler and delivers the response on the
 * main thread. A VehicleDetailsResponseObserver built with a distinct index for each call handles
 * the response and passes the result to the listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.util.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class VehicleDetailsRetrofit {

    public void updateVehiclesDetailsByRegNo(String vehicleNumber, RetrofitResponseListener<VehicleDetails> listener){
        HashMap<String, String> data = new HashMap();
        // ApiRequestUtils adds the user entries; the keys userId and userRole and the value
        // Customer are passed to it.
        ApiRequestUtils.putUserIdAndValue(data, "userId", "userRole", "Customer");
        // Registration numbers are normalised by removing all whitespace and upper-casing, so "ka
        // 01 ab 1234" is sent as KA01AB1234. A null vehicleNumber throws here.
        data.put("regNo",vehicleNumber.replaceAll("\\s", "").toUpperCase());
        String vehicleDetailsSaveOrUpdateUrl= QuickRideServerRestClient.getUrl("/QRVehicle/details");

        ApiEndPointsService apiInterface= RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removes entries whose value is null, such as a missing user id, so they are left out of
        // the request instead of being sent as nulls.
        data.values().removeAll(Collections.singleton(null));
        apiInterface.makePutRequestObs(vehicleDetailsSaveOrUpdateUrl, data).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VehicleDetailsResponseObserver(listener,1));
    }

    /**
     * The whole record is sent as one JSON string; the user id comes from the current session.
     */
    public void saveOrUpdateVehiclesDetailsByRegNo(VehicleDetails vehicleDetails, RetrofitResponseListener<VehicleDetails> listener){
        HashMap<String, String> data = new HashMap();
        data.put("userId",SessionManager.getInstance().getUserId());
        data.put("vehicleDetails",GsonUtils.getJSONTextFromObject(vehicleDetails));
        String vehicleDetailsSaveOrUpdateUrl= QuickRideServerRestClient.getUrl("/QRVehicle/details/saveOrUpdate");

        ApiEndPointsService apiInterface= RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        data.values().removeAll(Collections.singleton(null));
        apiInterface.makePostRequestObs(vehicleDetailsSaveOrUpdateUrl, data ).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VehicleDetailsResponseObserver(listener,2));
    }

    /**
     * Null or empty input returns at once without a request, so the listener is never called in
     * that case.
     */
    public void getVehicleDetailsInBulk(List<String> vehicleNumbers, RetrofitResponseListener<List<VehicleDetails>> listener){
        if(CollectionUtils.isEmpty(vehicleNumbers))
            return;
        HashMap<String, String> data = new HashMap();
        data.put("userId",SessionManager.getInstance().getUserId());
        data.put("userRole", "Customer");
        // Normalising before adding to the set removes duplicates. For example, "ka 01" and "KA01"
        // collapse into one KA01.
        Set<String> vehicleNumbersSet = new HashSet<>();
        for(String vehicleNumber:vehicleNumbers){
            vehicleNumbersSet.add(vehicleNumber.replaceAll("\\s","").toUpperCase());
        }
        // Joins the numbers with ", " and no trailing separator. The order follows the HashSet,
        // not the input, so ["mh 02", "ka 01"] may be sent as "KA01, MH02".
        StringBuilder vehicleNumbersConcatenated = new StringBuilder();
        Iterator<String> it = vehicleNumbersSet.iterator();
        if(it.hasNext()){
            vehicleNumbersConcatenated.append(it.next());
            while(it.hasNext()) {
                vehicleNumbersConcatenated.append(", ").append(it.next());
            }
        }
        data.put("regNo",vehicleNumbersConcatenated.toString());
        String vehicleDetailsSaveOrUpdateUrl= QuickRideServerRestClient.getUrl("/QRVehicle/details/regNo/bulk");

        ApiEndPointsService apiInterface= RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        data.values().removeAll(Collections.singleton(null));
        apiInterface.makePostRequestObs(vehicleDetailsSaveOrUpdateUrl, data ).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VehicleDetailsResponseObserver(listener,0));
    }
}
