/*
 * Shows a reminder dialog over the current activity saying the named person called, with a
 * call-back button and a close icon. The message takes the caller's name from the call log info.
 * The call-back button calls the driver by the log's user id, tagged with the passenger's taxi
 * type and trip id.
 */
package com.syvitia.quickride.androidapp.notification;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.MissedCallRemainderHighAlertBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.calllog.TaxiRideCallLogInfo;

import org.shadow.apache.commons.lang3.StringUtils;

public class MissedCallHighAlertDialog {
    public static void show(TaxiRideCallLogInfo logInfo, TaxiRidePassenger passenger) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        Dialog missedCallDialog = new Dialog(currentActivity);
        missedCallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // View binding inflates the layout, so the reminder text and buttons are reached as
        // binding fields.
        MissedCallRemainderHighAlertBinding binding = MissedCallRemainderHighAlertBinding.inflate(currentActivity.getLayoutInflater());
        // The caller's name gets its first letter upper-cased before being put into the missed
        // call string.
        String missedCallMessage = currentActivity.getResources().getString(R.string.missed_call_msg, StringUtils.capitalize(logInfo.getUserName()));
        binding.callReminderText.setText(missedCallMessage);
        missedCallDialog.setContentView(binding.getRoot());
        // A transparent window background leaves only the inflated layout visible around the
        // content.
        missedCallDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen, for example 972 px on a 1080 px screen, and height follows
        // the content.
        missedCallDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(currentActivity)* .90), ViewGroup.LayoutParams.WRAP_CONTENT);
        missedCallDialog.setCancelable(true);
        // Shown only while the activity is not finishing; the listeners below are attached either
        // way.
        if (!currentActivity.isFinishing()) {
            missedCallDialog.show();
        }

        binding.callBack.setOnClickListener(view -> {
            missedCallDialog.dismiss();
            // The dialog closes before the call starts; the call reference is the taxi type, a
            // hyphen and the passenger trip id.
            CallUtils.getInstance().makeCallForTaxiDriver(String.valueOf(logInfo.getUserId()), currentActivity, "Taxi", passenger.getTaxiType() + "-" + passenger.getId());
        });

        // The close icon dismisses through DialogDismissClickListener, which stores 3 as its
        // source.
        binding.icCancel.setOnClickListener(new DialogDismissClickListener(missedCallDialog, 3));
    }

    /**
     * Closes the reminder when its close icon is tapped.
     */
    public static final class DialogDismissClickListener implements android.view.View.OnClickListener {
        public final Dialog dialog;
        public final int source;

        public DialogDismissClickListener(Dialog dialog, int source) {
            this.dialog = dialog;
            this.source = source;
        }

        @Override
        public void onClick(android.view.View v) {
            dialog.dismiss();
        }
    }
}
