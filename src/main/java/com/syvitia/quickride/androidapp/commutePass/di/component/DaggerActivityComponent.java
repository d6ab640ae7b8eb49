/*
 * Implements ActivityComponent by wiring module providers together. The Builder gathers three
 * modules, creating a default AdapterModule when none is given and requiring the other two. The
 * constructor then runs initialize, which builds the providers in dependency order: the fragment,
 * the click listener from the fragment, the adapter from both, and the context. Each of these four
 * providers is wrapped in DoubleCheck, so each yields one shared instance for the life of the
 * component. The presenter is requested from the module again on every call. inject fills a
 * fragment's adapter and presenter fields.
 */
package com.syvitia.quickride.androidapp.commutePass.di.component;

import android.content.Context;

import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.di.module.AdapterModule;
import com.syvitia.quickride.androidapp.commutePass.di.module.AdapterModule_GetAvailablePassListFactory;
import com.syvitia.quickride.androidapp.commutePass.di.module.AdapterModule_GetClickListenerFactory;
import com.syvitia.quickride.androidapp.commutePass.di.module.MvpModule;
import com.syvitia.quickride.androidapp.commutePass.di.module.MvpModule_ProvidePresenterFactory;
import com.syvitia.quickride.androidapp.commutePass.di.module.MvpModule_ProvideViewFactory;
import com.syvitia.quickride.androidapp.commutePass.di.module.MyOfferActivityContextModule;
import com.syvitia.quickride.androidapp.commutePass.di.module.MyOfferActivityContextModule_ProvideContextFactory;
import com.syvitia.quickride.androidapp.commutePass.di.module.MyOfferActivityContextModule_ProvidesMainActivityFactory;
import com.syvitia.quickride.androidapp.commutePass.presenter.contract;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment_MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept as a field because getPresenter calls this module's provider methods on each request
   * instead of holding a cached provider.
   */
  public final MvpModule mvpModule;

  public Provider<CommutePassOfferFragment> fragmentProvider;

  public Provider<CommutePassAdapter.ItemClickListener> clickListenerProvider;

  public Provider<CommutePassAdapter> adapterProvider;

  public Provider<Context> contextProvider;

  public DaggerActivityComponent(
      MvpModule mvpModuleParam,
      AdapterModule adapterModuleParam,
      MyOfferActivityContextModule myOfferActivityContextModuleParam) {
    this.mvpModule = mvpModuleParam;
    initialize(mvpModuleParam, adapterModuleParam, myOfferActivityContextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here: each call runs provideView and then providePresenter on the module, so
   * inject and getMainPresenter each go through the module again.
   */
  private contract.Presenter getPresenter() {
    return MvpModule_ProvidePresenterFactory.providePresenter(mvpModule,
        MvpModule_ProvideViewFactory.provideView(mvpModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MvpModule mvpModuleParam,
      final AdapterModule adapterModuleParam,
      final MyOfferActivityContextModule myOfferActivityContextModuleParam) {
    // Must be assigned before the listener and adapter providers, because their factories take
    // fragmentProvider as an argument. Assigning it later would pass them null in place of the
    // fragment provider.
    this.fragmentProvider =
        DoubleCheck.provider(
            MyOfferActivityContextModule_ProvidesMainActivityFactory.create(
                myOfferActivityContextModuleParam));
    this.clickListenerProvider =
        DoubleCheck.provider(
            AdapterModule_GetClickListenerFactory.create(
                adapterModuleParam, fragmentProvider));
    // Because of this caching, every fragment injected through this component receives the same
    // adapter instance.
    this.adapterProvider =
        DoubleCheck.provider(
            AdapterModule_GetAvailablePassListFactory.create(
                adapterModuleParam, clickListenerProvider, fragmentProvider));
    this.contextProvider =
        DoubleCheck.provider(
            MyOfferActivityContextModule_ProvideContextFactory.create(
                myOfferActivityContextModuleParam));
  }

  @Override
  public void inject(CommutePassOfferFragment act) {
    injectMainActivity(act);
  }

  /**
   * The adapter is injected before the presenter, and both go through the fragment's members
   * injector.
   */
  private CommutePassOfferFragment injectMainActivity(CommutePassOfferFragment instance) {
    CommutePassOfferFragment_MembersInjector.injectCommutePassAdapter(
        instance, adapterProvider.get());
    CommutePassOfferFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public contract.Presenter getMainPresenter() {
    return getPresenter();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  public static final class Builder {
    public MvpModule mvpModule;

    public AdapterModule adapterModule;

    public MyOfferActivityContextModule myOfferActivityContextModule;

    /**
     * requireNonNull throws NullPointerException at this call, so a null module fails here rather
     * than in build.
     */
    public Builder mvpModule(MvpModule mvpModule) {
      this.mvpModule = Objects.requireNonNull(mvpModule);
      return this;
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Objects.requireNonNull(adapterModule);
      return this;
    }

    public Builder myOfferActivityContextModule(
        MyOfferActivityContextModule myOfferActivityContextModule) {
      this.myOfferActivityContextModule = Objects.requireNonNull(myOfferActivityContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the MVP module or the context
     * module was never set. A missing AdapterModule is replaced with a new default one.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(mvpModule, MvpModule.class);
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      Preconditions.checkBuilderRequirement(myOfferActivityContextModule, MyOfferActivityContextModule.class);
      return new DaggerActivityComponent(mvpModule, adapterModule,
          myOfferActivityContextModule);
    }
  }
}
