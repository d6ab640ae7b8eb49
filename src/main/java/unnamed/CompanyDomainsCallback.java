/*
 * Handles the reply to the request for all company domain names. On success it turns the result
 * into a list of strings and stores it in the user data cache when that cache exists. It then
 * passes the same list to the receiver held by the owning GetAllCompanyDomainsRetrofit, if one is
 * set. Request errors are ignored, and anything thrown while converting, storing or delivering is
 * only logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetAllCompanyDomainsRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class CompanyDomainsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllCompanyDomainsRetrofit retrofit;

    public CompanyDomainsCallback(GetAllCompanyDomainsRetrofit getAllCompanyDomainsRetrofit) {
        retrofit = getAllCompanyDomainsRetrofit;
    }

    /**
     * Request errors are dropped here, so neither the cache nor the receiver learns that the fetch
     * failed.
     */
    @Override
    public final void onErrorRes(Throwable gMSyncResult) {
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        GetAllCompanyDomainsRetrofit getAllCompanyDomainsRetrofit = retrofit;
        getAllCompanyDomainsRetrofit.getClass();
        try {
            List<String> convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, String.class);
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null) {
                // The cache is written before the receiver is called, so a receiver that reads the
                // cache sees the new list.
                cacheInstance.storeAllCompanyDomainNames(convertJsonToPOJOList);
            }
            GetAllCompanyDomainsRetrofit.CompanyDomainsReceiver companyDomainsReceiver = getAllCompanyDomainsRetrofit.receiver;
            if (companyDomainsReceiver != null) {
                companyDomainsReceiver.allCompanyDomainsRecieved(convertJsonToPOJOList);
            }
        } catch (Throwable unused) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.GetAllCompanyDomainsRetrofit", "setResponse failed", unused);
        }
    }
}
