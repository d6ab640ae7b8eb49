/*
 * Supplies the holder's context, read at call time, through both the generic zza and the typed
 * getContext. Each passes it through Exceptions.checkNotNull before returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderImpl implements ObjectProvider {
    public final ContextHolder contextSource;

    public ContextProviderImpl(ContextHolder contextHolder) {
        this.contextSource = contextHolder;
    }

    @Override
    public final Object zza() {
        Context context = this.contextSource.context;
        Exceptions.checkNotNull(context);
        return context;
    }

    public final Context getContext() {
        Context context = this.contextSource.context;
        Exceptions.checkNotNull(context);
        return context;
    }
}
