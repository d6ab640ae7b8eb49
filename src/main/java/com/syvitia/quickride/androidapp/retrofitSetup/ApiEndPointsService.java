/*
 * Declares every HTTP request the app's Retrofit client can make, each taking the full URL per
 * call through @Url. GET and DELETE send their map as query parameters, and POST and PUT send it
 * as form fields; other methods send a raw body, a multipart upload or nothing. The
 * Call<QRServiceResult> methods are the ones RetrofitClientInstance.executeCall runs. The
 * Observable methods come from the RxJava2 adapter and are consumed by observers such as
 * CallbackWrapperRx.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Field;
import retrofit2.http.Url;

/**
 * Interface to define the url end points and request types.
 */
public interface ApiEndPointsService {
    /**
     * encoded = false makes Retrofit percent-encode each key and value, and Retrofit rejects the
     * request if the map holds a null value.
     */
    @GET
    Call<QRServiceResult> makeGetRequest(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

    @GET
    Call<QRServiceResult> makeGetRequestWithoutParams(@Url String url);

    /**
     * Form-encoded: the map becomes the request body as key=value pairs joined by &.
     */
    @POST
    @FormUrlEncoded
    Call<QRServiceResult> makePostRequest(@Url String url, @FieldMap(encoded = false) Map<String, String> params);

    /**
     * With encoded = true, keys and values must already be percent-encoded, because Retrofit sends
     * them unchanged.
     */
    @POST
    @FormUrlEncoded
    Call<QRServiceResult> makePostRequestWithoutEncode(@Url String url, @FieldMap(encoded = true) Map<String, String> params);

    /**
     * Sends no body and no parameters beyond those already in the URL.
     */
    @POST
    Call<QRServiceResult> makePostRequestWithoutParams(@Url String url);

    @DELETE
    Call<QRServiceResult> makeDeleteRequestWithoutParams(@Url String url);

    @DELETE
    Call<QRServiceResult> makeDeleteRequest(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

    @PUT
    @FormUrlEncoded
    Call<QRServiceResult> makePutRequest(@Url String url, @FieldMap(encoded = false) Map<String, String> params);

    /**
     * Same request as makePutRequest, but RxJava2 runs it only when subscribed and then emits the
     * parsed result.
     */
    @PUT
    @FormUrlEncoded
    Observable<QRServiceResult> makePutRequestObs(@Url String url, @FieldMap(encoded = false) Map<String, String> params);

    @PUT
    Call<QRServiceResult> makePutRequestWithoutParams(@Url String url);

    /**
     * A plain GET with query parameters, declared separately for the token refresh request.
     */
    @GET
    Call<QRServiceResult> refreshToken(@Url String url, @QueryMap(encoded = false) Map<String, String> requestParmsMap);

    /**
     * Parses the response into OpenStreetRouteResponse instead of QRServiceResult.
     */
    @GET
    Call<OpenStreetRouteResponse> makeGetRequestTest(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

    @POST
    @FormUrlEncoded
    Observable<QRServiceResult> makePostRequestObs(@Url String url, @FieldMap(encoded = false) Map<String, String> params);

    /**
     * Emits the raw response body without parsing it, so the subscriber reads the body itself.
     */
    @POST
    @FormUrlEncoded
    Observable<ResponseBody> makePostRequestReturnHTTPResponse(@Url String url, @FieldMap(encoded = false) Map<String, String> params);

    @POST
    @Multipart
    Call<ResponseBody> uploadFile(@Url String fileUploadUrl, @Part("phone") String phone, @Part("lattitude") String latitude,
                                     @Part("longitude") String longitude, @Part("reason") String reason, @Part MultipartBody.Part partFile);

    @GET
    Observable<QRServiceResult> makeGetRequestObs(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

    @DELETE
    Observable<QRServiceResult> makeDeleteRequestObs(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

    @PUT
    Observable<QRServiceResult> makePutRequestObsWithoutParams(@Url String url);

    @GET
    Observable<QRServiceResult> makeGetRequestObsWithoutParams(@Url String url);

    @DELETE
    Observable<QRServiceResult> makeDeleteRequestObsWithoutParams(@Url String url);

    /**
     * The whole payload goes as a single form field named "params".
     */
    @FormUrlEncoded
    @POST
    Observable<QRServiceResult> makePostRequestObsWithParamString(@Url String url, @Field(value = "params", encoded = false) String params);

    /**
     * The string is written as the request body by the first configured converter that accepts
     * String.
     */
    @POST
    Observable<QRServiceResult> makePostRequestObsWithParams(@Url String url, @Body String params);

    @POST
    Observable<QRServiceResult> makePostRequestObsWithoutParams(@Url String url);

    /**
     * These fixed headers ask caches to accept a stored response up to 640000 seconds old, which
     * is about 7.4 days.
     */
    @GET
    @Headers({"Cache-Control: max-age=640000", "User-Agent: QuickRide"})
    Observable<QRServiceResult> makeGetRequestCacheObs(@Url String url, @QueryMap(encoded = false) Map<String, String> params);

}
