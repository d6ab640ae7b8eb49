/*
 * A specification computer that wraps one non-null value. require returns this object while its
 * condition holds. On the first failing condition it returns a SidecarComputer carrying the value,
 * tag, string, logger and verification mode. compute returns the value unchanged.
 */
package unnamed;

import androidx.window.core.SpecificationComputer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SidecarValueComputer<T> extends SpecificationComputer<T> {
    public final T value;
    public final String tag;
    public final SpecificationComputer.VerificationMode verificationMode;
    public final StatsLogger logger;

    public SidecarValueComputer(Object obj, SpecificationComputer.VerificationMode verificationMode, StatsLogger statsLogger) {
        super();
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = (T) obj;
        // The tag is fixed and is passed on to any computer created by a failing require.
        this.tag = "SidecarAdapter";
        this.verificationMode = verificationMode;
        this.logger = statsLogger;
    }

    @Override
    public final SpecificationComputer<T> require(String str, Function1<? super T, Boolean> function1) {
        Intrinsics.checkNotNullParameter(function1, "condition");
        // The condition is evaluated once per call. str is passed to the new computer as given,
        // and a null condition is rejected first.
        return function1.invoke(this.value).booleanValue() ? this : new SidecarComputer<>(this.value, this.tag, str, this.logger, this.verificationMode);
    }

    @Override
    public final T compute() {
        return this.value;
    }
}
