/*
 * Rx callback for the ride contribution lookup that reads the receiver from the retrofit at each
 * callback instead of keeping its own, so whichever receiver the retrofit holds when the response
 * arrives gets the result. A successful response is converted to a RideContribution before
 * delivery, and both callbacks log under the retrofit's class name as tag.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit;
import com.syvitia.quickride.domain.model.RideContribution;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Delivers the ride contribution lookup to the retrofit's receiver.
 */
public final class RideContributionOfRideCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Source of the receiver; it is read fresh in each callback and never cached here.
     */
    public final GetRideContributionOfRideRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
        GetRideContributionOfRideRetrofit retrofit = this.retrofit;
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit",
                "success onResponse " + serviceResult);
        // Read once into a local, so the null check and the calls below all use the same receiver
        // even if the field changes in between.
        GetRideContributionOfRideRetrofit.OnRideContributionReceived receiver = retrofit.receiver;
        // With no receiver the response is logged and dropped without parsing.
        if(receiver != null) {
            try {
                // Exceptions from parsing or from the receiver's own callback both end in
                // receiveFailed.
                RideContribution rideContribution = RetrofitUtils.convertJsonToPOJO(serviceResult, RideContribution.class);
                // If this call throws, receiveFailed is then called on the same receiver, so one
                // response can reach both of its methods.
                receiver.receiveRideContributionInformation(rideContribution);
            } catch (Throwable throwable) {
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit",
                        "Error while parsing response : ", throwable);
                // The failure is logged twice, under two messages, before it is forwarded.
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit", "resultFailure", throwable);

                final GetRideContributionOfRideRetrofit.OnRideContributionReceived innerReceiver = receiver;
                if (innerReceiver != null) {
                    innerReceiver.receiveFailed(throwable);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable error) {
        GetRideContributionOfRideRetrofit retrofit = this.retrofit;
        // A transport error is logged, then forwarded when a receiver is set.
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit", "resultFailure", error);
        final GetRideContributionOfRideRetrofit.OnRideContributionReceived receiver = retrofit.receiver;
        if (receiver != null) {
            receiver.receiveFailed(error);
        }
    }

    /**
     * Takes the retrofit whose receiver field later gets the outcome.
     */
    public RideContributionOfRideCallback(GetRideContributionOfRideRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
