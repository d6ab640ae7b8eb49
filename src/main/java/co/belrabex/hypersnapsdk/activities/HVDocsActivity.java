package co.belrabex.hypersnapsdk.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.listeners.CaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

/**
 * The document capture screen, started with the capture's HVDocConfig as the "hvDocConfig" extra.
 * There is no camera to capture with here: the screen reports ERROR_CAMERA_NOT_AVAILABLE to the
 * completion handler and closes.
 */
public class HVDocsActivity extends AppCompatActivity {
    public static final int ERROR_CAMERA_NOT_AVAILABLE = 4;

    /** Told how the capture that is started next ends; set before the screen is started. */
    public static CaptureCompletionHandler completionHandler;

    /** Reports the capture's end to the completion handler, once. */
    public static void finishWithResult(HVError error, HVResponse response) {
        CaptureCompletionHandler handler = completionHandler;
        completionHandler = null;
        if (handler != null) {
            handler.onResult(error, response);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishWithResult(new HVError(ERROR_CAMERA_NOT_AVAILABLE, "Document capture is not available on this device"), null);
        finish();
    }
}
