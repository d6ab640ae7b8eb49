/*
 * Delivers a stopped-typing event: for type 0 it hands the last edited text to the shared watcher
 * once the recorded last change is more than 500 ms old, and any other type does nothing.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;

import com.syvitia.quickride.androidapp.util.textchange.TextChangeListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ChangeCheckRunnable implements Runnable {
    public final int type;

    public ChangeCheckRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Handler handler = TextChangeListener.handler;
                // The test is strictly greater: with the last change at 1000 ms, a run at 1500
                // does nothing and one at 1501 delivers; a run that comes too early just returns
                // without rescheduling itself.
                if (System.currentTimeMillis() > TextChangeListener.lastChangeTime + 500L) {
                    Editable lastEditable = TextChangeListener.lastEditable;
                    // Not kept once delivered: its spans reach the view and so the activity.
                    TextChangeListener.lastEditable = null;
                    TextChangeListener.watcher.onStoppedTyping(lastEditable);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
