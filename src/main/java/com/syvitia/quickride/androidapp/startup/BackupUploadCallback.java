package com.syvitia.quickride.androidapp.startup;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse2;

/**
 * Logs the result of the backup log upload. Neither outcome triggers a retry or removes the backup
 * temp copy.
 */
public final class BackupUploadCallback implements ApiCallback<ResponseBody> {
    public BackupUploadCallback() {

    }

    @Override
    public final void onFailure(@NonNull ApiCall<ResponseBody> call, @NonNull Throwable throwable) {
        Log.e(SaveFileRetrofit.class.getName(), "Upload locat backup file failed ", throwable);
    }

    @Override
    public final void onResponse(@NonNull ApiCall<ResponseBody> call, @NonNull ApiResponse2<ResponseBody> response) {
        Log.d(SaveFileRetrofit.class.getName(), "Upload locat backup file success " + response);
    }
}
