package co.belrabex.hypersnapsdk.listeners;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

/**
 * Told how a document or face capture ended: an error, or the capture's response.
 */
public interface CaptureCompletionHandler {
    void onResult(HVError error, HVResponse response);
}
