/*
 * Subtype of javax.inject.Provider that adds no methods, so an implementation only has to supply
 * get().
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider<T> extends Provider<T> {
}
