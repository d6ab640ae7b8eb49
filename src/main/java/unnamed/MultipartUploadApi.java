package unnamed;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * An interface to make multipart api call for uploading files and fields
 */
public interface MultipartUploadApi {

    /**
     * The URL and headers come with each call. Six file parts plus referenceId and transactionId
     * go out as a single multipart POST.
     */
    @Multipart
    @POST
    ApiCall<JsonElement> uploadMultipartForm(@Url String url, @HeaderMap Map<String, String> headers, @EncodedParam MultipartBody.Part file1,
                                             @EncodedParam MultipartBody.Part file2,
                                             @EncodedParam MultipartBody.Part file3,
                                             @EncodedParam MultipartBody.Part file4,
                                             @EncodedParam MultipartBody.Part file5,
                                             @EncodedParam MultipartBody.Part file6,
                                             @Field("referenceId") String referenceId,
                                             @Field("transactionId") String transactionId);

}
