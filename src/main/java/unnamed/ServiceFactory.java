/*
 * Provider that builds a new ServiceBundle on each zza call. It takes one component from each of
 * eight providers and passes the config provider through DoubleCheck.lazy rather than calling it.
 * Each call asks the providers again, so whether bundles share components depends on those
 * providers.
 */
package unnamed;

import com.google.android.play.core.internal.zzcp;

public final class ServiceFactory implements ComponentProvider {
    public final ComponentProvider sessionProvider;
    public final ComponentProvider configProvider;
    public final ComponentProvider downloadProvider;
    public final ComponentProvider storageProvider;
    public final ComponentProvider networkProvider;
    public final ComponentProvider cacheProvider;
    public final ComponentProvider taskProvider;
    public final ComponentProvider eventProvider;
    public final ComponentProvider assetProvider;

    /**
     * configProvider is declared as zzcp but stored in a ComponentProvider field, so zzcp must be
     * a ComponentProvider.
     */
    public ServiceFactory(ComponentProvider sessionProvider, zzcp configProvider, ComponentProvider downloadProvider, ComponentProvider storageProvider, ComponentProvider networkProvider, ComponentProvider cacheProvider, ComponentProvider taskProvider, ComponentProvider eventProvider, ComponentProvider assetProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.downloadProvider = downloadProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.taskProvider = taskProvider;
        this.eventProvider = eventProvider;
        this.assetProvider = assetProvider;
    }

    @Override // unnamed.ComponentProvider
    public final Object zza() {
        // The argument order must match the ServiceBundle constructor. Each result is cast to its
        // expected type, so a provider that returns the wrong type fails here with
        // ClassCastException.
        return new ServiceBundle((SessionStore) this.sessionProvider.zza(), DoubleCheck.lazy(this.configProvider), (DownloadComponent) this.downloadProvider.zza(), (ModuleProvider) this.storageProvider.zza(), (WrappedService) this.networkProvider.zza(), (CacheComponent) this.cacheProvider.zza(), (TaskComponent) this.taskProvider.zza(), (PackPromoter) this.eventProvider.zza(), (AssetComponent) this.assetProvider.zza());
    }
}
