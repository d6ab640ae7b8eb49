/*
 * Non-cancelable dialog that shows a progress indicator over an activity, which it holds only
 * through a weak reference. The constructors inflate a layout whose image is cycled through three
 * drawables by a self-reposting Handler task. The bazaary and review-and-pay methods instead swap
 * other layouts into an already built dialog. show() and dismiss() check the activity first and
 * log any failure instead of throwing, and the back key notifies an optional listener and then
 * dismisses unless that was switched off.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

import java.lang.ref.WeakReference;

public class ProgressDialog extends Dialog {

    public final String logTag = ProgressDialog.class.getCanonicalName();
    /**
     * The two layout-swapping methods replace this reference, so show() and dismiss() check
     * whichever activity was passed last.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public ImageView progressImage;
    /**
     * When true, which is the default, the back key dismisses the dialog after the listener runs.
     */
    public boolean backPressRemovable = true;
    public OnBackPressListener backPressListener;

    /**
     * Cycles the image through the frames every 2000 ms by reposting itself. It stops only once
     * the image or the handler has been garbage collected, because both are held weakly.
     */
    public static class QuickRideProgressBarDisplayTask implements Runnable{
        public WeakReference<ImageView> imageRef = null;
        public WeakReference<Handler> handlerRef = null;
        public int frameIndex = 0;
        public final int[] frames = new int[]{R.drawable.share, R.drawable.save_i, R.drawable.smile};
        public QuickRideProgressBarDisplayTask(ImageView image, Handler progressBarHandler){
            this.imageRef = new WeakReference<>(image);
            this.handlerRef = new WeakReference<>(progressBarHandler);
        }

        @Override
        public void run() {
            ImageView image = imageRef.get();
            Handler handler = handlerRef.get();
            if(image == null || handler == null){
                return;
            }
            image.setImageResource(frames[frameIndex]);
            frameIndex++;
            // Wraps the index: with three frames it goes 0, 1, 2, then back to 0.
            if(frameIndex > (frames.length - 1)){
                frameIndex = 0;
            }
            handler.postDelayed(this, 2000);
        }
    }

    /**
     * Must run on a thread with a Looper, since the no-argument Handler binds to the current
     * thread's looper.
     */
    public ProgressDialog(AppCompatActivity context) {
        super(context, R.style.TransparentProgressDialog);
        activityRef = new WeakReference<>(context);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        setCancelable(false);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(R.layout.quick_progress,null,false);
        progressImage = (ImageView)layoutView.findViewById(R.id.model_progress);
        backPressRemovable = backPressRemovable;
        Handler progresshandler = new Handler();
        // A delay of 0 shows the first frame on the next pass of that looper, after the
        // constructor returns.
        progresshandler.postDelayed(new QuickRideProgressBarDisplayTask(progressImage, progresshandler),0);

        try {
            // A setContentView failure is only logged, so the constructor still returns a dialog.
            setContentView(layoutView);
        } catch (Throwable t) {
            Log.e(logTag, t.toString());
        }

    }

    /**
     * Same steps as the constructor above, except that the window gravity is left as the theme
     * sets it.
     */
    public ProgressDialog(AppCompatActivity context,boolean  flag) {
        super(context, R.style.TransparentProgressDialog);
        activityRef = new WeakReference<>(context);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        getWindow().setAttributes(wlmp);
        setTitle(null);
        setCancelable(false);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(R.layout.quick_progress,null,false);
        progressImage = (ImageView)layoutView.findViewById(R.id.model_progress);
        backPressRemovable = backPressRemovable;
        Handler progresshandler = new Handler();
        progresshandler.postDelayed(new QuickRideProgressBarDisplayTask(progressImage, progresshandler),0);

        try {
            setContentView(layoutView);
        } catch (Throwable t) {
            Log.e(logTag, t.toString());
        }

    }

    @Override
    public void show() {
        try {
            Activity activity = activityRef.get();
            // Showing a dialog for a finished or finishing activity fails, so the call is skipped
            // in that case; anything else thrown is logged.
            if(activity != null && !activity.isFinishing()) {
                super.show();
                if(progressImage != null){
                    progressImage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable t){
            Log.e(logTag,"show() failed",t);
        }
    }

    /** Closes the dialog when it is showing. */
    public void dismissDialog() {
        // Calls dismiss() only for a dialog currently on screen.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        try {
            Activity activity = activityRef.get();
            // super.dismiss() runs only while the activity is still referenced; once it has been
            // collected, the window is not touched.
            if (activity != null) {
                super.dismiss();
                if (progressImage != null) {
                    progressImage.setVisibility(View.GONE);
                }
            }
            // Cleared on every call, so after any dismiss a later show() no longer changes the
            // image's visibility.
            progressImage = null;
        } catch (Throwable t){
            Log.e(logTag,"dismiss failed", t);
        }
    }

    @Override
    public void onBackPressed() {
        if(backPressListener != null){
            backPressListener.onBackPressed();
        }

        if(backPressRemovable)
        {dismiss();}
    }

    public void setOnBackPressedListener(OnBackPressListener backPressListener){
        this.backPressListener = backPressListener;
    }

    public interface OnBackPressListener{
        void onBackPressed();
    }

    public void setOnBackPressedRemovable(boolean backPressRemovable){
        this.backPressRemovable = backPressRemovable;
    }

    /**
     * Reconfigures this dialog in place with a centered Lottie layout and rebinds it to the given
     * activity.
     */
    public void bazaaryProgressDialog(AppCompatActivity context){
        activityRef = new WeakReference<>(context);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlmp);
        setCancelable(false);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(R.layout.bazaary_progress_dialog,null,false);
        LottieAnimationView bazaaryProgressAnimationView = layoutView.findViewById(R.id.bazaary_progress_animation);
        // The animation is started here and again by the posted task, which runs after the current
        // message on this thread's looper. A repeat count of 20 means one play plus 20 repeats.
        bazaaryProgressAnimationView.playAnimation();
        bazaaryProgressAnimationView.setRepeatCount(20);
        Handler progressAnimationStartHandler = new Handler();
        progressAnimationStartHandler.post(new LottieStartTask(bazaaryProgressAnimationView));
        try {
            setContentView(layoutView);
        } catch (Throwable t) {
            Log.e(logTag, t.toString());
        }
    }

    public void reviewAndPayProgressDialog(AppCompatActivity context) {
        activityRef = new WeakReference<>(context);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        // Places the window at the bottom-right corner instead of the center; this layout gets no
        // animation task.
        wlmp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getWindow().setAttributes(wlmp);
        setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = inflater.inflate(R.layout.bazaary_review_and_pay_progress, null, false);

        try {
            setContentView(layoutView);
        } catch (Throwable t) {
            Log.e(logTag, t.toString());
        }
    }
}
