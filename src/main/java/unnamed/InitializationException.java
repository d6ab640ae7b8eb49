package unnamed;

/**
 * Thrown when an SDK entry point is used before the SDK was set up (for example without appId or
 * appKey).
 */
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }
}
