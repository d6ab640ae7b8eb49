/*
 * OkHttp interceptor that renews the session token without the caller's involvement. Each response
 * first goes through RetrofitUtils.unzip, and on success any Authorization header is stored. On a
 * 401 whose error body maps to a missing or expired token, it calls the refreshToken endpoint
 * synchronously with the stored credentials. It then loads the Authorization header now held in
 * preferences and resends the original request once with it; otherwise the response is returned
 * unchanged.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.AndroidClientLogger;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.rest.client.RestClientException;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenRefreshRetrofit implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Unzipping first lets the header checks and error parsing below see the decompressed
        // body.
        Response response = RetrofitUtils.unzip(chain.proceed(chain.request()));

        if (response.isSuccessful() && !response.header("Authorization", "").equalsIgnoreCase("")) {
            RetrofitUtils.retrieveAndSaveAuthToken(response.header("Authorization", ""));
        }
        ErrorWrapper errorWrapper = null;
        if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {

            try {
                // peekBody copies the body without consuming it, so the same response can still be
                // returned if no refresh happens.
                errorWrapper = RetrofitUtils.convertErrorJsonToPOJO(response.peekBody(Long.MAX_VALUE).string(), ErrorWrapper.class);
            } catch (ClassNotFoundException e) {
                Log.e(TokenRefreshRetrofit.class.getName(), "Error while refreshing token from server", e);
            }
            if (errorWrapper != null) {
                RestClientException restClientException = RetrofitUtils.processResponseErrorToProperException(response.code(), errorWrapper.resultData,
                        new Throwable(), new AndroidClientLogger());
                if (QuickRideServerRestClient.isExceptionDueToMissingToken(restClientException) || QuickRideServerRestClient.isExceptionDueToExpiredToken(restClientException)) {
                    String appName = "QRUser";
                    String methodPath = "refreshToken";
                    String url = QuickRideServerRestClient.getUrl("/" + appName + "/" + methodPath);
                    ApiEndPointsService apiEndPointsService = null;
                    Map<String, String> params = RetrofitUtils.getParamsToRefreshAuthToken();
                    // Without a stored user id or token, no refresh is tried and the 401 goes back
                    // to the caller.
                    if (params == null) {
                        return response;
                    }
                    apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
                    // The refresh call's result is not read here; the retry uses whatever
                    // Authorization header preferences hold once the call returns.
                    apiEndPointsService.refreshToken(url, params).execute();
                    Map<String, String> headers = SharedPreferencesHelper.getAuthorizationHeader(QuickRideApplication.getInstance().getApplicationContext());
                    Request.Builder requestBuilder = original.newBuilder();
                    // Replace the Authorization header with the refreshed one
                    requestBuilder.removeHeader("Authorization");
                    for (Map.Entry<String, String> mapEntry : headers.entrySet()) {
                        requestBuilder.addHeader(mapEntry.getKey().toString(), mapEntry.getValue().toString());
                    }
                    // Requesting server with added header
                    // chain is basically proceeding with the new refreshed token.
                    response.close();
                    // The retried response is returned without another 401 check, so at most one
                    // refresh happens per request.
                    return chain.proceed(requestBuilder.build());
                }
            }
        }
        return response;
    }

}
