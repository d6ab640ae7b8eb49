package unnamed;

import android.content.Context;

import app.aadhaar.api.AadhaarUploader;

import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineConfig;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineManager;

/**
 * State of one offline Aadhaar upload screen: the application context, the config it was opened
 * with, the callbacks to report to, and the service that sends the upload.
 */
public final class UploadController {
    public final Context context;
    public final OfflineKycService client;
    public HVAadhaarOfflineConfig config;
    public HVAadhaarOfflineManager.OfflineCallback offlineCallback;
    public HVAadhaarOfflineManager.UploadListener uploadListener;

    public UploadController(Context context) {
        this.context = context;
        // One shared uploader serves every screen.
        if (AadhaarUploader.instance == null) {
            AadhaarUploader.instance = new AadhaarUploader();
        }
        this.client = AadhaarUploader.instance;
    }
}
