/*
 * Returns a different object from zza for each id, using the wrapped provider as the context
 * source. The provider's concrete type must match the id, because id 0 casts it to
 * ModuleContextProvider and id 1 to ContextProviderImpl.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class SwitchingProvider implements Provider3 {
    public final Provider3 applicationContextProvider;
    public final int id;

    public SwitchingProvider(Provider3 provider, int i) {
        this.applicationContextProvider = provider;
        this.id = i;
    }

    @Override
    public final Object zza() {
        int i = this.id;
        Provider3 provider = this.applicationContextProvider;
        if (i == 0) {
            Context context = (Context) ((ModuleContextProvider) provider).module.applicationContext;
            Exceptions.requireContext(context);
            return new ApplicationContextComponent(context);
        } else if (i == 1) {
            Context context2 = ((ContextProviderImpl) provider).getContext();
            String str = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA. The result is null when the meta-data
                // is absent, the key is missing or the package is not found.
                BaseBundle bundle = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 128).metaData;
                if (bundle != null) {
                    str = bundle.getString("local_testing_dir");
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            return str;
        } else {
            // Any id other than 0 and 1 takes this branch.
            Context context3 = (Context) provider.zza();
            return new ProcessDebugInfo(context3);
        }
    }
}
