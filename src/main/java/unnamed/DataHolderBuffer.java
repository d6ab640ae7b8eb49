/*
 * Adapts a DataHolder, which may be null, into a releasable and iterable buffer. Subclasses supply
 * get(i). Count, iteration and release all go through the shared holder field, and close only
 * calls release.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class DataHolderBuffer<T> implements ReleasableBuffer<T> {
    public final DataHolder dataHolder;

    @Override
    public final void close() {
        release();
    }

    @Override
    public final int getCount() {
        DataHolder dataHolder = this.dataHolder;
        // A null holder reads as zero items; otherwise the holder's h field is returned as is.
        if (dataHolder == null) {
            return 0;
        }
        return dataHolder.h;
    }

    @Override
    public final Iterator<T> iterator() {
        return new HolderBufferIterator<>(this);
    }

    @Override
    public final void release() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public abstract T get(int i);

    public DataHolderBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
