/*
 * Work starts in the constructor and runs as one or two POSTs on the io scheduler, with results
 * delivered on the main thread: an optional image upload, then the group creation in sendCreate.
 * Both steps share one progress dialog. It is closed either by the creation success path or by
 * dismissAndReport, which every failure path calls. The listener hears only of success.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Constructing an instance creates the group on the server. A picked photo is uploaded first and
 * its URI goes into the group; the created group that the server returns is stamped and stored in
 * the user data cache.
 */
public class CreateUserGroupRetrofit {
    public final AppCompatActivity activity;
    public final UserGroup userGroup;
    public final CreateUserGroupListener listener;
    /**
     * Stays null when the activity was missing or finishing at construction, which is why each
     * dismissal checks it first.
     */
    public ProgressDialog progressDialog;

    public CreateUserGroupRetrofit(AppCompatActivity activity, UserGroup userGroup, Bitmap bitmap, CreateUserGroupListener listener) {
        this.activity = activity;
        this.userGroup = userGroup;
        this.listener = listener;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        try {
            if (bitmap != null) {
                HashMap<String, String> inputParams = new HashMap<>(1);
                // The bitmap is compressed to JPEG and Base64-encoded with flag 0 before it is
                // posted as the "photo" parameter.
                inputParams.put("photo", Base64.encodeToString(ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG), 0));
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makePostRequestObs(QuickRideServerRestClient.getUrl("/QRImage"), inputParams)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                            @Override
                            public void onSuccess(QRServiceResult result) {
                                try {
                                    // The upload's result is read as the image URI string and
                                    // written into the group, where sendCreate picks it up.
                                    CreateUserGroupRetrofit.this.userGroup.setImageURI(RetrofitUtils.convertJsonToPOJO(result, String.class));
                                } catch (Exception e) {
                                    dismissAndReport(e);
                                    return;
                                }
                                // Creation runs only after the URI is set, because sendCreate
                                // reads it from the group. A failed upload or conversion stops
                                // here without creating anything.
                                sendCreate();
                            }

                            @Override
                            public void onErrorRes(Throwable e) {
                                dismissAndReport(e);
                            }
                        });
            } else {
                // Without a picture, the group is sent with whatever imageURI it already carries.
                sendCreate();
            }
        } catch (Throwable e) {
            // Catches failures thrown while building or subscribing to the requests, such as
            // during image encoding, before any callback runs.
            dismissAndReport(e);
        }
    }

    public final void sendCreate() {
        Map<String, String> inputParams = userGroup.getParams();
        // The image URI is added to the group's own params, so the server receives it along with
        // the other fields.
        inputParams.put("imageURI", userGroup.getImageURI());
        String url = ViewUtils.buildUrl(null, inputParams.values(), UserGroupsRestClient.CIRCLES_PATH);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, inputParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                            UserGroup createdGroup = RetrofitUtils.convertJsonToPOJO(result, UserGroup.class);
                            // The group is stamped with the current time before it is cached, so
                            // the cache entry records when it was last refreshed.
                            createdGroup.setLastRefreshTime(new Date());
                            UserDataCache.getCacheInstance().saveOrUpdateUserGroup(createdGroup);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // The listener is called last, after the cache holds the new group and
                            // the dialog is gone. An exception it throws lands in the catch below.
                            if (listener != null) {
                                listener.groupCreated(createdGroup);
                            }
                        } catch (Throwable e) {
                            dismissAndReport(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        dismissAndReport(e);
                    }
                });
    }

    /**
     * A null throwable only closes the dialog. Otherwise the error goes to ErrorProcessUtil with
     * the activity captured at construction.
     */
    public final void dismissAndReport(Throwable e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (e != null) {
            ErrorProcessUtil.processException(activity, e, false, null);
        }
    }

    /**
     * What the creating screen hands in: told of the created group; a failure is shown through the
     * error dialog.
     */
    public interface CreateUserGroupListener {
        /**
         * Called on the main thread with the group as the server returned it, after that group has
         * been cached.
         */
        void groupCreated(UserGroup group);
    }
}
