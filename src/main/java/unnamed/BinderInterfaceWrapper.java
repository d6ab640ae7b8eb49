package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A simple decorator for {@link IBinder}s that allow them to pretend to implement {@link IInterface}.
 */
public class BinderInterfaceWrapper implements IInterface {

    public final IBinder binder;

    public BinderInterfaceWrapper(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the wrapped binder unchanged. The method is final, so subclasses cannot substitute
     * another binder.
     */
    @Override public final IBinder asBinder() {
        return binder;
    }
}
