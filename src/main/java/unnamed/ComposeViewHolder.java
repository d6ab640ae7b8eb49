/*
 * Base RecyclerView holder: each subclass binds one CalendarItem and receives a callback that
 * takes the item and an Integer.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

public abstract class ComposeViewHolder extends RecyclerView.ViewHolder {
    public ComposeViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindContent(CalendarItem calendarItem, BinaryFunction<? super CalendarItem, ? super Integer, Unit> actionListener);
}
