/*
 * Declares a callback-based contract for sending an upload request with its headers to a given
 * URL. The result comes back through OfflineKycCallback as either an error object or a JSON
 * response, and upload only forwards to verifyAadhaarOffline.
 */
package unnamed;

import app.aadhaar.model.UploadRequest;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineError;

import org.json.JSONObject;

public interface OfflineKycService {

    void verifyAadhaarOffline(String url, UploadRequest uploadRequest, RequestHeader requestHeader, OfflineKycCallback offlineKycCallback);

    /**
     * Sends the upload to url; the same as verifyAadhaarOffline.
     */
    default void upload(String url, UploadRequest uploadRequest, RequestHeader requestHeader, OfflineKycCallback offlineKycCallback) {
        verifyAadhaarOffline(url, uploadRequest, requestHeader, offlineKycCallback);
    }

    interface OfflineKycCallback {
        void onError(HVAadhaarOfflineError error);

        void onSuccess(JSONObject response);
    }

}
