/*
 * On click, closes the document instruction activity with result code 10. Before that, when test
 * mode is on and an event tracker exists, it logs the value returned by the activity's g.b() as
 * the instruction-screen-closed time.
 */
package unnamed;

import android.view.View;

import co.belrabex.hypersnapsdk.activities.HVDocInstructionActivity;

public final class DocInstructionClickListener implements View.OnClickListener {

    public final HVDocInstructionActivity activity;

    public DocInstructionClickListener(HVDocInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isTestEnabled = HvSdkInstance.getInstance().isTestEnabled;
        if (isTestEnabled && HvSdkInstance.getInstance().eventTracker != null) {
            long elapsedTime = activity.g.b();
            HvSdkInstance.getInstance().eventTracker.logInstructionScreenClosed(elapsedTime);
        }
        // The result is set before finish so the caller receives 10.
        activity.setResult(10);
        activity.finish();
    }
}
