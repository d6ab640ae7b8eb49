/*
 * Routes a company domain lookup result, delivered as a QRServiceResult through the Rx callback
 * wrapper, to the receiver held by the GetCompanyDomainDetailsRetrofit passed at construction. A
 * successful result is converted to a CompanyDomain before delivery. Transport errors and
 * conversion errors both reach the receiver's failed method, and nothing is delivered while that
 * receiver is null.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetCompanyDomainDetailsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.CompanyDomain;
import com.syvitia.quickride.result.QRServiceResult;

public final class CompanyDomainCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetCompanyDomainDetailsRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable error) {
        GetCompanyDomainDetailsRetrofit.CompanyDomainDetailsReceiver receiver = retrofit.receiver;
        if (receiver != null)
            receiver.failed(error);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The receiver is read once, so delivery and the failure report in the catch both go to
        // the same reference.
        GetCompanyDomainDetailsRetrofit.CompanyDomainDetailsReceiver receiver = retrofit.receiver;
        try {
            CompanyDomain domain = RetrofitUtils.convertJsonToPOJO(result, CompanyDomain.class);
            if (receiver != null)
                receiver.received(domain);
        } catch (Throwable error) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.GetCompanyDomainDetailsRetrofit",
                    "setResponse failed", error);
            // The catch also covers exceptions thrown inside received, so a receiver that throws
            // is then sent failed as well.
            if (receiver != null)
                receiver.failed(error);
        }
    }

    public CompanyDomainCallback(GetCompanyDomainDetailsRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
