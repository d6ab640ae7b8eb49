package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UpdateUserGroupRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the group photo upload: the stored photo's URL becomes the group's image and the group
 * update is sent. A failed upload closes the progress dialog, shows the error and tells the
 * listener.
 */
public final class UpdateResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateUserGroupRetrofit retrofit;

    public UpdateResponseCallback(UpdateUserGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        try {
            retrofit.userGroup.setImageURI(RetrofitUtils.convertJsonToPOJO(qrServiceResult, String.class));
        } catch (Throwable e) {
            onErrorRes(e);
            return;
        }
        retrofit.sendUpdate();
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        retrofit.listener.onUpdateFailed();
    }
}
