/*
 * Records an invoked method with its arguments and formats them as declaring class, method name
 * with empty parentheses, then the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RetrofitMethodInvocation {
    public final List<?> args;
    public final Method method;

    public RetrofitMethodInvocation(Method method, ArrayList args) {
        this.method = method;
        // The list is wrapped read-only, but later changes made through the caller's ArrayList
        // still show through.
        this.args = Collections.unmodifiableList(args);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.args);
    }
}
