/*
 * Serialization error whose message names the missing fields: exactly one gives a singular
 * sentence quoting it, otherwise the list's own text is used, e.g. 'Fields [a, b] are
 * required...'; no cause is attached.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.SerializationException;

public final class MissingFieldException extends SerializationException {
    public MissingFieldException(ArrayList missingFields, String serialName) {
        super(
            missingFields.size() == 1
                ? ("Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing")
                : ("Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing"),
            null
        );
    }
}
