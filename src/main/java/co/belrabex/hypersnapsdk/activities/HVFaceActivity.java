package co.belrabex.hypersnapsdk.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.listeners.CaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

/**
 * The face (selfie) capture screen. There is no camera to capture with here: the screen reports
 * HVDocsActivity.ERROR_CAMERA_NOT_AVAILABLE to the completion handler and closes.
 */
public class HVFaceActivity extends AppCompatActivity {

    private static CaptureCompletionHandler completionHandler;

    /** Starts a face capture with the config; the handler is told how it ends. */
    public static void start(Context context, HVFaceConfig config, CaptureCompletionHandler handler) {
        completionHandler = handler;
        Intent intent = new Intent(context, HVFaceActivity.class);
        intent.putExtra("hvFaceConfig", config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptureCompletionHandler handler = completionHandler;
        completionHandler = null;
        if (handler != null) {
            handler.onResult(new HVError(HVDocsActivity.ERROR_CAMERA_NOT_AVAILABLE, "Face capture is not available on this device"), null);
        }
        finish();
    }
}
