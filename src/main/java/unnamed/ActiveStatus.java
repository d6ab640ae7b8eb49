/*
 * Stateless NotCompletedState whose text form is "Active"; the shared object is kept in instance.
 */
package unnamed;

public final class ActiveStatus implements NotCompletedState {
    public static final ActiveStatus instance = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
