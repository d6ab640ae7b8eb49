/*
 * Sends an offline Aadhaar verification request as one multipart upload and reports the result
 * asynchronously through an OfflineKycCallback. The method builds fixed appId and appKey headers,
 * turns the UploadRequest fields into form parts, builds a new OkHttp client and Retrofit instance
 * for this call, and enqueues the MultipartUploadApi call. The anonymous ApiCallback then maps
 * transport failures, successful bodies and HTTP error bodies either to onSuccess with a
 * JSONObject or to onError with an HVAadhaarOfflineError code and message.
 */
package app.aadhaar.api;

import app.aadhaar.model.UploadRequest;

import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineError;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import unnamed.ApiCall;
import unnamed.ApiCallAdapterFactory;
import unnamed.ApiCallback;
import unnamed.ApiCallResponse;
import unnamed.DefaultStrings;
import unnamed.GsonConverter;
import unnamed.MultipartUploadApi;
import unnamed.OfflineKycService;
import unnamed.OfflineKycService.OfflineKycCallback;
import unnamed.RequestHeader;

public class AadhaarUploader implements OfflineKycService {

    public static AadhaarUploader instance;

    @Override
    public final void verifyAadhaarOffline(String transactionId,
                                           UploadRequest uploadRequest,
                                           RequestHeader requestHeader,
                                           OfflineKycCallback offlineKycCallback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appId", DefaultStrings.defaultValue);
        headers.put("appKey", DefaultStrings.placeholderValue);
        // The share code and the zip file are always sent; the zip is read from aadhaarFile, so
        // that file must be set.
        MultipartBody.Part multipart = MultipartBody.Part.createFormData("shareCode", uploadRequest.shareCode);
        MultipartBody.Part multipart2 = MultipartBody.Part.createFormData("file", uploadRequest.aadhaarFile.getName(), RequestBody.create(MediaType.parse("application/zip"), uploadRequest.aadhaarFile));
        MultipartBody.Part multipart3 = null;
        // The selfie, phone and email parts are left null when there is no value; an empty string
        // counts as no value for phone and email.
        if (uploadRequest.selfieImage != null) {
            multipart3 = MultipartBody.Part.createFormData("selfie", uploadRequest.selfieImage.getName(), RequestBody.create(MediaType.parse("image/jpeg"), uploadRequest.selfieImage));
        }
        MultipartBody.Part multipart4;
        // faceMatch is sent as the text "yes" or "no", not as a boolean.
        if (uploadRequest.faceMatch) {
            multipart4 = MultipartBody.Part.createFormData("faceMatch", "yes");
        } else {
            multipart4 = MultipartBody.Part.createFormData("faceMatch", "no");
        }

        MultipartBody.Part multipart5;
        if (uploadRequest.mobileNumber != null && !uploadRequest.mobileNumber.isEmpty()) {
            multipart5 = MultipartBody.Part.createFormData("phone", uploadRequest.mobileNumber);
        } else {
            multipart5 = null;
        }

        MultipartBody.Part multipart6;
        if (uploadRequest.email != null && !uploadRequest.email.isEmpty()) {
            multipart6 = MultipartBody.Part.createFormData("email", uploadRequest.email);
        } else {
            multipart6 = null;
        }

        // A fresh client is built on every call, with 10 second read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout((long) 10, TimeUnit.SECONDS)
                .writeTimeout((long) 10, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://offline-kyc.example/v2.0/");
        builder.client(okHttpClient);
        builder.addConverterFactory(new GsonConverter(new Gson()));
        builder.addCallAdapterFactory(new ApiCallAdapterFactory());
        Retrofit retrofit = builder.build();
        // The call's arguments are transactionId, the header map, the six parts in the order built
        // above, and the reference id and transaction id from requestHeader.
        retrofit
                .create(MultipartUploadApi.class)
                .uploadMultipartForm(transactionId,
                        headers,
                        multipart,
                        multipart2,
                        multipart3,
                        multipart4,
                        multipart5,
                        multipart6,
                        requestHeader.referenceId,
                        requestHeader.transactionId)
                .enqueue(new ApiCallback<JsonElement>() {
                    @Override
                    public final void onFailure(ApiCall<JsonElement> call, Throwable throwable) {
                        // Any failure before a response arrives, such as a timeout, is reported as
                        // code 12 with a fixed retry message.
                        HVAadhaarOfflineError hvAadhaarOfflineError = new HVAadhaarOfflineError();
                        hvAadhaarOfflineError.errorCode = 12;
                        hvAadhaarOfflineError.errorMessage = "There was a problem with the server. Please try again";
                        ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError);
                    }

                    @Override
                    public final void onResponse(ApiCall<JsonElement> retrofitCall, ApiCallResponse<JsonElement> response) {
                        // A successful response whose body is null or serialises to an empty
                        // string is reported as code 2, like an unparseable body.
                        if (response.isSuccessful()) {
                            JsonElement jsonElement = (JsonElement) response.body;
                            if (jsonElement != null) {
                                try {
                                    if (!jsonElement.toString().isEmpty()) {
                                        // JSONObject needs a JSON object; a body that is valid
                                        // JSON but an array or a bare value throws JSONException
                                        // and ends up as code 2.
                                        JSONObject jSONObject = new JSONObject(jsonElement.toString());
                                        ((OfflineKycCallback) offlineKycCallback).onSuccess(jSONObject);
                                    } else {
                                        throw new JSONException("Empty response body");
                                    }
                                } catch (JSONException e) {
                                    HVAadhaarOfflineError hvAadhaarOfflineError = new HVAadhaarOfflineError();
                                    hvAadhaarOfflineError.errorCode = 2;
                                    hvAadhaarOfflineError.errorMessage = "Could not parse json response";
                                    ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError);
                                }
                            } else {
                                HVAadhaarOfflineError hvAadhaarOfflineError = new HVAadhaarOfflineError();
                                hvAadhaarOfflineError.errorCode = 2;
                                hvAadhaarOfflineError.errorMessage = "Could not parse json response";
                                ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError);
                            }
                        } else {
                            // For an HTTP error, the error body is read as JSON and the HTTP
                            // status becomes the error code, e.g. a 400 with {"error":"bad share
                            // code"} gives code 400 and that message.
                            ResponseBody responseBody = (ResponseBody) response.errorBody;
                            if (responseBody != null) {
                                try {
                                    JSONObject jSONObject = new JSONObject(responseBody.string());
                                    int code = response.code();
                                    // optString returns an empty string when the body has no
                                    // "error" field.
                                    String optString = jSONObject.optString("error");
                                    HVAadhaarOfflineError hvAadhaarOfflineError = new HVAadhaarOfflineError();
                                    hvAadhaarOfflineError.errorCode = code;
                                    hvAadhaarOfflineError.errorMessage = optString;
                                    ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError);
                                } catch (IOException e) {
                                    HVAadhaarOfflineError hvAadhaarOfflineError2 = new HVAadhaarOfflineError();
                                    hvAadhaarOfflineError2.errorCode = 2;
                                    hvAadhaarOfflineError2.errorMessage = "Could not parse json response";
                                    ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError2);
                                } catch (JSONException e) {
                                    HVAadhaarOfflineError hvAadhaarOfflineError3 = new HVAadhaarOfflineError();
                                    hvAadhaarOfflineError3.errorCode = 2;
                                    hvAadhaarOfflineError3.errorMessage = "Could not parse json response";
                                    ((OfflineKycCallback) offlineKycCallback).onError(hvAadhaarOfflineError3);
                                }
                            }
                        }
                    }
                });
    }
}
