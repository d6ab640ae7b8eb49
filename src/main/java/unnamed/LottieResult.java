/*
 * Holds the outcome of loading a Lottie composition: either the composition or the Throwable that
 * stopped it. Each constructor sets one field and leaves the other null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LottieResult<V> {
    public final Throwable exception;
    public final V value;

    /**
     * The composition is stored as V through an unchecked cast.
     */
    public LottieResult(LottieComposition value) {
        this.value = (V) value;
        this.exception = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieResult)) {
            return false;
        }
        LottieResult<?> lottieResult = (LottieResult) obj;
        V v = this.value;
        if (v != null && v.equals(lottieResult.value)) {
            return true;
        }
        Throwable th = this.exception;
        if (th == null || lottieResult.exception == null || !th.toString().equals(lottieResult.exception.toString())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.exception});
    }

    public LottieResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }
}
