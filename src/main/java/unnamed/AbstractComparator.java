/*
 * Empty abstract base through which subclasses take on the Comparator interface.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator<T extends Object> extends Object implements Comparator<T> {

}
