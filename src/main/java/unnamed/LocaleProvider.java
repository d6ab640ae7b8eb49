/*
 * Exposes a Locale through get, alongside an untyped getValue accessor.
 */
package unnamed;

import java.util.Locale;

public interface LocaleProvider {
    Object getValue();

    Locale get();
}
