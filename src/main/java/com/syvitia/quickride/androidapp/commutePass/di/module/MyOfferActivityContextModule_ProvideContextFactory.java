/*
 * Hands out the context stored in MyOfferActivityContextModule, passing it through a non-null
 * check in the static proxy.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyOfferActivityContextModule_ProvideContextFactory
        implements Provider<Context> {
    public final MyOfferActivityContextModule module;

    public MyOfferActivityContextModule_ProvideContextFactory(
            MyOfferActivityContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static MyOfferActivityContextModule_ProvideContextFactory create(MyOfferActivityContextModule module) {
        return new MyOfferActivityContextModule_ProvideContextFactory(module);
    }

    /** Proxies {@link MyOfferActivityContextModule#provideContext()}. */
    public static Context provideContext(MyOfferActivityContextModule instance) {
        Context context = instance.provideContext();
        // If the module captured its context before the fragment was attached, the stored value is
        // null and this check throws a NullPointerException.
        Preconditions.checkNotNull(context);
        return context;
    }
}
