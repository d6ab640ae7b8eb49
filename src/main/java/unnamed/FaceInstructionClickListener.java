/*
 * Closes the face instruction screen on click. When tracking is enabled and a tracker exists, the
 * time elapsed on the screen is logged first. The activity is then finished with result code 2.
 */
package unnamed;

import android.view.View;

import co.belrabex.hypersnapsdk.activities.HVFaceInstructionActivity;

public final class FaceInstructionClickListener implements View.OnClickListener {
    public final HVFaceInstructionActivity activity;

    public FaceInstructionClickListener(HVFaceInstructionActivity hVFaceInstructionActivity) {
        this.activity = hVFaceInstructionActivity;
    }

    @Override
    public final void onClick(View view) {
        HvSdkInstance e = HvSdkInstance.getInstance();
        HVFaceInstructionActivity hVFaceInstructionActivity = this.activity;
        if (e.trackingEnabled && HvSdkInstance.getInstance().tracker != null) {
            HvSdkInstance.getInstance().tracker.logInstructionClosed(hVFaceInstructionActivity.g.getElapsedTime());
        }
        // The result is set before finish so the launching screen receives code 2.
        hVFaceInstructionActivity.setResult(2);
        hVFaceInstructionActivity.finish();
    }
}
