package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.RideCurrentLocationRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Stores the rider's current location from the response in the active rides cache, off the main
 * thread; the result passes through unchanged.
 */
public final class RideCurrentLocationResponseHandler implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final RideCurrentLocationRetrofit retrofit;

    public RideCurrentLocationResponseHandler(RideCurrentLocationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        retrofit.onResponse(result);
        return result;
    }
}
