/*
 * Parcelable creator that rebuilds a BinderWrapper from a parcel and allocates typed BinderWrapper
 * arrays when a parcel is read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator{
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
