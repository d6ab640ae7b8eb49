/*
 * Click listener base that drops any click arriving less than 1500 ms after the last accepted one,
 * measured with SystemClock.uptimeMillis, and passes all other clicks to onSingleClick. wrap gives
 * any plain listener the same guard, and each wrapped listener keeps its own timer.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener
{
    private static final long CLICK_TIME_INTERVAL = 1500;
    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;

        // Only accepted clicks move lastClickTime, so ignored taps do not extend the window.
        // Example: after a click accepted at 10000 ms, a tap at 11000 is dropped and one at 11600
        // is passed on.
        if (elapsedTime < CLICK_TIME_INTERVAL) {
            Log.d(OnSingleClickListener.class.getName(),"Clicked too quickly : ignored");
            return;
        }
        lastClickTime = currentClickTime;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);


    public static View.OnClickListener wrap(View.OnClickListener onClickListener)
    {
        return new OnSingleClickListener()
        {
            @Override
            public final void onSingleClick(View v)
            {
                onClickListener.onClick(v);
            }
        };
    }
}
