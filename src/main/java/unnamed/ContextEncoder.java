/*
 * Encodes a value against a caller-supplied context, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContextEncoder<TValue, TContext> {
    void encode(TValue tValue, TContext tContext) throws IOException;
}
