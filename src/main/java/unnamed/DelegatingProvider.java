/*
 * Produces a value from a wrapped Provider3 on each get call, with id choosing the conversion: a
 * ServiceHandle passed through after a null check, a ContextBoundHelper built from a
 * ContextProviderImpl's context, or a WrappedService around a ServiceDelegate.
 */
package unnamed;

import android.content.Context;

/**
 * Provider built on another provider; the id selects how the source is turned into the result.
 */
public final class DelegatingProvider implements Provider3 {
    public final Provider3 source;
    public final int id;
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ServiceHandle handle = (ServiceHandle) this.source.get();
                Exceptions.checkNotNull(handle);
                return handle;
            case 1:
                // Unlike the other cases, this one casts the source itself instead of calling get,
                // so id 1 requires the source to be a ContextProviderImpl.
                Context context = ((ContextProviderImpl) this.source).getContext();
                return new ContextBoundHelper(context);
            // Every id other than 0 and 1 lands here.
            default:
                return new WrappedService((ServiceDelegate) this.source.get());
        }
    }
    public DelegatingProvider(Provider3 providerFor, int id) {
        this.id = id;
        this.source = providerFor;
    }
}
