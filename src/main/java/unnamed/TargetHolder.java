/*
 * Holds a single ProjectionDelegate reference, set once at construction.
 */
package unnamed;

public final class TargetHolder {
    public final ProjectionDelegate target;

    public TargetHolder(ProjectionDelegate target) {
        this.target = target;
    }
}
