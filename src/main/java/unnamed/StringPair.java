/*
 * An AutoValue value type holding two non-null strings, with generated equals, hashCode and
 * toString.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class StringPair {

    @Nonnull public abstract String first();

    @Nonnull public abstract String second();
}
