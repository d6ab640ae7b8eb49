/*
 * Base class for car screens. It registers itself as its own lifecycle observer, installs a back
 * handler on each start and removes it on stop. Back finishes this screen, or the whole car app
 * when finishOnBackPressed is set. A timeout is armed only after setScreenTimeOut creates the
 * handler; each onGetTemplate then reschedules screenTimeOutRunnable 10 s ahead, and onStop clears
 * the pending work.
 */
package com.syvitia.quickride.androidapp.car.auto;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Template;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.TaskDispatcher;

public abstract class QuickRideBaseScreen extends Screen implements DefaultLifecycleObserver {

    public boolean finishOnBackPressed = false;
    /**
     * Null means the timeout is off; setScreenTimeOut creates it.
     */
    public Handler handler = null;
    public final Runnable screenTimeOutRunnable = new TaskDispatcher(this, 11);
    private OnBackPressedCallback onBackPressedCallback = null;

    public QuickRideBaseScreen(@NonNull CarContext carContext) {
        super(carContext);
        // Needed for the onStart and onStop overrides below to receive lifecycle events.
        getLifecycle().addObserver(this);
    }

    public void setFinishOnBackPressed(boolean finishOnBackPressed) {
        this.finishOnBackPressed = finishOnBackPressed;
    }

    @Nullable
    @Override
    public Template onGetTemplate() {
        // restart the screen timeout each time the template is rebuilt
        if (handler != null) {
            handler.removeCallbacks(screenTimeOutRunnable);
            // For example, rebuilds at 0 s and 6 s move the timeout from 10 s to 16 s.
            handler.postDelayed(screenTimeOutRunnable, 10000);
        }
        // Subclasses supply the real template; this version returns null.
        return null;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        OnBackPressedDispatcher onBackPressedDispatcher = getCarContext().getOnBackPressedDispatcher();
        // Removing the previous callback keeps repeated starts from adding duplicates.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(finishOnBackPressed) {
                    // asks the host to close the whole car app
                    getCarContext().finishCarApp();
                }else {
                    finish();
                }
            }
        };
        onBackPressedDispatcher.addCallback(onBackPressedCallback);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
        if (handler != null) {
            handler.removeCallbacks(screenTimeOutRunnable);
            handler.removeCallbacks(null);
            // Removes every pending callback and message on this handler, including the timeout.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    /**
     * Must be called before onGetTemplate for the timeout to be scheduled; the handler runs on the
     * main looper.
     */
    public void setScreenTimeOut() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void screenTimeOut() {

    }
}
