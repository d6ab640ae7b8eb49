package com.syvitia.quickride.androidapp.util;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * The progress dialog shown while an action is processed. There is one per activity: asking again
 * from the same activity returns the same dialog, so a second show() does not stack another one.
 * The back key closes it. The dialog is held weakly, so it does not keep a finished activity.
 */
public class ActionProcessDialog extends ProgressDialog {

    public static WeakReference<ActionProcessDialog> instanceRef = new WeakReference<>(null);

    public ActionProcessDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static synchronized ActionProcessDialog getInstance(AppCompatActivity activity) {
        ActionProcessDialog instance = instanceRef.get();
        if (instance == null || instance.activityRef.get() != activity) {
            instance = new ActionProcessDialog(activity);
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }
}
