/*
 * Reads ValueHolder.defaultValue, stores it in two newly built ValueHolder objects and unboxes it
 * when it is an Integer, keeping none of what it builds.
 */
package unnamed;

import java.util.HashMap;

public final class DefaultValueHolder {

    public DefaultValueHolder() {
        Object message = ValueHolder.defaultValue;
        new ValueHolder().value = message;
        if (message instanceof Integer) {
            ((Integer) message).intValue();
        }
        new ValueHolder().value = message;
        if (message instanceof Integer) {
            ((Integer) message).intValue();
        }
        new HashMap<>();
        new HashMap<>();
    }
}
