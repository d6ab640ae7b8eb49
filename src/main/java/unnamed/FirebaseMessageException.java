/*
 * Firebase exception type that carries only a description message.
 */
package unnamed;

import com.google.firebase.FirebaseException;

public final class FirebaseMessageException extends FirebaseException {


    public FirebaseMessageException(String description) {
        super(description);
    }

}
