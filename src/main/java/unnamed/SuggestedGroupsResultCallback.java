/*
 * Turns the suggestion response into a list of groups and passes that list, or the error, to the
 * receiver held by the retrofit object.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * Answer of the route group suggestion request: the suggested groups, or the failure, go to the
 * receiver. The progress dialog closes on both paths.
 */
public final class SuggestedGroupsResultCallback extends CallbackWrapperRx<QRServiceResult> {
    public final SuggestedUserRouteGroupsGettingRetrofit retrofit;

    public SuggestedGroupsResultCallback(SuggestedUserRouteGroupsGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        List<UserRouteGroup> groups;
        try {
            // A body that fails to convert goes to onErrorRes, so the receiver hears a failure
            // rather than an empty list, and the dialog is closed only once.
            groups = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, UserRouteGroup.class);
        } catch (Throwable e) {
            onErrorRes(e);
            return;
        }
        dismissProgress();
        retrofit.receiver.receivedSuggestedGroups(groups);
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        dismissProgress();
        Log.e(retrofit.logTag, "suggested route groups failed", throwable);
        retrofit.receiver.receiveSuggestedGroupsFailed(throwable);
    }

    public final void dismissProgress() {
        // The isShowing check keeps a dialog that is already closed, or was never shown, from
        // being dismissed again.
        if (retrofit.progressDialog != null && retrofit.progressDialog.isShowing()) {
            retrofit.progressDialog.dismiss();
        }
    }
}
