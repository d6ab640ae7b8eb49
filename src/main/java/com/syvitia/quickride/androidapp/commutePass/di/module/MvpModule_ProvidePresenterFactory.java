/*
 * Creates a presenter on each get by taking a view from its provider and calling
 * MvpModule.providePresenter. The static proxy rejects a null result with a NullPointerException.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.presenter.contract;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MvpModule_ProvidePresenterFactory implements Provider<contract.Presenter> {
    public final MvpModule module;

    public final Provider<contract.View> viewProvider;

    public MvpModule_ProvidePresenterFactory(
            MvpModule module, Provider<contract.View> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public contract.Presenter get() {
        // Each call builds a new PresenterImpl, since the module method constructs one every time
        // and this factory keeps no instance.
        return providePresenter(module, viewProvider.get());
    }

    public static MvpModule_ProvidePresenterFactory create(
            MvpModule module, Provider<contract.View> viewProvider) {
        return new MvpModule_ProvidePresenterFactory(module, viewProvider);
    }

    /** Proxies {@link MvpModule#providePresenter(contract.View)}. */
    public static contract.Presenter providePresenter(MvpModule instance, contract.View view) {
        contract.Presenter presenter = instance.providePresenter(view);
        Preconditions.checkNotNull(presenter);
        return presenter;
    }
}
