/*
 * Holds a single IObjectWrapper and refuses null at construction, so the field is always set.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

public final class ObjectWrapperHolder {
    public final IObjectWrapper wrapper;



    public ObjectWrapperHolder(IObjectWrapper wrapper) {
        Preconditions.checkNotNull(wrapper);
        this.wrapper = wrapper;
    }
}
