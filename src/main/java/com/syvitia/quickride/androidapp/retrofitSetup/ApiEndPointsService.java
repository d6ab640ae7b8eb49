package com.syvitia.quickride.androidapp.retrofitSetup;

import com.syvitia.quickride.androidapp.location.OpenStreetRouteResponse;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import unnamed.ApiCall;
import unnamed.Delete;
import unnamed.EncodedParam;
import unnamed.FormUrlEncoded;
import unnamed.Get;
import unnamed.Headers;
import unnamed.Multipart;
import unnamed.NamedParam;
import unnamed.ParameterAnnotation;
import unnamed.Post;
import unnamed.Put;
import unnamed.Query;
import unnamed.Field;
import unnamed.Url;

/**
 * Interface to define the url end points and request types.
 */
public interface ApiEndPointsService {
    /**
     * Variants returning ApiCall are run by the caller; the Observable variants below give the
     * same requests as Rx streams. Each url is passed in full on every call.
     */
    @Get
    ApiCall<QRServiceResult> makeGetRequest(@Url String url, @Query(encoded = false) Map<String, String> params);

    @Get
    ApiCall<QRServiceResult> makeGetRequestWithoutParams(@Url String url);

    @Post
    @FormUrlEncoded
    ApiCall<QRServiceResult> makePostRequest(@Url String url, @Field(encoded = false) Map<String, String> params);

    @Post
    ApiCall<QRServiceResult> makePostRequestWithoutEncode(@Url String url, @Field(encoded = true) Map<String, String> params);

    @Post
    ApiCall<QRServiceResult> makePostRequestWithoutParams(@Url String url);

    @Delete
    ApiCall<QRServiceResult> makeDeleteRequestWithoutParams(@Url String url);

    @Delete
    ApiCall<QRServiceResult> makeDeleteRequest(@Url String url, @Query(encoded = false) Map<String, String> params);

    @Put
    @FormUrlEncoded
    ApiCall<QRServiceResult> makePutRequest(@Url String url, @Field(encoded = false) Map<String, String> params);

    @Put
    @FormUrlEncoded
    Observable<QRServiceResult> makePutRequestObs(@Url String url, @Field(encoded = false) Map<String, String> params);

    @Put
    ApiCall<QRServiceResult> makePutRequestWithoutParams(@Url String url);

    /**
     * Same shape as makeGetRequest, kept separate so token refresh has its own entry point.
     */
    @Get
    ApiCall<QRServiceResult> refreshToken(@Url String url, @Query(encoded = false) Map<String, String> requestParmsMap);

    @Get
    ApiCall<OpenStreetRouteResponse> makeGetRequestTest(@Url String url, @Query(encoded = false) Map<String, String> params);

    @Post
    @FormUrlEncoded
    Observable<QRServiceResult> makePostRequestObs(@Url String url, @Field(encoded = false) Map<String, String> params);

    @Post
    @FormUrlEncoded
    Observable<ResponseBody> makePostRequestReturnHTTPResponse(@Url String url, @Field(encoded = false) Map<String, String> params);

    /**
     * Multipart part names must match what the upload server reads, including the spelling
     * "lattitude".
     */
    @Post
    @Multipart
    ApiCall<ResponseBody> uploadFile(@Url String fileUploadUrl, @NamedParam("phone") String phone, @NamedParam("lattitude") String latitude,
                                     @NamedParam("longitude") String longitude, @NamedParam("reason") String reason, @EncodedParam MultipartBody.Part partFile);

    @Get
    Observable<QRServiceResult> makeGetRequestObs(@Url String url, @Query(encoded = false) Map<String, String> params);

    @Delete
    Observable<QRServiceResult> makeDeleteRequestObs(@Url String url, @Query(encoded = false) Map<String, String> params);

    @Put
    Observable<QRServiceResult> makePutRequestObsWithoutParams(@Url String url);

    @Get
    Observable<QRServiceResult> makeGetRequestObsWithoutParams(@Url String url);

    @Delete
    Observable<QRServiceResult> makeDeleteRequestObsWithoutParams(@Url String url);

    /**
     * Sends one prebuilt string as the form body instead of a map.
     */
    @FormUrlEncoded
    @Post
    Observable<QRServiceResult> makePostRequestObsWithParamString(@Url String url, @Field(encoded = false) String params);

    @Post
    Observable<QRServiceResult> makePostRequestObsWithParams(@Url String url, @ParameterAnnotation String params);

    @Post
    Observable<QRServiceResult> makePostRequestObsWithoutParams(@Url String url);

    /**
     * A max-age of 640000 seconds lets a cached reply be reused for about 7.4 days (640000 /
     * 86400).
     */
    @Get
    @Headers({"Cache-Control: max-age=640000", "User-Agent: QuickRide"})
    Observable<QRServiceResult> makeGetRequestCacheObs(@Url String url, @Query(encoded = false) Map<String, String> params);

}
