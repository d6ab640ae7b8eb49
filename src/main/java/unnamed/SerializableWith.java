/*
 * A runtime-visible type annotation that names the kotlinx KSerializer class to use for the
 * annotated type.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializableWith {

    /**
     * The raw bound accepts a serializer class for any type argument. When none is given, the
     * default is the KSerializer interface itself.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends KSerializer> with() default KSerializer.class;
}
