/*
 * Runs a supplier and returns its result. Any Throwable it raises is logged under "jp3", reported
 * through ExceptionNotifier and replaced by the fallback.
 */
package unnamed;

import android.util.Log;

import com.lansaro.android.fingerprint.commons.exception.ExceptionNotifier;

import java.io.Serializable;

public final class SafeCall {
    public static Object call(ThrowingSupplier block, Serializable fallback) {
        try {
            return block.get();
        } catch (Throwable e) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            Log.e("jp3", String.valueOf(e.getMessage()));
            reportException(e);
            return fallback;
        }
    }

    public static void reportException(Throwable e) {
        try {
            ExceptionNotifier.getSharedInstance().send(e);
        } catch (Throwable ex) {
            Log.e("jp3", String.valueOf(ex.getMessage()));
        }
    }

    public interface ThrowingSupplier<T> {
        T get();
    }
}
