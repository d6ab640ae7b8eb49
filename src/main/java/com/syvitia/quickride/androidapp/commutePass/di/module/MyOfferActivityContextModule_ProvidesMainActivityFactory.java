/*
 * Supplies the offer fragment held by MyOfferActivityContextModule, so any binding that asks for
 * the fragment gets the one the module was built with. The static proxy rejects a null fragment.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyOfferActivityContextModule_ProvidesMainActivityFactory
        implements Provider<CommutePassOfferFragment> {
    public final MyOfferActivityContextModule module;

    public MyOfferActivityContextModule_ProvidesMainActivityFactory(
            MyOfferActivityContextModule module) {
        this.module = module;
    }

    @Override
    public CommutePassOfferFragment get() {
        return providesMainActivity(module);
    }

    public static MyOfferActivityContextModule_ProvidesMainActivityFactory create(MyOfferActivityContextModule module) {
        return new MyOfferActivityContextModule_ProvidesMainActivityFactory(module);
    }

    /** Proxies {@link MyOfferActivityContextModule#providesMainActivity()}. */
    public static CommutePassOfferFragment providesMainActivity(
            MyOfferActivityContextModule instance) {
        // Always the same fragment instance that was passed to the module's constructor; nothing
        // new is created.
        CommutePassOfferFragment fragment = instance.providesMainActivity();
        // A null fragment would be rejected here, but the module's constructor already throws
        // first because it calls getContext on the fragment.
        Preconditions.checkNotNull(fragment);
        return fragment;
    }
}
