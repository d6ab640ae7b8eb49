/*
 * Single-method interface that supplies a set of name strings.
 */
package unnamed;

import java.util.Set;

public interface NameSetSource {
    Set<String> getNames();
}
