/*
 * Sends the user's primary region and registered area details to the server as a PUT to
 * /QRUser/regionname. The constructor copies the LocationInfo fields into a
 * UserPrimaryAreaInformation and merges its parameters with the phone number and region name. It
 * then subscribes a RegionUpdateCallback on the I/O scheduler, with no main-thread scheduler set
 * for the callback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;

import java.util.HashMap;
import java.util.Map;

import unnamed.RegionUpdateCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserRegionNameUpdationRetrofit {
    /**
     * Kept on the object that is handed to RegionUpdateCallback. The lat and lon arguments are
     * stored separately from the LocationInfo coordinates sent to the server.
     */
    public final String primaryRegion;
    public final double latitude,longitude;

    public UserRegionNameUpdationRetrofit(long mobileNumber, String primaryRegion, double lat, double lon,LocationInfo locationInfo){
        this.latitude = lat;
        this.longitude = lon;
        this.primaryRegion = primaryRegion;

        UserPrimaryAreaInformation userPrimaryArea = new UserPrimaryAreaInformation();
        userPrimaryArea.setRegisteredCountry(locationInfo.getCountry());
        userPrimaryArea.setRegisteredState(locationInfo.getState());
        userPrimaryArea.setRegisteredCity(locationInfo.getCity());
        userPrimaryArea.setRegisteredAreaName(locationInfo.getAreaName());
        userPrimaryArea.setRegisteredStreetName(locationInfo.getStreetName());
        userPrimaryArea.setRegisteredAddress(locationInfo.getFormattedAddress());
        userPrimaryArea.setRegisteredLattitude(locationInfo.getLat());
        userPrimaryArea.setRegisteredLongitude(locationInfo.getLon());

            Map<String, String> params = new HashMap<>();
            params.put("phone", String.valueOf(mobileNumber));
            params.put("primaryRegion", primaryRegion);
            // putAll runs after phone and primaryRegion are set, so a same-named key from the area
            // parameters would overwrite them.
            params.putAll(userPrimaryArea.getParams());

        String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/regionname");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiEndPointsService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new RegionUpdateCallback(UserRegionNameUpdationRetrofit.this));
    }
}
