/*
 * Dagger members injector for CommutePassOfferFragment. It keeps providers for the adapter and the
 * presenter. injectMembers takes one instance from each provider and writes it straight into the
 * fragment's public fields. create is the static factory, and the two static inject methods can
 * also set a single field on their own.
 */
package com.syvitia.quickride.androidapp.commutePass.view;

import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.presenter.contract;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommutePassOfferFragment_MembersInjector implements MembersInjector<CommutePassOfferFragment> {
  public final Provider<CommutePassAdapter> commutePassAdapterProvider;

  public final Provider<contract.Presenter> presenterProvider;

  public CommutePassOfferFragment_MembersInjector(
      Provider<CommutePassAdapter> commutePassAdapterProvider,
      Provider<contract.Presenter> presenterProvider) {
    this.commutePassAdapterProvider = commutePassAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommutePassOfferFragment> create(
      Provider<CommutePassAdapter> commutePassAdapterProvider,
      Provider<contract.Presenter> presenterProvider) {
    return new CommutePassOfferFragment_MembersInjector(commutePassAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommutePassOfferFragment instance) {
    // The adapter is set before the presenter, and get() is called on each provider once per
    // injection.
    injectCommutePassAdapter(instance, commutePassAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCommutePassAdapter(CommutePassOfferFragment instance,
      CommutePassAdapter commutePassAdapter) {
    instance.commutePassAdapter = commutePassAdapter;
  }

  public static void injectPresenter(CommutePassOfferFragment instance, contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
