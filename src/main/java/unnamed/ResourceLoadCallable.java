package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/**
 * Loads a resource by id and key through b51.e on a background thread, choosing which Context to
 * pass at call time.
 */
public final class ResourceLoadCallable implements Callable {
    public final WeakReference<Context> contextRef;
    /**
     * Fallback used when the weak reference has been cleared.
     */
    public final Context context;
    public final String key;
    public final int resourceId;

    public ResourceLoadCallable(WeakReference<Context> weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.context = context;
        this.resourceId = i;
        this.key = str;
    }

    @Override
    public final Object call() {
        // The weakly held context is preferred; the stored one is used only once the weak
        // reference returns null.
        Context context = this.contextRef.get();
        if (context == null) {
            context = this.context;
        }
        return b51.e(context, this.resourceId, this.key);
    }
}
