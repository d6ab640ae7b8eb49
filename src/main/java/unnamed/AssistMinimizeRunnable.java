/*
 * When run, puts the given browser fragment into its minimized assist state. It sets the
 * fragment's flag B, stops its countdown timer p0, hides n0 and shows o0. It then records the
 * change through P when P is set. Run it on the UI thread, since it changes view visibility.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;
import easypay.appinvoke.utils.AssistLogs;

public final class AssistMinimizeRunnable implements Runnable {
    public final EasypayBrowserFragment fragment;

    public AssistMinimizeRunnable(EasypayBrowserFragment easypayBrowserFragment) {
        this.fragment = easypayBrowserFragment;
    }

    @Override
    public final void run() {
        EasypayBrowserFragment easypayBrowserFragment = this.fragment;
        easypayBrowserFragment.B = true;
        CountDownTimer countDownTimer = easypayBrowserFragment.p0;
        // p0 may not exist yet, and without this check run would throw before the views are
        // updated.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        easypayBrowserFragment.n0.setVisibility(View.GONE);
        easypayBrowserFragment.o0.setVisibility(View.VISIBLE);
        if (easypayBrowserFragment.P != null) {
            GAEventManager gAEventManager = easypayBrowserFragment.P;
            String str = "isAssistMinimized";
            Boolean bool = true;
            gAEventManager.a.put(str, bool);
            String str2 = "AssistAnalytics:isAssistMinimized:" + bool;
            AssistLogs.a(gAEventManager, str2);
        }
    }
}
