/*
 * A function type that takes no arguments and returns a value of type R.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ZeroArgFunction<R> extends FunctionBase<R> {
    R invoke();
}
