/*
 * Shows a modal dialog with the verify_matched_user text and a dont_show checkbox. If the box is
 * ticked, either button stores the choice for the given user id in UserDataCache. The button then
 * calls the listener's primary or secondary action and cancels the dialog. Cancelling hides the
 * keyboard and, when requested, navigates up in the home activity. Any failure while building or
 * showing the dialog is logged and not passed on.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public class VerifyValidationDialog {

    /**
     * userId is the key the checkbox choice is stored under; a true navigateUpOnCancel needs
     * activity to be a QuickRideHomeActivity, because the cancel listener casts it.
     */
    public static void displayVerificationCheckDialog(final AppCompatActivity activity, final long userId,
                                                             final QuickRideModalDialog.ModelDialogActionListener actionListener, final boolean navigateUpOnCancel) {
        final Dialog completeRidesCheckDialog = new Dialog(activity);
        try {
            Resources resources = activity.getResources();
            completeRidesCheckDialog.requestWindowFeature(1);
            completeRidesCheckDialog.setContentView(R.layout.model_dialogue_with_checkbox);
            completeRidesCheckDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView label = completeRidesCheckDialog.findViewById(R.id.model_dialogue_title);
            label.setText(resources.getString(R.string.verify_matched_user));

            final CheckBox dontShowCheckbox = completeRidesCheckDialog.findViewById(R.id.dont_show_checkbox);
            // Every showing starts unticked, and only a tick present when a button is pressed is
            // stored.
            dontShowCheckbox.setChecked(false);

            //OK Button.........................
            Button ok = completeRidesCheckDialog.findViewById(R.id.positive_button);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The choice is only ever stored as true, so leaving the box unticked writes
                    // nothing.
                    if(dontShowCheckbox.isChecked()){
                        UserDataCache.getCacheInstance().updateVerifyDialogStatus(true, String.valueOf(userId));
                    }
                    // The listener runs before cancel, so its action happens before the cancel
                    // listener hides the keyboard and navigates.
                    actionListener.doPrimaryAction();
                    // cancel is used here rather than dismiss, so the cancel listener below also
                    // runs after either button.
                    completeRidesCheckDialog.cancel();
                }
            });

            Button cancel = completeRidesCheckDialog.findViewById(R.id.negative_button);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dontShowCheckbox.isChecked()){
                        UserDataCache.getCacheInstance().updateVerifyDialogStatus(true, String.valueOf(userId));
                    }
                    actionListener.doSecondaryAction();
                    completeRidesCheckDialog.cancel();
                }
            });
            // The width is 90% of the screen, for example 972 on a width of 1080, and the height
            // wraps the content.
            completeRidesCheckDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The back key and taps outside cannot close the dialog, so the two buttons are the
            // only way out.
            completeRidesCheckDialog.setCancelable(false);
            completeRidesCheckDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    KeyBoardUtil.cancelKeyBoard(activity);
                    if(navigateUpOnCancel) {
                        ((QuickRideHomeActivity) activity).navigateUp();
                    }
                }
            });
            DialogUtils.getAppPopupDialogAction().showDialog(activity, completeRidesCheckDialog);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog", "displayNextStepAlertDialog failed", t);
        }
    }
}
