/*
 * Logs the result of the main logcat upload that SaveFileRetrofit enqueues. Transport failures are
 * logged as errors with their throwable. Every HTTP response, whatever its status code, is logged
 * at debug level.
 */
package com.syvitia.quickride.androidapp.startup;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadLogCallback implements Callback<ResponseBody> {
    public UploadLogCallback() {

    }

    @Override
    public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
        Log.e(SaveFileRetrofit.class.getName(), "Upload locat file failed ", throwable);
    }

    @Override
    public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        Log.d(SaveFileRetrofit.class.getName(), "Upload locat file success " + response);
    }
}
