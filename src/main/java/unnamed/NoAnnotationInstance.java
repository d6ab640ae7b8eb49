/*
 * Provides one shared NoAnnotation value that acts like an annotation instance with no members,
 * printing as @ plus the class name and ().
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class NoAnnotationInstance implements NoAnnotation {
    public static final NoAnnotationInstance INSTANCE = new NoAnnotationInstance();

    @Override
    public final String toString() {
        return MenuItemTitles.formatClassName(NoAnnotation.class, new StringBuilder("@"), "()");
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return NoAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Any NoAnnotation counts as equal, which matches the constant hash code of 0.
        return other instanceof NoAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
