/*
 * Binds calendar month header rows: the month-name TextView is looked up lazily on first use and
 * then reused, and only month items get their label set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class MonthViewHolder extends ComposeViewHolder {
    public final View containerView;
    public final LazyValue monthNameView$delegate;

    public MonthViewHolder(View view) {
        super(view);
        this.containerView = view;
        // The deferred lookup runs findViewById once, on the first getValue, rather than at
        // construction.
        final class MonthNameLookup extends ArityLambda implements ZeroArgFunction {
            @Override
            public final Object invoke() {
                return (TextView) MonthViewHolder.this.containerView.findViewById(ViewIds.vMonthName);
            }

            public MonthNameLookup() {
                super(0);
            }
        }
        this.monthNameView$delegate = kotlin.LazyKt.lazy(new MonthNameLookup());
    }

    @Override
    public final void bindContent(CalendarItem calendarItem, BinaryFunction<? super CalendarItem, ? super Integer, UnitResult> actionListener) {
        // The listener is only checked, never used; items other than MonthItem leave the view
        // unchanged.
        NullChecks.checkNotNullParameter(actionListener, "actionListener");
        if (calendarItem instanceof CalendarItem.MonthItem) {
            TextView name = (TextView) this.monthNameView$delegate.getValue();
            NullChecks.checkNotNullExpressionValue(name, "name");
            name.setText(((CalendarItem.MonthItem) calendarItem).label);
        }
    }
}
