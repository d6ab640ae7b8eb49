package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.SaveRouteRetrofit;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reads the saved route from the response into the retrofit's rideRoute, for RouteSaveCallback.
 * The result passes through unchanged; a response that can't be read goes to the observer's
 * onError.
 */
public final class SavedRouteMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final SaveRouteRetrofit retrofit;

    public SavedRouteMapper(SaveRouteRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) throws Exception {
        retrofit.rideRoute = RetrofitUtils.convertJsonToPOJO(result, RideRoute.class);
        return result;
    }
}
