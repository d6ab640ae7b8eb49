/*
 * Saves a customised route on the server and then keeps the user's preferred-route record in step
 * with it. The constructor shows a progress dialog and immediately sends a PUT with the start and
 * end coordinates, JSON waypoints and a confirmed flag. Its response passes through
 * SavedRouteMapper and then RouteSaveCallback, both given this object. saveUserPreferredRoute and
 * updateUserPreferredRoute send the userPreferredRoute fields with a POST or a PUT, attach
 * rideRoute to the route, store it in UserDataCache and report through SaveRouteListener.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SavedRouteMapper;
import unnamed.SchedulersHolder;
import unnamed.ErrorLogger;

public class SaveRouteRetrofit {

    public final double startLatitude;
    public final double startLongitude;
    public final double endLatitude;
    public final double endLongitude;
    public final List<Location> waypoints;
    public final SaveRouteListener saveRouteListener;
    /**
     * After a successful save this is replaced by the server's parsed copy. An update keeps and
     * sends the same object.
     */
    public UserPreferredRoute userPreferredRoute;
    public final String fromLocation;
    public final String toLocation;
    public final String routeName;
    public ProgressDialog progressDialog;

    /**
     * Not assigned inside this class; both preferred-route mappers attach whatever it holds when
     * their response arrives.
     */
    public RideRoute rideRoute;

    /**
     * Work starts at construction, so no separate call is needed. The request runs on the io
     * scheduler and its result is delivered on the main thread. routeName, fromLocation and
     * toLocation are only stored here and are not sent with this request.
     */
    public SaveRouteRetrofit(double startLatitude, double startLongitude, double endLatitude,
                             double endLongitude, String fromLocation, String toLocation,
                             String routeName, UserPreferredRoute userPreferredRoute,
                             List<Location> waypoints, boolean confirmed, AppCompatActivity activity, SaveRouteListener saveRouteListener) {
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.waypoints = waypoints;
        this.saveRouteListener = saveRouteListener;
        this.userPreferredRoute = userPreferredRoute;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.routeName = routeName;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

        ApiEndPointsService apiEndpoints = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Map<String, String> queryParameters = saveCustomizedRoute(UserDataCache.getLoggedInUserUserId(), "Android.App.CustomRoute.SaveCustomRoute", startLatitude, startLongitude, endLatitude, endLongitude, waypoints, confirmed);
        String url = RouteRepositoryRestClient.getUrl("/RoutePath/saveCustomizedRoute");
        // Removing null from the values view deletes every entry whose value is null, key
        // included, so no null value reaches the request.
        queryParameters.values().removeAll(Collections.singleton(null));
        Observable routeResultObs = apiEndpoints.makePutRequestObs(url, queryParameters).subscribeOn(SchedulersHolder.ioScheduler);
        SavedRouteMapper mapper = new SavedRouteMapper(this);
        // observeOn moves delivery to the main thread, where RouteSaveCallback receives the
        // outcome.
        Observable observable = new ObservableTask<>(routeResultObs, mapper).observeOn(MainThreadSchedulers.getMainThread());
        observable.subscribe(new RouteSaveCallback(this));
    }

    /**
     * Turns every value into a string: coordinates through String.valueOf (12.97 becomes "12.97"),
     * waypoints as JSON text, and confirmed as "true" or "false". The map has eight keys.
     */
    public static Map<String, String> saveCustomizedRoute(long userId, String useCase, double startLatitude,
                                                          double startLongitude, double endLatitude, double endLongitude,
                                                          List<Location> waypoints, boolean confirmed) {
        Map<String, String> params = new HashMap<>(8);
        params.put("userId", String.valueOf(userId));
        params.put("useCase", useCase);
        params.put("startLatitude", String.valueOf(startLatitude));
        params.put("startLongitude", String.valueOf(startLongitude));
        params.put("endLatitude", String.valueOf(endLatitude));
        params.put("endLongitude", String.valueOf(endLongitude));
        params.put("waypoints", GsonUtils.getJSONTextFromObject(waypoints));
        params.put("confirmed", String.valueOf(confirmed));
        return params;
    }

    /**
     * Needs userPreferredRoute to be non-null. Unlike the update, it sends no id. On success the
     * field is replaced by the server copy parsed from the response; that copy gets rideRoute and
     * is added to the cache.
     */
    public void saveUserPreferredRoute() {
        Map<String, String> params = new HashMap<>();

        params.put("userId", String.valueOf(userPreferredRoute.getUserId()));
        params.put("routeId", String.valueOf(userPreferredRoute.getRouteId()));
        params.put("fromLatitude", String.valueOf(userPreferredRoute.getFromLatitude()));
        params.put("fromLongitude", String.valueOf(userPreferredRoute.getFromLongitude()));
        params.put("toLatitude", String.valueOf(userPreferredRoute.getToLatitude()));
        params.put("toLongitude", String.valueOf(userPreferredRoute.getToLongitude()));
        params.put("fromLocation", userPreferredRoute.getFromLocation());
        params.put("toLocation", userPreferredRoute.getToLocation());
        params.put("routeName", userPreferredRoute.getRouteName());

        ApiEndPointsService apiEndpoints = (ApiEndPointsService) ErrorLogger.createService(null, params.values(), ApiEndPointsService.class);
        String url = QuickRideServerRestClient.getUrl("/QRUserPreferredRoute");

        Observable receivedObservable = apiEndpoints.makePostRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);

        ResponseMapper responseMapper = new ResponseMapper() {
            @Override
            public Object apply(Object result) throws Exception {
                QRServiceResult qrServiceResult = (QRServiceResult) result;
                // The mapper runs before delivery, so the cache already holds the new route when
                // onSuccess passes it to routeSaved.
                userPreferredRoute = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserPreferredRoute.class);
                userPreferredRoute.setRideRoute(rideRoute);
                UserDataCache.getCacheInstance().addUserPreferredRoute(userPreferredRoute);
                return qrServiceResult;
            }
        };
        Observable observable = new ObservableTask<>(receivedObservable, responseMapper).observeOn(MainThreadSchedulers.getMainThread());
        observable.subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onErrorRes(Throwable throwable) {
                saveRouteListener.routeSaveFailed(throwable);
            }

            @Override
            public void onSuccess(QRServiceResult o) {
                saveRouteListener.routeSaved(userPreferredRoute);
            }
        });

    }

    /**
     * Sends the same fields as the save plus the record id, as a PUT. The local object is not
     * replaced by the response; it gets rideRoute and is written over its cached entry before
     * routeSaved receives it.
     */
    public void updateUserPreferredRoute() {
        Map<String, String> params = new HashMap<>();

        params.put("id", String.valueOf(userPreferredRoute.getId()));
        params.put("userId", String.valueOf(userPreferredRoute.getUserId()));
        params.put("routeId", String.valueOf(userPreferredRoute.getRouteId()));
        params.put("fromLatitude", String.valueOf(userPreferredRoute.getFromLatitude()));
        params.put("fromLongitude", String.valueOf(userPreferredRoute.getFromLongitude()));
        params.put("toLatitude", String.valueOf(userPreferredRoute.getToLatitude()));
        params.put("toLongitude", String.valueOf(userPreferredRoute.getToLongitude()));
        params.put("fromLocation", userPreferredRoute.getFromLocation());
        params.put("toLocation", userPreferredRoute.getToLocation());
        params.put("routeName", userPreferredRoute.getRouteName());

        ApiEndPointsService apiEndpoints = (ApiEndPointsService) ErrorLogger.createService(null, params.values(), ApiEndPointsService.class);
        String url = QuickRideServerRestClient.getUrl("/QRUserPreferredRoute/update/userPreferredRoute");

        Observable receivedObservable = apiEndpoints.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);

        ResponseMapper responseMapper = new ResponseMapper() {
            @Override
            public Object apply(Object result) throws Exception {
                QRServiceResult qrServiceResult = (QRServiceResult) result;
                userPreferredRoute.setRideRoute(rideRoute);
                UserDataCache.getCacheInstance().updateUserPreferredRoute(userPreferredRoute);
                return qrServiceResult;
            }
        };
        Observable observable = new ObservableTask<>(receivedObservable, responseMapper).observeOn(MainThreadSchedulers.getMainThread());
        observable.subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onErrorRes(Throwable throwable) {
                saveRouteListener.routeSaveFailed(throwable);
            }

            @Override
            public void onSuccess(QRServiceResult o) {
                saveRouteListener.routeSaved(userPreferredRoute);
            }
        });

    }

    /**
     * Receives the result of either preferred-route call: routeSaved gets the stored route, and
     * routeSaveFailed gets the error from onErrorRes.
     */
    public interface SaveRouteListener{
        void routeSaved(UserPreferredRoute userPreferredRoute);
        void routeSaveFailed(Throwable cause);
    }
}
