/*
 * Stand-in for com.github.ybq.android.spinkit.SpinKitView of the SpinKit loading-indicator
 * library (com.github.ybq:Android-SpinKit), which no registry serves. The app only shows and
 * hides it: here it is the platform's indeterminate progress spinner.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
