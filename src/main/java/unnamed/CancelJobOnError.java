/*
 * A Kotlin one-argument function that ignores its argument, cancels the stored call and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelJobOnError extends Lambda implements Function1 {
    public final ApiCall call;


    @Override
    public final Object invoke(Object obj) {
        this.call.cancel();
        return Unit.INSTANCE;
    }

    public CancelJobOnError(ApiCall call) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.call = call;
    }
}
