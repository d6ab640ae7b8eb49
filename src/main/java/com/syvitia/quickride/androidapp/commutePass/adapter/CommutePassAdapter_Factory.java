/*
 * Builds CommutePassAdapter instances from providers of its two constructor arguments. get asks
 * each provider for a value on every call and constructs a new adapter, create wraps the providers
 * in a factory, and newInstance builds an adapter directly from ready values.
 */
package com.syvitia.quickride.androidapp.commutePass.adapter;

import android.content.Context;

import javax.inject.Provider;

public final class CommutePassAdapter_Factory implements Provider<CommutePassAdapter> {
  public final Provider<CommutePassAdapter.ItemClickListener> clickListenerProvider;

  public final Provider<Context> contextProvider;

  public CommutePassAdapter_Factory(
      Provider<CommutePassAdapter.ItemClickListener> clickListenerProvider,
      Provider<Context> contextProvider) {
    this.clickListenerProvider = clickListenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommutePassAdapter get() {
    // The listener is fetched before the context, matching the constructor's argument order.
    return newInstance(clickListenerProvider.get(), contextProvider.get());
  }

  public static CommutePassAdapter_Factory create(
      Provider<CommutePassAdapter.ItemClickListener> clickListenerProvider,
      Provider<Context> contextProvider) {
    return new CommutePassAdapter_Factory(clickListenerProvider, contextProvider);
  }

  public static CommutePassAdapter newInstance(
      CommutePassAdapter.ItemClickListener clickListener, Context context) {
    return new CommutePassAdapter(clickListener, context);
  }
}
