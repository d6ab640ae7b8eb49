/*
 * Single-field key whose accountName is always null, so equality and hashing see the same value on
 * every instance. INSTANCE is a shared instance created when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NullableStringKey implements Api.b
{
    public static final NullableStringKey INSTANCE;
    public final String accountName = null;
    
    static {
        INSTANCE = new NullableStringKey();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NullableStringKey)) {
            return false;
        }
        final NullableStringKey nullableStringKey = (NullableStringKey)o;
        final String accountName = this.accountName;
        final String accountName2 = nullableStringKey.accountName;
        return ObjectUtils2.equal(accountName, accountName2);
    }
    
    @Override
    public final int hashCode() {
        // Hashing a one-element array holding null gives 31 (31 times 1 plus 0) for every
        // instance.
        return Arrays.hashCode(new Object[] { this.accountName });
    }
}
