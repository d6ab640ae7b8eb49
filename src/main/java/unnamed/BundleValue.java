/*
 * Wraps a Bundle so that equality compares the key sets and then each entry's value. The hash uses
 * only the key set, so equal instances always share a hash.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleValue implements Api.b {

    public static final BundleValue EMPTY = new BundleValue(new Bundle());

    public final Bundle bundle;

    public BundleValue(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleValue)) {
            return false;
        }
        Bundle bundle = ((BundleValue) obj).bundle;
        Bundle bundle2 = this.bundle;
        // Two null bundles are equal; a null bundle and a non-null one are not.
        if (bundle2 == null || bundle == null) {
            return bundle2 == bundle;
        } else if (bundle2.size() != bundle.size()) {
            return false;
        } else {
            Set<String> keySet = bundle2.keySet();
            // Equal sizes plus containment make the key sets identical, so only the values need
            // checking, key by key.
            if (!keySet.containsAll(bundle.keySet())) {
                return false;
            }
            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (!ObjectUtils2.areEqual(bundle2.get(next), bundle.get(next))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Values are left out of the hash, so bundles with the same keys but different values get
        // the same hash.
        return Arrays.hashCode(new Object[]{this.bundle == null ? null : this.bundle.keySet()});
    }
}
