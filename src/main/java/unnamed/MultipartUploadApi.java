/*
 * Retrofit interface for a multipart POST to a caller-supplied URL with caller-supplied headers.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * An interface to make multipart api call for uploading files and fields
 */
public interface MultipartUploadApi {

    /**
     * Sends up to six file parts plus text fields named referenceId and transactionId. Retrofit
     * leaves out parts passed as null, so fewer than six files can be sent.
     */
    @Multipart
    @POST
    ApiCall<JsonElement> uploadMultipartForm(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartBody.Part file1,
                                             @Part MultipartBody.Part file2,
                                             @Part MultipartBody.Part file3,
                                             @Part MultipartBody.Part file4,
                                             @Part MultipartBody.Part file5,
                                             @Part MultipartBody.Part file6,
                                             @Part("referenceId") String referenceId,
                                             @Part("transactionId") String transactionId);

}
