/*
 * Callable that runs one of three blocking jobs chosen by type, with its arguments carried in
 * first and second. Type 0 parses a Lottie composition from an InputStream with a cache key. Type
 * 1 fetches a foot route between two LatLng points from the public OpenStreetMap routing service.
 * Any other type makes a synchronous GET decoded as UserInformationNew. Each branch blocks the
 * calling thread until it finishes.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserInformationNew;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * Selects the branch in call; values other than 0 and 1 all take the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The casts in call must match type: for 0, an InputStream and a String; for 1, two LatLng
     * values.
     */
    public TaskCallable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int i = this.type;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // The String is passed to Lottie as the cache key for the parsed composition.
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) firstValue, (String) secondValue);
            case 1:
                LatLng origin = (LatLng) firstValue;
                LatLng destination = (LatLng) secondValue;
                try {
                    HashMap map = new HashMap<>();
                    // Asks the routing service for the full route geometry.
                    map.put("overview", "full");
                    // The coordinates go longitude first: origin at lat 12.9, lng 77.6 gives
                    // "77.6,12.9" in the path. Because %s uses Double.toString, the decimal point
                    // does not depend on the locale. Retrofit's body() is null for an unsuccessful
                    // HTTP status.
                    return RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestTest(String.format("https://routing.openstreetmap.de/routed-foot/route/v1/driving/%s,%s;%s,%s", Double.valueOf(origin.longitude), Double.valueOf(origin.latitude), Double.valueOf(destination.longitude), Double.valueOf(destination.latitude)), map).execute().body();
                } catch (Throwable th) {
                    // Any failure, network or parsing, is wrapped in a route response instead of
                    // being thrown, so callers always get an OpenStreetRouteResponse or null.
                    return new OpenStreetRouteResponse(th);
                }
            default:
                // The URL is read from second and the query map from first, matching how the
                // second constructor stores them.
                return RetrofitClientInstance.makeHttpGetCallInSyn((String) secondValue, (Map) firstValue, UserInformationNew.class);
        }
    }

    /**
     * Builds a type-2 task; the URL goes into second and the query map into first, the reverse of
     * what the names might suggest.
     */
    public TaskCallable(String url, HashMap queryMap) {
        this.type = 2;
        this.second = url;
        this.first = queryMap;
    }
}
