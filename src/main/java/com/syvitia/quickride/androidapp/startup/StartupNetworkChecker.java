/*
 * Shows a modal network-error dialog with a Try again button and defines the listener that the
 * retry flow reports to. The button hands control to RetryClickListener, which calls onTryAgain
 * and schedules RetryDismissRunnable. That runnable then calls onResponse while still offline or
 * doWhenNetworkCame once data is available. The back key closes the dialog and leaves the screen.
 */
package com.syvitia.quickride.androidapp.startup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

public class StartupNetworkChecker {
    /**
     * For each retry, onTryAgain runs on the click, then exactly one of onResponse or
     * doWhenNetworkCame runs after the delay.
     */
    public interface NetworkRecoveryListener {
        void onTryAgain ();

        void onResponse ();

        void doWhenNetworkCame ();
    }

    public static void displayCustomNetworkNotAvailableErrorDialog(final AppCompatActivity activity, String errorMessage, NetworkRecoveryListener listener) {

        final Dialog dialog = new Dialog(activity);
        // Any failure while building or showing the dialog is caught below, so callers never get
        // an exception from this method.
        try {
            Log.i(StartupNetworkChecker.class.getName(),"Displaying NetworkNotAvailableErrorDialog");
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.low_network_error);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button buttonOk = (Button) dialog.findViewById(R.id.low_nw_err_ok_button);
            // The button label from the layout is replaced in code with Try again.
            buttonOk.setText("Try again");
            buttonOk.setOnClickListener(new RetryClickListener(listener, dialog, activity));
            // The width is 80 percent of the screen, truncated to int; for example, a 1080 px wide
            // screen gives 864 px. The height wraps the content.
            dialog.getWindow().setLayout((int)(0.8* DisplayUtils.getWidthOfTheScreen(activity)), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so neither a touch outside nor the default back handling closes it.
            // The key listener below handles back itself.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                       if(dialog.isShowing())
                            dialog.dismiss();
                        // The home screen navigates up instead of finishing; any other activity is
                        // finished.
                        if (activity instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) activity).navigateUp();
                        else
                            activity.finish();

                    }
                    // Returning false leaves the key event unconsumed. For back the dialog is
                    // already dismissed, and other keys pass through unchanged.
                    return false;
                }
            });
            // A dialog is not shown for an activity that is finishing.
            if( !activity.isFinishing())
                dialog.show();
        }catch (Throwable throwable)
        {
            Log.e(StartupNetworkChecker.class.getName(),"Activity is not running"+throwable.toString());
        }


    }
}
