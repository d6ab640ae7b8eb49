/*
 * Declares HTTP calls against an endpoint URL supplied on each call, each returning an ApiCall of
 * raw OkHttp ResponseBody. Every method takes query parameters as a map. The upload methods add
 * one or two MultipartBody.Part images plus a map of extra RequestBody form parts, and the
 * back-flag variants add a part named isBackCamera. postFile sends a single part under @HttpPut,
 * and fetchWithParams is a @HttpGet with no body.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Methods differ only in HTTP annotation, the number of image parts and whether an isBackCamera
 * part is sent; callers build every part and RequestBody themselves.
 */
public interface MultipartUploadApi2 {
    // Basic upload with query parameters
    @HttpPost
    @MultipartRequest
    ApiCall<ResponseBody> uploadImage(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part image,
            @FormPartMap Map<String, RequestBody> bodyParts
    );

    // Upload with boolean flag
    @HttpPost
    @MultipartRequest
    ApiCall<ResponseBody> uploadImageWithBackFlag(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part image,
            @FormPartMap Map<String, RequestBody> bodyParts,
            @FormPart("isBackCamera") RequestBody isBackCamera
    );

    // Upload two images
    @HttpPost
    @MultipartRequest
    ApiCall<ResponseBody> uploadImagePair(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part frontImage,
            @FormPart MultipartBody.Part backImage,
            @FormPartMap Map<String, RequestBody> bodyParts
    );

    // Upload two images with back flag
    @HttpPost
    @MultipartRequest
    ApiCall<ResponseBody> uploadBothImagesWithBackFlag(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part frontImage,
            @FormPart MultipartBody.Part backImage,
            @FormPartMap Map<String, RequestBody> bodyParts,
            @FormPart("isBackCamera") RequestBody isBackCamera
    );

    /**
     * Takes the same parameters and annotations as uploadImagePair, so the two differ only by
     * name.
     */
    @HttpPost
    @MultipartRequest
    ApiCall<ResponseBody> uploadImagePairRetry(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part frontImage,
            @FormPart MultipartBody.Part backImage,
            @FormPartMap Map<String, RequestBody> bodyParts
    );

    // Single file upload
    @HttpPut
    @MultipartRequest
    ApiCall<ResponseBody> postFile(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams,
            @FormPart MultipartBody.Part file
    );

    // Fetch without a body
    @HttpGet

    ApiCall<ResponseBody> fetchWithParams(
            @DynamicUrl String endpoint,
            @ParamMap Map<String, String> queryParams
    );
}
