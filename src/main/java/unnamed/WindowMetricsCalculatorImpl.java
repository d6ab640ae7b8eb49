/*
 * Provides window info as a BlockFlow; each call to windowInfoFlow wraps a new WindowMetricsTask
 * built from this provider and the given activity.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetricsCalculatorImpl implements WindowInfoProvider {

    public final WindowMetricsCallback callback;

    @Override
    public final BlockFlow windowInfoFlow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WindowMetricsTask windowMetricsTask = new WindowMetricsTask(this,activity, null);
        return  new BlockFlow<>(windowMetricsTask);
    }

    public WindowMetricsCalculatorImpl(WindowMetricsCalculatorDelegate windowMetricsCalculatorDelegate, WindowMetricsCallback callback) {
        // Only the delegate argument is null-checked, and it is not kept; the callback is stored
        // as given.
        Intrinsics.checkNotNullParameter(windowMetricsCalculatorDelegate, "windowMetricsCalculator");
        super();
        this.callback = callback;
    }
}
