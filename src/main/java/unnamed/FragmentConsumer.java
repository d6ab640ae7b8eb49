/*
 * Chooses one of two actions by the kind fixed at construction: kind 0 hands a Configuration to a
 * static FragmentActivity method, and any other kind treats the value as a memory trim level for a
 * FragmentManager.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards a configuration change to a fragment activity, or a trim-memory level to a fragment manager.
 */
public final class FragmentConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                FragmentActivity.n((FragmentActivity) target, (Configuration) o);
                return;
            default:
                {
                    FragmentManager manager = (FragmentManager) target;
                    Integer level = (Integer) o;
                    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                    if (manager.N() && level.intValue() == 80) {
                        // Runs only when manager.N() holds and the level is exactly 80; a level of
                        // 60 does nothing.
                        manager.l(false);
                    }
                    return;
                }
        }
    }

    /**
     * The target must match the kind, a FragmentActivity for kind 0 and a FragmentManager
     * otherwise, or accept throws a ClassCastException.
     */
    public FragmentConsumer(Object o, int i) {
        kind = i;
        target = o;
    }
}
