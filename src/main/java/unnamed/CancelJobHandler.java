/*
 * Kotlin one-argument function object that ignores its argument, cancels the wrapped ApiCall and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelJobHandler extends Lambda implements Function1 {
    public final ApiCall call;

    public CancelJobHandler(ApiCall apiCall) {
        // Passing 1 to Lambda sets the function's arity to one argument.
        super(1);
        this.call = apiCall;
    }

    @Override
    public final Object invoke(Object obj) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
