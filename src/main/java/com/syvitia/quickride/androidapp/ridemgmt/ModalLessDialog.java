/*
 * Non-modal dialog shown near the bottom of the screen that lets touches pass to the activity
 * behind it and closes itself after a delay. Each display method inflates its layout, sets a
 * message and an underlined link, and posts a delayed dismiss task. It then wires the link to a
 * click listener and shows the dialog through DialogUtils. The two methods differ only in layout
 * and in using the Short or LowBalance helper classes.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DialogUtils;

public class ModalLessDialog extends Dialog {
    /**
     * Delays in milliseconds, meant to be passed as duration to the display methods.
     */
    public static int SHORT_DURATION = 8000; //8 seconds
    public static int LONG_DURATION = 12000; //12 seconds

    public interface ModalLessDialogListener{
        void doWhenClicked();
        void doWhenDisAppeared();
    }

    public ModalLessDialog(Context context) {
        super(context);
    }

    public void displayModalLessDialog(AppCompatActivity activity, String msg,String msgLink, int duration,
                                ModalLessDialogListener listener) {
        // This must precede setContentView, because requesting a window feature after content is
        // added throws. Each instance therefore supports a single display call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_less_dialog);
        TextView messageText = (TextView) findViewById(R.id.message_text);
        TextView messageTextLink = (TextView) findViewById(R.id.message_text_link);
        SpannableString content = new SpannableString(msgLink);
        // Underlines the whole link text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        messageTextLink.setText(content);
        messageText.setText(msg);

        final Dialog dialogForRunnable = this;
        final AppCompatActivity activityForRunnable = activity;
        // new Handler() binds to the calling thread's looper, so this method must run on a thread
        // with a looper, normally the main thread.
        Handler pendingJobsHandler = new Handler();
        // If the dialog is closed before the delay ends, the task finds it not showing and skips
        // the disappear callback.
        pendingJobsHandler.postDelayed(new ShortDismissTask(dialogForRunnable,activityForRunnable,listener),duration);
        messageTextLink.setOnClickListener(new ShortDialogClickListener(listener,dialogForRunnable));

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the window behind, while
        // FLAG_WATCH_OUTSIDE_TOUCH still delivers ACTION_OUTSIDE so onTouchEvent can dismiss.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        // verticalMargin is a fraction of the screen height, so 0.30 lifts the bottom-aligned
        // dialog by 30 percent of it.
        getWindow().getAttributes().verticalMargin=0.30f;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,this);
    }

    /**
     * Follows the same steps as displayModalLessDialog, with the low-balance layout and the
     * LowBalance dismiss and click helpers.
     */
    public void lowBalancedisplayModalLessDialog(AppCompatActivity activity, String msg, String msgLink, int duration,
                                          ModalLessDialogListener listener) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.low_balance_modal_less_dialog);
        TextView messageText = (TextView) findViewById(R.id.message_text);
        TextView messageTextLink = (TextView) findViewById(R.id.message_text_link);
        SpannableString content = new SpannableString(msgLink);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        messageTextLink.setText(content);
        messageText.setText(msg);

        final Dialog dialogForRunnable = this;
        final AppCompatActivity activityForRunnable = activity;
        Handler pendingJobsHandler = new Handler();
        pendingJobsHandler.postDelayed(new LowBalanceDismissTask(dialogForRunnable,activityForRunnable,listener),duration);
        messageTextLink.setOnClickListener(new LowBalanceClickListener(listener,dialogForRunnable));

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        getWindow().getAttributes().verticalMargin=0.30f;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // An outside touch dismisses the dialog without calling either listener callback.
            // Exceptions are swallowed, and the event still reaches the base class.
            if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                dismiss();
            }
        }catch (Exception e){
        }
        return super.onTouchEvent(event);
    }

}
