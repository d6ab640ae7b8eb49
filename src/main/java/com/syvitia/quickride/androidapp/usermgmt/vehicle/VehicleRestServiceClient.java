/*
 * Static wrappers around the vehicle endpoints under /QRVehicle: save a vehicle (POST), save a
 * vehicle image (POST to /saveVehicleImage) and update a vehicle (PUT to /update). Each builds its
 * URL with getUrl, sends the request through RetrofitClientInstance and casts the reply to the
 * expected type. Each is declared to throw RestClientException.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;
import java.util.Map;

public class VehicleRestServiceClient extends QuickRideServerRestClient {
    /**
     * VehicleRetrievalRetrofit also uses these: the base path for its GET request, and OWNER_ID as
     * the parameter key that carries the owner id.
     */
    public static final String VEHICLE_SERVICE_PATH = "/QRVehicle";
    public static final String OWNER_ID = "ownerid";

    public static Vehicle saveVehicle(Vehicle vehicle, Context context)throws RestClientException {
        return (Vehicle) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl(VEHICLE_SERVICE_PATH), vehicle.getParamsMap(), Vehicle.class);
    }

    /**
     * Sends phone, id, photo and imageURI as string fields, converting the numeric ids with
     * String.valueOf. The server's reply is returned as a String.
     */
    public static String saveImage(long phoneNo, long userId, String photo, String imageURI, Context context)throws RestClientException{
        Map<String,String> paramMap = new HashMap<>(1);
        paramMap.put("phone",String.valueOf(phoneNo));
        paramMap.put("id",String.valueOf(userId));
        paramMap.put("photo",photo);
        paramMap.put("imageURI",imageURI);

        return (String) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl(VEHICLE_SERVICE_PATH+"/saveVehicleImage"), paramMap, String.class);

    }

    public static Vehicle updateVehicle(Vehicle userVehicle, Context context) throws RestClientException {
        return (Vehicle) RetrofitClientInstance.makeHttpPutCallInSyn(getUrl(VEHICLE_SERVICE_PATH+"/update"), userVehicle.getParamsMap(), Vehicle.class);
    }



}
