/*
 * On finalization, passes the held pending result through BasePendingResult.zaj and then zal,
 * before the usual finalization runs.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(this.result));
        super.finalize();
    }

    public PendingResultReleaser(BasePendingResult result) {
        this.result = result;
    }
}
