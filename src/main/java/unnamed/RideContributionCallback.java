package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ecometer.RideSharingCommunityContributionGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideContributionCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RideSharingCommunityContributionGettingRetrofit retrofit;

    public RideContributionCallback(RideSharingCommunityContributionGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult response) {
        // If the conversion throws, the failure is passed to onErrorRes, which dismisses the dialog
        // and tells the receiver and the cache.
        try {
            RideSharingCommunityContribution contribution = RetrofitUtils.convertJsonToPOJO(response,
                    RideSharingCommunityContribution.class);
            ProgressDialog progressDialog = retrofit.progressDialog;
            // The dialog is dismissed before the cache is handed the data, so any UI the cache
            // triggers is not covered by it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null) {
                cacheInstance.receiveUserInformationFromServer(contribution, null, retrofit.userId);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ecometer.RideSharingCommunityContributionGettingRetrofit",
                    "RideSharingCommunityContributionGettingRetrofit failed", e);
            onErrorRes(e);
        }
    }

    /**
     * Failure path order: close the dialog, tell the direct receiver, then give the cache null
     * data and the error under the same userId used on success. Either listener may be absent.
     */
    @Override
    public void onErrorRes(Throwable error) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UserDataCacheReceiver cacheReceiver = retrofit.listener;
        if (cacheReceiver != null) {
            cacheReceiver.receiveDataFromCacheFailed(error);
        }
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            cacheInstance.receiveUserInformationFromServer(null, error, retrofit.userId);
        }
    }
}
