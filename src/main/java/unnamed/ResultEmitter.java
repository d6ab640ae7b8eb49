/*
 * Extends the continuation contract with calls that complete it, emit a value, or fail it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultEmitter<T> extends CoroutineContinuation<T> {
    void complete();

    BracketedString emitFlagged(Boolean bool, Object obj);

    BracketedString emitWithCancel(Object obj, Function1 function1);

    BracketedString fail(Throwable th);
}
