/*
 * Tests the SOS countdown dialog with a listener that writes "emergency" into a shared events list
 * when the timer finishes and "closed" when the emergency is cancelled. showSos shows the dialog,
 * runs pending transactions and idles the main looper, so dialogView exists when it returns. The
 * test moves the countdown by advancing the main looper by set amounts of time.
 */
package com.syvitia.quickride.androidapp.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** SOS: the 3-second countdown counts down and then starts the emergency; cancelling it in time starts nothing. */
@RunWith(RobolectricTestRunner.class)
public class SosEmergencyDialogTest {

    /**
     * Shared by both dialogs in the test; it is cleared before the second one so each phase is
     * checked alone.
     */
    private final List<String> events = new ArrayList<>();

    private SosEmergencyDialog showSos(AppCompatActivity activity) {
        SosEmergencyDialog sos = new SosEmergencyDialog(new SosEmergencyDialog.OnFinishTimer() {
            @Override
            public void onFinishTimerCount() {
                events.add("emergency");
            }

            @Override
            public void onCancelEmergency() {
                events.add("closed");
            }
        });
        sos.show(activity.getSupportFragmentManager(), SosEmergencyDialog.TAG);
        // Runs the show transaction at once, so the dialog's view is built before the test reads
        // it.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sos;
    }

    @Test
    public void theCountdownEndsInTheEmergencyAndCancellingStopsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SosEmergencyDialog sos = showSos(activity);
        TextView timer = sos.dialogView.findViewById(R.id.timer_tv);
        // The countdown starts at "3", and 1000 ms later it shows "2".
        assertEquals("3", timer.getText().toString());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("2", timer.getText().toString());
        // Another 3000 ms brings the total to 4 s, past the end of the countdown.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(events.toString(), events.contains("emergency"));

        events.clear();
        SosEmergencyDialog cancelled = showSos(activity);
        cancelled.dialogView.findViewById(R.id.cancle_emergency_alert_button).performClick();
        // 5000 ms is longer than the whole countdown; the list holds only "closed", so cancelling
        // stopped the timer before it could start the emergency.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals("[closed]", events.toString());
    }
}
