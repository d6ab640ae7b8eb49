/*
 * Typed function interface for nine parameters and a result R. It adds no methods of its own to
 * FunctionBase.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends FunctionBase<R> {

}
