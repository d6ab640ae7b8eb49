/*
 * Contract for placing a view, taking a ContentInfoBuilder and returning one.
 */
package unnamed;

import android.view.View;

public interface ViewPositioner {
    ContentInfoBuilder positionView(View view, ContentInfoBuilder builder);
}
