/*
 * Declares an empty generic interface bounded to View subclasses, with no methods.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
}
