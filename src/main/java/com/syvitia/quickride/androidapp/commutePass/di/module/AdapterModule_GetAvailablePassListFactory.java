/*
 * Builds a CommutePassAdapter on each get call. It pulls a click listener and the offer fragment
 * from two providers and passes them to AdapterModule.getAvailablePassList. The static proxy adds
 * a non-null check, so a module that returns null raises a NullPointerException instead of handing
 * null to the caller. Each get yields a new adapter, since the module method constructs one on
 * every call and this factory keeps no instance.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AdapterModule_GetAvailablePassListFactory
        implements Provider<CommutePassAdapter> {
    public final AdapterModule module;

    /**
     * Despite its name, this provider supplies the item click listener, not a context.
     */
    public final Provider<CommutePassAdapter.ItemClickListener> contextProvider;

    public final Provider<CommutePassOfferFragment> activityProvider;

    public AdapterModule_GetAvailablePassListFactory(
            AdapterModule module,
            Provider<CommutePassAdapter.ItemClickListener> contextProvider,
            Provider<CommutePassOfferFragment> activityProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public CommutePassAdapter get() {
        // Both providers are queried on every call, so the listener and fragment are resolved
        // afresh each time.
        return getAvailablePassList(
                module,
                contextProvider.get(),
                activityProvider.get());
    }

    public static AdapterModule_GetAvailablePassListFactory create(
            AdapterModule module,
            Provider<CommutePassAdapter.ItemClickListener> contextProvider,
            Provider<CommutePassOfferFragment> activityProvider) {
        return new AdapterModule_GetAvailablePassListFactory(
                module, contextProvider, activityProvider);
    }

    /**
     * Proxies {@link AdapterModule#getAvailablePassList(CommutePassAdapter.ItemClickListener, CommutePassOfferFragment)}.
     */
    public static CommutePassAdapter getAvailablePassList(
            AdapterModule instance,
            CommutePassAdapter.ItemClickListener itemClickListener, CommutePassOfferFragment commutePassFragment) {
        CommutePassAdapter availablePassList = instance.getAvailablePassList(itemClickListener, commutePassFragment);
        Preconditions.checkNotNull(availablePassList);
        return availablePassList;
    }
}
