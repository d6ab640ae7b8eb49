/*
 * Supplies the Android Context stored in a ContextHolder, reading the holder's field afresh on
 * each get call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ValueProvider {
    public final ContextHolder holder;

    @Override
    public final Object get() {
        Context context = (Context) this.holder.context;
        Exceptions.requireNonNull(context);
        return context;
    }

    public ContextProvider(ContextHolder moduleProvider) {
        this.holder = moduleProvider;
    }
}
