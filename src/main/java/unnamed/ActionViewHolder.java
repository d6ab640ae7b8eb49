/*
 * A view holder whose bindContent override only rejects a null actionListener; it sets nothing on
 * the view and never calls the listener.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionViewHolder extends ComposeViewHolder {
    @Override // unnamed.ComposeViewHolder
    public final void bindContent(CalendarItem calendarItem, BinaryFunction<? super CalendarItem, ? super Integer, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
    }

    public ActionViewHolder(View view) {
        super(view);
    }
}
