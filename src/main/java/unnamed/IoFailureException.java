package unnamed;

import java.io.IOException;

/**
 * This exception occurs when an IO error occurs during the processing.
 *
 */
public final class IoFailureException extends IOException{
    /**
     * Carries a message only; there is no constructor taking a cause.
     */
    public IoFailureException(String errorMessage){
        super(errorMessage);
    }
}
