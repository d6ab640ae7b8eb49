/*
 * Forwards lifecycle events to one of two targets, chosen by kind. Kind 0 treats the target as wg1
 * and stores the event's target state on it. When its c_4 is set, it also pushes the same state
 * into every ug1 in g_2 and calls b on each one. Any other kind treats the target as a
 * SavedStateRegistry, sets its f on start and clears it on stop; all other events leave it
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleStateObserver implements androidx.lifecycle.e_2 {
    public final int kind;
    public final Object target;

    public LifecycleStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(n11 owner, Lifecycle.a_2 event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                wg1 navController = (wg1) obj;
                Lifecycle.b targetState = event.getTargetState();
                navController.q = targetState;
                if (navController.c_4 != null) {
                    for (ug1 entry : navController.g_2) {
                        Lifecycle.b entryState = event.getTargetState();
                        entry.d = entryState;
                        entry.b();
                    }
                    return;
                }
                return;
            default:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) obj;
                if (event == Lifecycle.a_2.ON_START) {
                    savedStateRegistry.f = true;
                    return;
                } else if (event == Lifecycle.a_2.ON_STOP) {
                    savedStateRegistry.f = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
