/*
 * Provider whose get builds a new object on each call. It picks the type by kind and casts
 * delegate to whatever that kind expects, so a delegate of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory2 implements Provider3 {
    public final int kind;

    public final Provider3 delegate;

    public ServiceProviderFactory2(Provider3 provider, int i) {
        this.kind = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((ContextProvider) this.delegate).holder.context;
                Exceptions.checkNotNull(context);
                return new ContextStore(context);
            case 1:
                return new ChunkFileOpener(DoubleCheckProvider3.asLazy(this.delegate));
            case 2:
                return new AppVersionProvider(((ContextProviderImpl) this.delegate).getContext());
            default:
                // Any kind other than 0, 1 or 2 lands here and calls delegate.get() afresh on
                // every call.
                return new ModuleProvider((AssetPackState2) this.delegate.get());
        }
    }
}
