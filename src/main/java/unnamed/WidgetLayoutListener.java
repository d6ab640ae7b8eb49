/*
 * Callback contract for layout start, layout end and per-widget updates.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface WidgetLayoutListener{
    void onLayoutStart();

    void onLayoutEnd();

    void onWidgetUpdate(ConstraintWidget widget);
}
