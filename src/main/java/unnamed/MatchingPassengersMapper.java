package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingPassengersRetrofit;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reads the matched passengers off the main thread, keeps them on the retrofit and hands them to
 * the receiver; MatchingPassengersRequestCallback then notifies the receivers on the main thread. A
 * response that cannot be read fails the stream, which reports the retrieval as failed.
 */
public final class MatchingPassengersMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final FindMatchingPassengersRetrofit retrofit;

    public MatchingPassengersMapper(FindMatchingPassengersRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) throws Exception {
        retrofit.matchedPassengersResult = RetrofitUtils.convertJsonToPOJO(result, MatchedPassengersResultHolder.class);
        if (retrofit.receiver != null) {
            retrofit.receiver.receiveMatchingPassengersList(retrofit.ride.getId(), retrofit.matchedPassengersResult);
        }
        return result;
    }
}
