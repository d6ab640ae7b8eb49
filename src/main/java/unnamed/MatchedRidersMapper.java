package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingRidersRetrofit;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reads the matched riders off the main thread, keeps them on the retrofit and hands them to the
 * receiver; MatchingRidersCallback then notifies the receivers on the main thread. A response that
 * cannot be read fails the stream, which reports the retrieval as failed.
 */
public final class MatchedRidersMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final FindMatchingRidersRetrofit retrofit;

    public MatchedRidersMapper(FindMatchingRidersRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) throws Exception {
        retrofit.matchedRidersResult = RetrofitUtils.convertJsonToPOJO(result, MatchedRidersResultHolder.class);
        if (retrofit.receiver != null) {
            retrofit.receiver.receiveMatchingRidersList(retrofit.ride.getId(), retrofit.matchedRidersResult);
        }
        return result;
    }
}
