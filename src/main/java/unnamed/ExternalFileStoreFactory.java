/*
 * Provider that builds a new ExternalFileStore on each zza call from values its injected providers
 * return. The store gets a directory, the PackSyncer, the context, the AppVersionProvider and a
 * lazy wrapper around the threads provider. The directory is the app's external files directory,
 * or a child of it named by the file-name provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.internal.zzcp;

import java.io.File;

public final class ExternalFileStoreFactory implements InternalProvider {

    public final InternalProvider fileNameProvider;
    public final InternalProvider contextProvider;
    public final InternalProvider internalSupplier;
    public final InternalProvider lockProvider;
    public final InternalProvider storeProvider;
    public final InternalProvider threadsProvider;
    public final InternalProvider clockProvider;

    @Override
    public final Object zza() {
        // Every provider is asked again on each zza call, and each call returns a separate
        // ExternalFileStore.
        final String str = (String) this.fileNameProvider.zza();
        final Object value = this.internalSupplier.zza();
        final Object value2 = this.lockProvider.zza();
        // The constructor accepts only a ContextProviderImpl for this field, so this cast always
        // succeeds.
        final Object value3 = ((ContextProviderImpl) this.contextProvider).getContext();
        final Object value4 = this.storeProvider.zza();
        // Not resolved here; the threads provider reaches the store as a LazyValue.
        final LazyValue asLazy = DoubleCheckProvider3.asLazy(this.threadsProvider);
        final Object value5 = this.clockProvider.zza();
        Object defaultValue = ExternalFileStore.DEFAULT_VALUE;
        final PackSyncer packSyncer = (PackSyncer) value;
        final ExternalLock externalLock = (ExternalLock) value2;
        final AppVersionProvider appVersionProvider = (AppVersionProvider) value4;
        final Clock clock = (Clock) value5;
        File file;
        // A name such as "packs" gives <external files dir>/packs, and a null name uses the
        // directory itself. If getExternalFilesDir returns null because shared storage is
        // unavailable, the child form yields a relative path of just the name.
        if (str != null) {
            file = new File(((Context) value3).getExternalFilesDir((String) null), str);
        } else {
            file = ((Context) value3).getExternalFilesDir((String) null);
        }
        return new ExternalFileStore(file, packSyncer, (Context) value3, appVersionProvider, asLazy);
    }

    public ExternalFileStoreFactory(final InternalProvider fileNameProvider, final zzcp internalSupplier, final InternalProvider lockProvider, final ContextProviderImpl contextProvider, final InternalProvider storeProvider, final InternalProvider threadsProvider, final InternalProvider clockProvider) {
        this.fileNameProvider = fileNameProvider;
        this.internalSupplier = internalSupplier;
        this.lockProvider = lockProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.threadsProvider = threadsProvider;
        this.clockProvider = clockProvider;
    }
}
