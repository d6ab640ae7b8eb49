/*
 * Immutable record of a continuation's outcome: a result plus an optional cancel handler,
 * cancellation callback, idempotentResume value and cancellation cause. Two mask-driven builders
 * make variants. equals, hashCode and toString all cover the same five fields, so instances
 * compare by value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function1<Throwable, Unit> onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // Generic-only cast; it is erased at run time, so nothing is checked here.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * A set mask bit keeps self's field. A clear bit gives the argument for cancelHandler and
     * cancelCause, and null for the other three. With mask 0x1D (29) every field is kept except
     * cancelHandler, which takes the argument.
     */
    public static CompletedContinuation copy(CompletedContinuation self, CancelHandler cancelHandler, CancellationException cancelCause, int $mask) {
        Object result = ($mask & 1) != 0 ? self.result : null;
        cancelHandler = ($mask & 2) != 0 ? self.cancelHandler : cancelHandler;
        Function1 onCancellation = ($mask & 4) != 0 ? self.onCancellation : null;
        Object idempotentResume = ($mask & 8) != 0 ? self.idempotentResume : null;
        Throwable cause = ($mask & 0x10) != 0 ? self.cancelCause : cancelCause;

        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cause);
    }

    /**
     * Each set bit from 2 to 16 replaces that argument with null; result is always passed through.
     * Mask 6 nulls cancelHandler and onCancellation.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, CancellationException cancelCause, int mask) {
        this(result,
                (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation,
                (mask & 8) != 0 ? null : idempotentResume,
                (mask & 16) != 0 ? null : cancelCause
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedContinuation)) return false;
        CompletedContinuation it = (CompletedContinuation) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.result, it.result)) return false;
        if (!Intrinsics.areEqual(cancelHandler, it.cancelHandler)) return false;
        if (!Intrinsics.areEqual(onCancellation, it.onCancellation)) return false;
        if (!Intrinsics.areEqual(idempotentResume, it.idempotentResume)) return false;
        if (!Intrinsics.areEqual(cancelCause, it.cancelCause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals, with null counting as 0, so equal instances
        // hash alike.
        int result = this.result == null ? 0 : this.result.hashCode();
        result = result * 31 + (cancelHandler == null ? 0 : cancelHandler.hashCode());
        result = result * 31 + (onCancellation == null ? 0 : onCancellation.hashCode());
        result = result * 31 + (idempotentResume == null ? 0 : idempotentResume.hashCode());
        result = result * 31 + (cancelCause == null ? 0 : cancelCause.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ')';
    }
}
