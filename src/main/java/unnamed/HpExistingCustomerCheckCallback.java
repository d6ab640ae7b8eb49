/*
 * Turns the existing-customer check response into a Boolean for the listener held by the
 * HpPayExistingCustomerCheckRetrofit that created it. A transport error and a body that cannot be
 * converted both end in listener.failed.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.HpPayExistingCustomerCheckRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Tells the listener whether the mobile number is already registered for HP pay.
 */
public final class HpExistingCustomerCheckCallback extends CallbackWrapperRx<QRServiceResult> {
    public final HpPayExistingCustomerCheckRetrofit retrofit;

    public HpExistingCustomerCheckCallback(HpPayExistingCustomerCheckRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // A throw from the conversion or from listener.success itself is caught below. It is
            // logged and reported through failed, so the listener can hear success and then failed
            // for one response.
            retrofit.listener.success(RetrofitUtils.convertJsonToPOJO(result, Boolean.class));
        } catch (Throwable e) {
            Log.e(retrofit.className, "Parsing HP customer check failed", e);
            retrofit.listener.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.listener.failed(e);
    }
}
