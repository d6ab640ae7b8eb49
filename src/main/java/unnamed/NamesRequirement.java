/*
 * Runtime-retained annotation carrying names. Its empty target set means it can only be used
 * nested inside other annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface NamesRequirement {
    String[] names();
}
