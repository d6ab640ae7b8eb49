package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingRiderOptionsGettingRetrofit;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Riders matching the ride's route: the list is kept on the retrofit and handed on through
 * onPostExecute; a failure, also one while reading the list, is passed there instead.
 */
public final class RiderOptionsSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final NearByMatchingRiderOptionsGettingRetrofit retrofit;

    public RiderOptionsSubscriber(NearByMatchingRiderOptionsGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            retrofit.matchedRiders = RetrofitUtils.convertJsonToPOJOList(result, MatchedRider.class);
        } catch (Throwable e) {
            retrofit.onPostExecute(e);
            return;
        }
        retrofit.onPostExecute(null);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.onPostExecute(e);
    }
}
