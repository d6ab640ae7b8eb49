/*
 * dismissProgress serves both outcomes. onSuccess calls it before parsing, and a parse failure
 * reroutes to onErrorRes, which calls it again. On success the order is cache, then listener, then
 * optionally leaving the screen.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of a vacation update: the server's vacation is cached and handed to the listener, and the
 * screen is left when the caller asked for it. Errors are shown to the user. The progress dialog
 * closes on both paths.
 */
public final class UserVacationUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserVacationUpdateRetrofit retrofit;

    public UserVacationUpdateCallback(UserVacationUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // Closed before parsing, so the dialog goes away whether or not parsing works.
        dismissProgress();
        UserVacation userVacation;
        try {
            userVacation = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserVacation.class);
        } catch (Throwable e) {
            // A bad body is handled like a failed request, and return skips caching, the listener
            // and leaving.
            onErrorRes(e);
            return;
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // With no cache instance the vacation is not stored, but the listener is still told.
        if (userDataCache != null) {
            userDataCache.storeUserVacation(userVacation);
        }
        if (retrofit.listener != null) {
            retrofit.listener.sucess(userVacation);
        }
        // Runs after the listener, and only while the activity is alive.
        if (retrofit.finishAfterUpdate && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.activity.onBackPressed();
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        dismissProgress();
        // The listener is never called on errors; if the activity is gone nothing reports the
        // failure.
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        }
    }

    public final void dismissProgress() {
        // Skips the dismiss once the activity is gone or finishing.
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }
}
