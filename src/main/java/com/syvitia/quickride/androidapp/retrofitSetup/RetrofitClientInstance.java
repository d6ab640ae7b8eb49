/*
 * Builds and caches one Retrofit client for the app and runs blocking REST calls through it.
 * getRetrofitInstance lazily assembles an OkHttp client with a shared connection pool, optional
 * certificate pins, a header interceptor, TokenRefreshRetrofit and 120-second timeouts. It then
 * wraps that client in Retrofit with primitive and Gson converters and an RxJava2 adapter. The
 * get/post/put/delete helpers strip null parameter values, create an ApiEndPointsService proxy and
 * hand the Call to executeCall. executeCall checks connectivity, executes on the calling thread,
 * and then either converts the body or throws the exception built by RetrofitUtils.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.AndroidClientLogger;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.MiscHelpers;
import unnamed.PrimitiveConverterFactory;

public class RetrofitClientInstance {

    private static final String TAG = "com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Shared by the single client: it keeps up to 10 idle connections and drops each one after 300
     * idle seconds.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(10, 300, TimeUnit.SECONDS);
    /**
     * Cached client: null until the first getRetrofitInstance call builds it, then returned by
     * every later call.
     */
    public static Retrofit retrofit = null;
    /**
     * Overwritten on every request by the header interceptor with the map read from shared
     * preferences, so it holds the headers of the most recent request.
     */
    public static Map<String, String> authorizationHeader = null;
    /**
     * 11534336 bytes is 11 MiB (11 × 1024 × 1024). It lives in the app's cache directory (the
     * Facebook SDK's cache directory is that same one, but only once that SDK is set up).
     */
    private static final Cache responseCache = new Cache(QuickRideApplication.getInstance().getCacheDir(), 11534336);
    /**
     * Passed to RetrofitUtils when executeCall turns a failed response into an exception.
     */
    public static final AndroidClientLogger logger = new AndroidClientLogger();

    /**
     * Gets the retrofit instance and creates a new retrofit object at the first time.
     *
     * @return the retrofit instance
     */
    public static synchronized Retrofit getRetrofitInstance() {
        // The method is synchronized, so concurrent first callers build the client only once;
        // after that this check returns the cached instance.
        if (retrofit != null) {
            return retrofit;
        }
        final CertificatePinner.Builder builder1 = new CertificatePinner.Builder();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().connectionPool(connectionPool);

        // The pins hold for the app's own servers (every host under "example"); the other hosts
        // the client calls are not pinned. They are added before the pinner is built below.
        List<String> validPins = RetrofitUtils.getValidPinsForApiServer();
        // A null or empty pin list leaves the pinner with no entries, so no host is pinned.
        if (null != validPins && validPins.size() > 0) {
            for (String validPin : validPins) {
                // Each stored hash becomes an OkHttp pin string by prefixing "sha256/"; with
                // several pins for the same pattern, a certificate matching any one of them is
                // accepted.
                String[] shaPin = new String[]{MiscHelpers.concatStrings("sha256/", validPin)};
                builder1.add("**.example", shaPin);
            }
        }

        // Adds the authorization headers to every request
        builder.addInterceptor(new Interceptor() {
            // Added first, so this interceptor sees each request before TokenRefreshRetrofit,
            // because OkHttp runs application interceptors in the order they were added.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // The headers are re-read from shared preferences on every request, so a changed
                // token takes effect without rebuilding the client. addHeader appends each entry
                // alongside any header the request already carries.
                authorizationHeader = SharedPreferencesHelper.getAuthorizationHeader(QuickRideApplication.getInstance().getApplicationContext());
                if (null != authorizationHeader && !authorizationHeader.isEmpty()) {
                    for (Map.Entry<String, String> entry : authorizationHeader.entrySet()) {
                        builder.addHeader(entry.getKey().toString(), entry.getValue().toString());
                    }
                }
                // Setting Accept-Encoding here turns off OkHttp's transparent gzip handling, so
                // the body can arrive compressed; that is why the response is passed to
                // RetrofitUtils.unzip below.
                builder.addHeader("Content-Type", "application/json")
                        .addHeader("charset", "utf-8")
                        .addHeader("Accept-Encoding","gzip");
                Request request = builder.build();
                // proceed runs TokenRefreshRetrofit and the network call, and the response that
                // comes back through them is the one that gets unzipped.
                Response response = chain.proceed(request);
                response = RetrofitUtils.unzip(response);
                return response;
            }
        });
        // All pins were added above, so the pinner built here holds every one of them.
        CertificatePinner certificatePinner = builder1.build();
        builder.addInterceptor(new TokenRefreshRetrofit());
        builder.certificatePinner(certificatePinner);
        // The builder keeps these timeouts, so the client built below from this same builder uses
        // 120 seconds each for connect, read and write.
        builder.connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Every endpoint takes an absolute @Url, which replaces this base URL, but Retrofit still
        // needs one to build.
        retrofitBuilder.baseUrl("https://google.com");
        OkHttpClient okHttpClient = builder.build();
        retrofitBuilder.client(okHttpClient);
        PrimitiveConverterFactory primitiveConverterFactory = new PrimitiveConverterFactory();
        // Converter factories are tried in the order they were added, so the primitive converter
        // gets the first chance at each type and Gson handles the rest.
        retrofitBuilder.addConverterFactory(primitiveConverterFactory);
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        }
        RxJava2CallAdapterFactory rxCallAdapterFactory = RxJava2CallAdapterFactory.create();
        // Lets the same ApiEndPointsService declare both Call and RxJava2 Observable return types.
        retrofitBuilder.addCallAdapterFactory(rxCallAdapterFactory);

        retrofit = retrofitBuilder.build();
        return retrofit;
    }

    public static Object postCall(String url, Map<String, String> requestParamMap, Class responseObjectType, boolean isCollectionWantedInResponse) {
        if (requestParamMap != null) {
            // Removes entries with a null value from the caller's own map, because Retrofit
            // rejects a null value in a field or query map. For example, {a=1, b=null} is sent as
            // a=1 only.
            requestParamMap.values().removeAll(Collections.singleton(null));
        }
        // A new service proxy is created for each call, while the Retrofit instance behind it is
        // shared.
        ApiEndPointsService service = getRetrofitInstance().create(ApiEndPointsService.class);
        return executeCall(service.makePostRequest(url, requestParamMap), responseObjectType, isCollectionWantedInResponse);
    }

    public static Object putCall(String url, Map<String, String> requestParmsMap, Class responseObjectType, boolean isCollectionWantedInResponse) {
        if (requestParmsMap != null) {
            requestParmsMap.values().removeAll(Collections.singleton(null));
        }
        ApiEndPointsService service = getRetrofitInstance().create(ApiEndPointsService.class);
        return executeCall(service.makePutRequest(url, requestParmsMap), responseObjectType, isCollectionWantedInResponse);
    }

    public static Object getCall(String url, Map<String, String> requestParmsMap, Class responseObjectType, boolean isCollectionWantedInResponse) {
        if (requestParmsMap != null) {
            requestParmsMap.values().removeAll(Collections.singleton(null));
        }
        ApiEndPointsService service = getRetrofitInstance().create(ApiEndPointsService.class);
        return executeCall(service.makeGetRequest(url, requestParmsMap), responseObjectType, isCollectionWantedInResponse);
    }

    public static Object deleteCall(String url, Map<String, String> requestParmsMap, Class responseObjectType, boolean isCollectionWantedInResponse) {
        if (requestParmsMap != null) {
            requestParmsMap.values().removeAll(Collections.singleton(null));
        }
        ApiEndPointsService service = getRetrofitInstance().create(ApiEndPointsService.class);
        // A null map selects the variant without a query map, because Retrofit rejects a null
        // @QueryMap.
        return executeCall(requestParmsMap != null ? service.makeDeleteRequest(url, requestParmsMap) : service.makeDeleteRequestWithoutParams(url),
                responseObjectType, isCollectionWantedInResponse);
    }

    /**
     * Blocks the calling thread until the response arrives. On a 2xx it returns null when
     * responseObjectType is null, and otherwise the converted object or list; any other status
     * throws.
     */
    public static Object executeCall(Call<QRServiceResult> call, Class responseObjectType, boolean isCollectionWantedInResponse) {
        boolean networkConnected = RetrofitUtils.isDataConnectionAvailable();
        if (!networkConnected) {
            // With no connection it fails with code 9204 before anything is sent.
            throw new RestClientException(9204);
        }
        try {
            retrofit2.Response<QRServiceResult> apiResponse = call.execute();
            if (apiResponse.isSuccessful()) {
                QRServiceResult result = apiResponse.body();
                Object object = null;
                // The collection flag selects list conversion or single-object conversion of the
                // QRServiceResult body.
                if (responseObjectType != null) {
                    if (isCollectionWantedInResponse) {
                        object = RetrofitUtils.convertJsonToPOJOList(result, responseObjectType);
                    } else {
                        object = RetrofitUtils.convertJsonToPOJO(result, responseObjectType);
                    }
                }
                return object;
            } else {
                // Connectivity is checked again, so a connection lost during the call is reported
                // as 9204 rather than as the HTTP error.
                networkConnected = RetrofitUtils.isDataConnectionAvailable();
                if (!networkConnected) {
                    throw new RestClientException(9204);
                }
                com.syvitia.quickride.result.Error error = null;
                ErrorWrapper errorWrapper;
                if (apiResponse.errorBody() != null) {
                    // The error body is read as text and parsed into ErrorWrapper; if that yields
                    // null or no resultData, error stays null and only the status code is passed
                    // on. For example, a 404 whose body has a resultData object passes code 404
                    // together with that Error.
                    errorWrapper = RetrofitUtils.convertErrorJsonToPOJO(apiResponse.errorBody().string(), ErrorWrapper.class);
                    error = errorWrapper != null ? errorWrapper.getResultData() : null;
                }
                // The built exception is thrown here and so reaches the catch blocks below.
                throw RetrofitUtils.processResponseErrorToProperException(apiResponse.code(), error, null, logger);
            }
        } catch (RestClientException ex) {
            // A RestClientException, including 9204, is logged and rethrown unchanged.
            Log.e(TAG, "Error in makeHttpCall", ex);
            throw ex;
        } catch (Throwable throwable) {
            Log.e(TAG, "Error in makeHttpCall", throwable);
            // Any other failure, such as an IOException from execute or a converter error, becomes
            // an exception with code 100.
            throw RetrofitUtils.processResponseErrorToProperException(100, null, throwable, logger);
        }
    }


    public static Object makeHttpPostCallInSyn(String url, Map<String, String> requestParamMap, Class responseObjectType) {
        return postCall(url, requestParamMap, responseObjectType, false);
    }

    /**
     * Like makeHttpPostCallInSyn, but the form fields are declared as already encoded, so Retrofit
     * sends the values as given without encoding them again.
     */
    public static Object makeHttpPostCallInSynWithoutEncode(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        if (requestParmsMap != null) {
            requestParmsMap.values().removeAll(Collections.singleton(null));
        }
        ApiEndPointsService service = getRetrofitInstance().create(ApiEndPointsService.class);
        return executeCall(service.makePostRequestWithoutEncode(url, requestParmsMap), responseObjectType, false);
    }

    /**
     * The ForCollectionReturnObject variants pass true, asking executeCall for a list, while the
     * plain InSyn variants pass false.
     */
    public static Object makeHttpPostCallInSynForCollectionReturnObject(String url, Map<String, String> requestParamMap, Class responseObjectType) {
        return postCall(url, requestParamMap, responseObjectType, true);
    }

    public static Object makeHttpPutCallInSyn(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return putCall(url, requestParmsMap, responseObjectType, false);
    }

    public static Object makeHttpPutCallInSynForCollectionReturnObject(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return putCall(url, requestParmsMap, responseObjectType, true);
    }

    public static Object makeHttpGetCallInSyn(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return getCall(url, requestParmsMap, responseObjectType, false);
    }

    public static Object makeHttpGetCallInSynForCollectionReturnObject(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return getCall(url, requestParmsMap, responseObjectType, true);
    }

    public static Object makeHttpDeleteCallInSyn(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return deleteCall(url, requestParmsMap, responseObjectType, false);
    }

    public static Object makeHttpDeleteCallInSynForCollectionReturnObject(String url, Map<String, String> requestParmsMap, Class responseObjectType) {
        return deleteCall(url, requestParmsMap, responseObjectType, true);
    }

}
