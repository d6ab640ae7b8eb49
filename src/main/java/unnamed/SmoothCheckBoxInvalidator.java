/*
 * Runnable that asks a SmoothCheckBox to redraw; postInvalidate schedules the redraw on the UI
 * thread, so run may be called from any thread.
 */
package unnamed;

import com.syvitia.quickride.androidapp.commutePass.utils.SmoothCheckBox;

public final class SmoothCheckBoxInvalidator implements Runnable {
    public final SmoothCheckBox checkBox;

    public SmoothCheckBoxInvalidator(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.checkBox.postInvalidate();
    }
}
