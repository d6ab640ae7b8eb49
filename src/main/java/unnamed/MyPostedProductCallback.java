/*
 * Handles the response of the posted-products request. On success it converts the service result
 * into a list of ActiveProductListingResponse and hands it to the request's receiver; on failure
 * it logs the error under the request's class name.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyPostedProductRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class MyPostedProductCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetMyPostedProductRetrofit retrofit;

    public MyPostedProductCallback(GetMyPostedProductRetrofit getMyPostedProductRetrofit) {
        super();
        this.retrofit = getMyPostedProductRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "Error while getting MyPostedProducts", e);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetMyPostedProductRetrofit request = this.retrofit;
        // getClass acts as a null check on the request object.
        request.getClass();
        // A null result skips the receiver entirely; a conversion failure, or any exception thrown
        // by the receiver itself, is caught and logged with the same message.
        if (result != null) {
            try {
                List response = RetrofitUtils.convertJsonToPOJOList(result, ActiveProductListingResponse.class);
                GetMyPostedProductRetrofit.MyPostedProductDataReceiver dataReceiver = request.receiver;
                if (dataReceiver != null) {
                    dataReceiver.myPostedProductListData(response);
                }
            } catch (Throwable t) {
                Log.e(request.className, "Error while parsing get category response");
            }
        }
    }
}
