/*
 * Gives a transition a fixed epicenter rectangle. When the rect is null or empty it reports null
 * instead of an empty rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect rect;

    public RectEpicenterCallback(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        Rect rect = this.rect;
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return rect;
    }
}
