/*
 * Subclass of AnnotationAdapters.Adapter fixed to Object, with no members of its own.
 */
package unnamed;

public final class ObjectAnnotationAdapter extends AnnotationAdapters.Adapter<Object> {
}
