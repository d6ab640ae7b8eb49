package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter with an optional value and its encoding.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    /**
     * Runtime retention lets reflection read this value and the encoding.
     */
    String value() default "";
    /**
     * Binary is used when the parameter names no encoding.
     */
    String encoding() default "binary";
}
