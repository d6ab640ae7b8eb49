package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of removing a favourite partner: the progress dialog closes, the partner leaves the
 * cached favourites and the receiver is told; a failure is shown to the user.
 */
public final class RemoveFavouritePartnerObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RemoveFavouritePartnerRetrofit retrofit;

    public RemoveFavouritePartnerObserver(RemoveFavouritePartnerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        UserDataCache.getCacheInstance().removeFavouritePartner(retrofit.favouritePartnerUserId);
        if (retrofit.receiver != null) {
            retrofit.receiver.favouritePartnerRemoved();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
