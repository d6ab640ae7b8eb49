/*
 * Pairs a Status with an optional wrapped DataHolder, and lets the holder's resources be released
 * through the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class DataHolderResult implements Result2, StatusResult {
    public final Status status;
    public final DataBufferAdapter dataHolder;

    public DataHolderResult(Status status, DataHolder dataHolder) {
        this.status = status;
        // A null holder stays null, so release does nothing for results that carry no data.
        this.dataHolder = dataHolder != null ? new DataBufferAdapter(dataHolder) : null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        DataHolderBuffer dataHolderBuffer = this.dataHolder;
        if (dataHolderBuffer != null) {
            dataHolderBuffer.release();
        }
    }
}
