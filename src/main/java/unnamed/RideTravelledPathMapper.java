package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Keeps the travelled path the location service returned on the retrofit, where
 * TravelledPathCallback reads it; an empty result leaves no path.
 */
public final class RideTravelledPathMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final RideTravelledPathRetrofit retrofit;

    public RideTravelledPathMapper(RideTravelledPathRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        Object data = result == null ? null : result.getResultData();
        retrofit.pathUrl = data == null ? null : String.valueOf(data);
        return result;
    }
}
