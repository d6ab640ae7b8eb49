/*
 * Provider that builds a new AssetPackStateController from ten injected providers each time zza is
 * called. The executor and status providers are passed on as lazy wrappers from
 * DoubleCheckProvider. The other eight are resolved at once, in a fixed order, on every call.
 */
package unnamed;

import com.google.android.play.core.common.zza;
import com.google.android.play.core.internal.zzcp;

public final class ServiceProviderFactory implements Provider {
    public final Provider serviceProvider;
    public final Provider sessionProvider;
    public final Provider configProvider;
    public final Provider storageProvider;
    public final Provider executorProvider;
    public final Provider callbackProvider;
    public final Provider apiProvider;
    public final Provider resultProvider;
    public final Provider statusProvider;
    public final Provider settingsProvider;

    public ServiceProviderFactory(Provider serviceProvider, zzcp executorProvider, zzcp callbackProvider, Provider apiProvider, Provider sessionProvider, Provider configProvider, Provider resultProvider, Provider statusProvider, Provider settingsProvider, Provider storageProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.resultProvider = resultProvider;
        this.statusProvider = statusProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object zza() {
        Object service = serviceProvider.zza();
        // The executor and status dependencies are not resolved here. The controller receives
        // DependencyProvider2 wrappers around the providers instead.
        DependencyProvider2 executor = DoubleCheckProvider.lazy(executorProvider);
        Object callback = callbackProvider.zza();
        ProcessDebugInfo api = (ProcessDebugInfo) apiProvider.zza();
        SessionStore session = (SessionStore) sessionProvider.zza();
        ConfigStore config = (ConfigStore) configProvider.zza();
        Object result = resultProvider.zza();
        DependencyProvider2 status = DoubleCheckProvider.lazy(statusProvider);
        zza settings = (zza) settingsProvider.zza();
        PackStorage storage = (PackStorage) storageProvider.zza();
        // The casts throw ClassCastException if a provider returns a different type. The
        // controller takes the service, the lazy executor, the callback, the result and the lazy
        // status, in that order.
        return new AssetPackStateController((AssetPackState2) service, executor, (PackSyncer) callback, (AssetPackConfig) result, status);
    }
}
