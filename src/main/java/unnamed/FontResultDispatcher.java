/*
 * Delivers the outcome of a font request to a callback by posting to the given Handler. A result
 * code of 0 sends the result's typeface through FontRetrievedRunnable. Any other code is passed to
 * FontFailedRunnable.
 */
package unnamed;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

public final class FontResultDispatcher {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public FontResultDispatcher(FontsContractCompat.FontRequestCallback requestCallback, Handler handler) {
        this.callback = requestCallback;
        this.handler = handler;
    }

    public final void dispatchResult(ActivityResultBus.Result result) {
        boolean bl = result.resultCode == 0;
        if (bl) {
            // Posting runs the callback on the handler's thread rather than on the caller's
            // thread.
            this.handler.post(new FontRetrievedRunnable(this.callback, result.typeface));
        } else {
            this.handler.post(new FontFailedRunnable(this.callback, result.resultCode));
        }
    }
}
