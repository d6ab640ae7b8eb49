/*
 * A handler that says whether it accepts a given throwable and exposes the listener contract it
 * belongs to.
 */
package unnamed;

public interface ThrowableHandler extends BaseHandle {
    boolean accepts(Throwable throwable);
    ListenerContract getParent();
}
