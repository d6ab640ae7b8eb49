package unnamed;

/**
 * Logging contract with error, exception, info, debug and warning entry points.
 */
public interface LoggerFacade {

    // Logs an error message with its cause
    void logError(String message, Throwable throwable);

    // Logs a message with the exception that was thrown
    void logException(String message, Exception exception);

    void logInfo(String infoMessage);

    void logDebug(String debugMessage);

    boolean isDebugEnabled();

    void warn(String warning);
}
