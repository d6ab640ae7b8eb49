/*
 * Keeps a GestureDetector, built from a context and an ItemTouchHelper.d listener, inside a nested
 * holder that GestureHelper creates at construction.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class GestureHelper {
    public final DetectorHolder holder;

    public GestureHelper(Context context, ItemTouchHelper.d listener) {
        this.holder = new DetectorHolder(context, listener);
    }

    public static final class DetectorHolder {
        public final GestureDetector detector;

        public DetectorHolder(Context context, ItemTouchHelper.d listener) {
            // With a null Handler, GestureDetector uses the looper of the thread that constructs
            // it.
            this.detector = new GestureDetector(context, listener, null);
        }

    }
}
