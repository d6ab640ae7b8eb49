/*
 * Returns the view stored in the MvpModule each time get is called. The proxy's check throws a
 * NullPointerException if the module was built with a null view.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.presenter.contract;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MvpModule_ProvideViewFactory implements Provider<contract.View> {
    public final MvpModule module;

    public MvpModule_ProvideViewFactory(MvpModule module) {
        this.module = module;
    }

    @Override
    public contract.View get() {
        return provideView(module);
    }

    public static MvpModule_ProvideViewFactory create(MvpModule module) {
        return new MvpModule_ProvideViewFactory(module);
    }

    /** Proxies {@link MvpModule#provideView()}. */
    public static contract.View provideView(MvpModule instance) {
        // Same instance on every call, since the module just returns its field.
        contract.View view = instance.provideView();
        Preconditions.checkNotNull(view);
        return view;
    }
}
