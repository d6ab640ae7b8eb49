/*
 * IllegalStateException subtype that carries a message and a cause; errorCode is always 0.
 */
package unnamed;

public final class ResourceStateException extends IllegalStateException {
    public static final int errorCode;

    static {
        errorCode = 0;
    }

    public ResourceStateException(String message,Exception cause) {
        super(message, cause);
    }
}
