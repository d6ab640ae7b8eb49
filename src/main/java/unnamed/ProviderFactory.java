/*
 * Builds a new object on each get() from three providers, choosing one of two results by the type
 * code.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final int type;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ProviderFactory(Provider provider, Factory factory, Factory factory2, int i) {
        this.type = i;
        this.first = provider;
        this.second = factory;
        this.third = factory2;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Type 0 needs the second and third providers to yield LayoutProvider values.
                return new WindowLayoutWrapper((Context) this.first.get(), (LayoutProvider) this.second.get(), (LayoutProvider) this.third.get());
            default:
                // Any other type needs a String second and a non-null Integer third, since
                // intValue() is called on it.
                return new ContextHolder((Context) this.first.get(), (String) this.second.get(), ((Integer) this.third.get()).intValue());
        }
    }
}
