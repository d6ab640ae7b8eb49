/*
 * Builds and shows a non-cancelable, untitled dialog asking the user to upgrade. The caller
 * supplies the title and body text and a listener for the single button.
 */
package com.syvitia.quickride.androidapp.upgrade;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public class UpgradeDialog {

    private static final String LOG_TAG = UpgradeDialog.class.getName();

    /**
     * Returns the dialog even when it was not shown because the activity is finishing, and returns
     * null if any setup step throws, so callers must check for null.
     */
    public static Dialog displayUserToUpgradeApp(final AppCompatActivity activity, final String title, String body, final QuickRideModalDialog.InfoDialogActionListener actionListener) {
        Dialog updateAlertDialog = new Dialog(activity);
        try {
            Log.i(LOG_TAG, "Displaying Dialog toUser ToUpgradeApp");
            updateAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updateAlertDialog.setContentView(R.layout.update_required_alert);
            // The transparent window background leaves only the inflated layout's own drawing
            // visible.
            updateAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView body_text = updateAlertDialog.findViewById(R.id.update_status_alert_body);
            body_text.setText(body);
            TextView title_text = updateAlertDialog.findViewById(R.id.update_title);
            title_text.setText(title);
            Button upgrade_button = updateAlertDialog.findViewById(R.id.update_button);
            // The button only calls the listener and does not dismiss the dialog itself.
            upgrade_button.setOnClickListener(view -> actionListener.doAction());
            double width = DisplayUtils.getWidthOfTheScreen(activity);
            // Width is 90% of the screen, e.g. 1080 px gives (int) 972.0 = 972 px, while height
            // wraps the content.
            updateAlertDialog.getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            // Back presses and outside touches cannot close it; only code holding the returned
            // dialog can.
            updateAlertDialog.setCancelable(false);
            if (!activity.isFinishing()) {
                updateAlertDialog.show();
            }
            return updateAlertDialog;
        } catch (Throwable e) {
            Log.e(LOG_TAG, "displayUserToUpgradeApp failed", e);
            return null;
        }
    }

}
