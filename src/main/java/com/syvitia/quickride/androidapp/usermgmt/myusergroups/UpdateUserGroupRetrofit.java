/*
 * Updates a user group on the server, optionally uploading a new group photo first, while a
 * progress dialog covers the screen. The constructor starts the work at once. With a bitmap, it
 * posts the JPEG as Base64 to the image endpoint and hands the response to UpdateResponseCallback;
 * without one, it calls sendUpdate directly. sendUpdate puts the group's params to the update
 * endpoint, saves the refreshed group in UserDataCache and reports to the UpdateCallback. Errors
 * from any stage end in dismissAndReport or the constructor's catch, which close the dialog and
 * call onUpdateFailed.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.UpdateResponseCallback;
import unnamed.ViewUtils;

public class UpdateUserGroupRetrofit {

    public final UserGroup userGroup;
    public final AppCompatActivity activity;
    /**
     * Set by the response mapper in sendUpdate when the cache save throws. onSuccess checks it, so
     * a server success with a failed local save is still reported as a failure. Nothing in this
     * class clears it.
     */
    public Throwable failure;
    public final UpdateCallback listener;
    /**
     * Null when no activity was given or the activity was already finishing, so every dismiss
     * checks for null first.
     */
    public ProgressDialog progressDialog;


    public UpdateUserGroupRetrofit(UserGroup group, Bitmap bitmap, AppCompatActivity activity, UpdateCallback listener) {
        this.userGroup = group;
        this.activity = activity;
        this.listener = listener;

        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        try {
            if (bitmap != null) {
                // Upload the new group photo first
                String img = Base64.encodeToString(ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG), 0);
                HashMap<String, String> inputParams = new HashMap<>(1);
                inputParams.put("photo", img);
                // Drops the entry if its value is null, so a null photo is never sent as a
                // parameter.
                inputParams.values().removeAll(Collections.singleton(null));
                String url = QuickRideServerRestClient.getUrl("/QRImage");
                // The request runs on the I/O scheduler and its response is delivered on the main
                // thread, where UpdateResponseCallback receives it along with a reference to this
                // object.
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makePostRequestObs(url, inputParams)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new UpdateResponseCallback(this));
            } else {
                    sendUpdate();
            }
        } catch (Throwable e) {
            // Any exception thrown while building or starting a request lands here, so the caller
            // gets onUpdateFailed before the constructor returns.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ErrorProcessUtil.processException(activity, e, false, null);
            listener.onUpdateFailed();
        }
    }

    /**
     * Reads imageURI from userGroup at call time, so any new photo URI must already be set on the
     * group.
     */
    public final void sendUpdate() {
        Map<String, String> inputParams = userGroup.getParams();
        // Adds imageURI alongside the group's own params before the URL is built from the map's
        // values.
        inputParams.put("imageURI", userGroup.getImageURI());

        String url = ViewUtils.buildUrl(null, inputParams.values(), "/UserGroup/update");
        Observable reqObs = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, inputParams)
                .subscribeOn(SchedulersHolder.ioScheduler);


        // Runs on the server result before it reaches the subscriber. A cache failure is stored in
        // failure rather than thrown, so the result still flows on and onSuccess decides the
        // outcome.
        ResponseMapper mappper = new ResponseMapper() {
            @Override
            public Object apply(Object o) throws Exception {
                QRServiceResult result = (QRServiceResult) o;
                // This is the same object as userGroup, not a copy, so the refresh time set here
                // is also on the group later passed to onGroupUpdated.
                UserGroup newGroup = userGroup;
                try {
                    newGroup.setLastRefreshTime(new Date());
                    UserDataCache.getCacheInstance().saveOrUpdateUserGroup(newGroup);
                } catch (Throwable e) {
                    failure = e;
                    Log.e("UpdateUserGroupRetrofit", "UpdateUserGroupRetrofit failed", e);
                }
                return result;
            }
        };

        new ObservableTask<>(reqObs, mappper)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        UpdateUserGroupRetrofit.dismissAndReport(UpdateUserGroupRetrofit.this, e);
                    }

                    @Override
                    public void onSuccess(QRServiceResult serviceResult) {
                        // Example: the server returns success but saveOrUpdateUserGroup throws.
                        // failure is then non-null, so the dialog closes and onUpdateFailed fires
                        // instead of onGroupUpdated.
                        Throwable f = failure;
                        if(f!=null){
                            dismissAndReport(UpdateUserGroupRetrofit.this, f);
                            return;
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onGroupUpdated(userGroup);
                    }

                });
    }

    /**
     * Static helper shared by both error paths. With a null throwable it only closes the dialog,
     * and the listener is not called.
     */
    public static void dismissAndReport(UpdateUserGroupRetrofit retrofit, Throwable e) {
        if (retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
            if (e != null) {
                ErrorProcessUtil.processException(retrofit.activity, e, false, null);
                retrofit.listener.onUpdateFailed();
            }
    }


    /**
     * onGroupUpdated receives the same group instance that was passed to the constructor.
     */
    public interface UpdateCallback {

        void onGroupUpdated(UserGroup group);

        void onUpdateFailed();
    }
}
