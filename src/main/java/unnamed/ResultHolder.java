/*
 * Holds a DataSource, which must be non-null at construction, and a mutable timestamp that starts
 * at 0.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ResultHolder {
    public final DataSource source;
    public long timestamp;

    public ResultHolder(DataSource source) {
        Preconditions.checkNotNull(source);
        this.source = source;
    }
}
