/*
 * Serialization exception that carries only a message and rejects a null one.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;

public class SerializationMessageException extends SerializationException {
    /**
     * Creates a [SerializationMessageException] with the given [message].
     */
    public SerializationMessageException(String message) {
        super(message);
        // The check runs after super, so a null message throws a NullPointerException once the
        // superclass is built.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
