/*
 * Single-method predicate interface; apply tests one value and returns the result.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface GuavaPredicate<T> {
    boolean apply(T t);

    @Override
    boolean equals(@CheckForNull Object object);
}
