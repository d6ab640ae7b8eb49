/*
 * Builds a new ContextualService on each get call from a Context and an AppService pulled from the
 * two providers given to the constructor; nothing is cached here, so whether instances are shared
 * depends on those providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements FactoryProvider {
    public final Provider<Context> contextProvider;
    public final Provider<AppService> serviceProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AppService appService = this.serviceProvider.get();
        return new ContextualService(context, appService);
    }

    public ContextProviderFactory(ApplicationContextProvider provider, AppServiceProvider provider2) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
    }
}
