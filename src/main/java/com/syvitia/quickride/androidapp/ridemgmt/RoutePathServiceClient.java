/*
 * Holds the service paths for the location and route endpoints, and one blocking geocode lookup
 * from coordinates. The lookup sends the use case, the logged-in user id and the coordinates as
 * string query parameters to the lat/lng path. It uses the repository's full URL and casts the
 * response to LocationInfo. RouteRetrofit reads the all-routes and favourable-routes paths from
 * here.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LocationInfo;

import java.util.HashMap;

import unnamed.MiscHelpers;

public class RoutePathServiceClient extends RouteRepositoryRestClient {
    /**
     * Relative paths only; RouteRepositoryRestClient.getUrl turns one into the full URL before a
     * call.
     */
    public static final String GET_LOCATION_INFO_FOR_ADDRESS_SERVICE_PATH = "/location/geocode/address";
    public static final String GET_LOCATION_INFO_FOR_LATLNG_SERVICE_PATH = "/location/geocode/latlng";
    public static final String UPDATE_PLACE_USAGE_COUNT_PATH = "/location/autocomplete/usageCount";
    public static final String GET_WALK_ROUTE_SERVICE_PATH =  "/RoutePath/rideRoute/walk";
    public static final String CREATE_USER_FAVOURITE_ROUTE_SERVICE_PATH = "/RoutePath/userFavouriteRoutes";
    public static final String GET_RIDE_ROUTE_PATH_INFO = "/RoutePath/route/rideRoute";
    public static final String GET_ALL_ROUTES_PATH = "/RoutePath/route/all";
    public static final String SAVE_CUSTOMIZED_ROUTE_PATH = "/RoutePath/saveCustomizedRoute";
    public static final String GET_FAVOURABLE_ROUTES_PATH = "/RoutePath/routePathData";
    public static final String ROUTE_PATH_DATA_CURRENT_TRAFFIC_INFO = "/RoutePath/route/currenttraffic";
    public static final String GET_ETA_FOR_SINGLE_PICK_UP_AND_DROP_PATH = "/ETAService/eta";


    /**
     * Coordinates are sent as String.valueOf text, for example 12.9716 becomes "12.9716". The user
     * id comes from the logged-in user in UserDataCache.
     */
    public static LocationInfo getLocationInfoForLatLng(String placeUsageCouseType, double lat, double lng) {
        HashMap<String, String> params = MiscHelpers.createMap(4, "useCase", placeUsageCouseType);
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("latitude",String.valueOf(lat));
        params.put("longitude",String.valueOf(lng));

        String completePath = RouteRepositoryRestClient.getUrl(GET_LOCATION_INFO_FOR_LATLNG_SERVICE_PATH);
        // The response object is cast to LocationInfo as it is returned, so a response of another
        // type throws ClassCastException at the return.
        Object responseData = RetrofitClientInstance.makeHttpGetCallInSyn(completePath, params, LocationInfo.class);

        return (LocationInfo) responseData;
    }

}
