/*
 * Saves a user's favourite route on the server as soon as it is constructed. It turns the route
 * into string parameters, drops any null values, and posts them to the favourite-routes endpoint
 * on the IO scheduler. The result is observed on the main thread by a UserFavouriteRouteObserver.
 * createUserFavouriteRoute is the parameter builder the constructor uses.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserFavouriteRoute;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.UserFavouriteRouteObserver;

public class CreateUserFavouriteRouteRetrofit {
    public CreateUserFavouriteRouteRetrofit(Context context, UserFavouriteRoute userFavouriteRoute, Time leaveTime, long homeToOfficeRouteId, long officeToHomeRouteId) {
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Map<String, String> params = createUserFavouriteRoute(userFavouriteRoute, leaveTime, homeToOfficeRouteId, officeToHomeRouteId);
        String requestUrl = RouteRepositoryRestClient.getUrl("/RoutePath/userFavouriteRoutes");

        // Removing through the values view deletes each whole entry whose value is null, such as
        // any copied from the route's own params map.
        params.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makePostRequestObs(requestUrl,params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserFavouriteRouteObserver());
    }
    /**
     * Starts from the route's params map and then adds fields, so a key already present from the
     * route is overwritten by the values below.
     */
    public Map<String, String> createUserFavouriteRoute(UserFavouriteRoute newUserRoute, Time leaveTime, long homeToOfficeRouteId, long officeToHomeRouteId) throws RestClientException {
        Map<String, String> paramsMap = new HashMap<String, String>(16);
        paramsMap.putAll(newUserRoute.getParamsMap());
        // leaveTime is optional and sent only when given; both route ids are always sent, so an id
        // of 0 goes as 0.
        if (leaveTime != null) {
            paramsMap.put("leaveTime", String.valueOf(DateUtils.getFormattedStringForStorageFromTime(leaveTime)));
        }
        paramsMap.put("homeToOfficeRouteId", String.valueOf(homeToOfficeRouteId));
        paramsMap.put("officeToHomeRouteId", String.valueOf(officeToHomeRouteId));
        return paramsMap;
    }
}
