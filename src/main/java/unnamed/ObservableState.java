package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;

public abstract class ObservableState {
    public boolean enabled;
    /**
     * Copy-on-write lets the listeners be iterated while others are added or removed.
     */
    public final CopyOnWriteArrayList<StateListener> listeners;
    public ZeroArgFunction<Unit> onStateChanged;

    public ObservableState(boolean enabled) {
        super();
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public abstract void refresh();

    /**
     * onStateChanged fires on every call, even when the value is unchanged. The listeners list is
     * not notified here.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ZeroArgFunction<Unit> callback = this.onStateChanged;
        if (callback != null) {
            callback.invoke();
        }
    }
}
