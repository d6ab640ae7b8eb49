/*
 * Contract for an element callers can show, hide and invalidate.
 */
package unnamed;

public interface Overlay {

    void show();

    void hide();

    void invalidate();
}
