/*
 * Receives list changes as ranges: inserts, removals, payload updates and single-item moves.
 */
package unnamed;

public interface ListChangeCallback {
    void insertRange(int position, int count);

    void removeRange(int position, int count);

    void changeRange(int position, int count, Object payload);

    void moveItem(int fromPosition, int toPosition);
}
