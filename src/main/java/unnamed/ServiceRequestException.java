/*
 * Firebase exception type with an optional message and a nested error code enum; the class itself
 * holds no error code field.
 */
package unnamed;

import com.google.firebase.FirebaseException;

public final class ServiceRequestException extends FirebaseException {

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public ServiceRequestException() {
    }

    public ServiceRequestException(String message) {
        super(message);
    }
}
