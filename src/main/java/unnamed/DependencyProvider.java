/*
 * Provider that builds a new PackPromoter from five upstream providers on every get call. The
 * first, third and fifth providers are called at once. The second and fourth are handed through
 * DoubleCheckProvider3.asLazy instead of being called.
 */
package unnamed;

import com.google.android.play.core.internal.zzcp;

public final class DependencyProvider implements Provider3 {
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;
    public final Provider3 fifthProvider;

    public DependencyProvider(Provider3 provider3, zzcp zzcpVar, Provider3 provider32, Provider3 provider33, Provider3 provider34) {
        this.firstProvider = provider3;
        this.secondProvider = zzcpVar;
        this.thirdProvider = provider32;
        this.fourthProvider = provider33;
        this.fifthProvider = provider34;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        // The casts fix which provider must yield which type: the first AssetPackState2, the third
        // SessionStore and the fifth CacheInvalidator. A mismatch throws ClassCastException here.
        return new PackPromoter((AssetPackState2) this.firstProvider.get(), DoubleCheckProvider3.asLazy(this.secondProvider), (SessionStore) this.thirdProvider.get(), DoubleCheckProvider3.asLazy(this.fourthProvider), (CacheInvalidator) this.fifthProvider.get());
    }
}
