/*
 * Supplies the adapter's item click listener by fetching the offer fragment from a provider and
 * passing it to AdapterModule.getClickListener, which returns the fragment itself. The static
 * proxy checks the result and throws a NullPointerException if it is null, so a missing fragment
 * fails here rather than later inside the adapter.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AdapterModule_GetClickListenerFactory
        implements Provider<CommutePassAdapter.ItemClickListener> {
    public final AdapterModule module;

    public final Provider<CommutePassOfferFragment> activityProvider;

    public AdapterModule_GetClickListenerFactory(
            AdapterModule module, Provider<CommutePassOfferFragment> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public CommutePassAdapter.ItemClickListener get() {
        // The fragment provider is read on every call; nothing is cached in this factory.
        return getClickListener(module, activityProvider.get());
    }

    public static AdapterModule_GetClickListenerFactory create(
            AdapterModule module, Provider<CommutePassOfferFragment> activityProvider) {
        return new AdapterModule_GetClickListenerFactory(module, activityProvider);
    }

    /** Proxies {@link AdapterModule#getClickListener(CommutePassOfferFragment)}. */
    public static CommutePassAdapter.ItemClickListener getClickListener(
            AdapterModule instance, CommutePassOfferFragment activity) {
        CommutePassAdapter.ItemClickListener clickListener = instance.getClickListener(activity);
        Preconditions.checkNotNull(clickListener);
        return clickListener;
    }
}
