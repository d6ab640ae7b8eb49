/*
 * Interface for a parent group that can also report the cancellation exception it holds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends ParentGroup {
    CancellationException getCancellation();
}
