/*
 * Bridges an Rx service callback to RegularPassengerRideRiderInfoRetrofit by handing either the
 * error or the successful result to its onPostExecute.
 */
package unnamed;

import com.syvitia.quickride.androidapp.regularride.listener.RegularPassengerRideRiderInfoRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularRideRiderInfoCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RegularPassengerRideRiderInfoRetrofit riderInfoRetrofit;

    public RegularRideRiderInfoCallback(RegularPassengerRideRiderInfoRetrofit regularPassengerRideRiderInfoRetrofit) {
        super();
        this.riderInfoRetrofit = regularPassengerRideRiderInfoRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // Both outcomes go through the same method name. Java picks the overload at compile time
        // from the static argument type, Throwable here and QRServiceResult below.
        riderInfoRetrofit.onPostExecute(throwable);
    }

    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
        riderInfoRetrofit.onPostExecute(serviceResult);
    }
}
