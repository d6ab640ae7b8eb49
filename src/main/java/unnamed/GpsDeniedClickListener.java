/*
 * Dialog button handler used when GPS access is denied. It reports an HVError with code 33 through
 * the face capture callback taken from the shared holder's first value, and then finishes the face
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import co.belrabex.hypersnapsdk.activities.HVFaceActivity;
import co.belrabex.hypersnapsdk.objects.HVError;

public final class GpsDeniedClickListener implements DialogInterface.OnClickListener {
    public final HVFaceActivity activity;

    public GpsDeniedClickListener(HVFaceActivity hVFaceActivity) {
        this.activity = hVFaceActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HVError hVError = new HVError(33, "GPS access denied by user");
        FaceCaptureCallback faceCaptureCallback = (FaceCaptureCallback) DelegatingHolder.getInstance().first;
        HVFaceActivity.z(faceCaptureCallback, hVError);
        // The activity is closed only after the error has been handed to the callback.
        this.activity.finish();
    }
}
