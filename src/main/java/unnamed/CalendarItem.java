/*
 * Describes the cells of a calendar list as immutable items, each tagged with an int type, the
 * ordinal of its CalendarMode and a selection. Week and month items use type 7, while day and
 * empty items use type 1. Only DayItem carries real per-day data, and its copy method builds
 * modified copies from a bit mask. Month and day items compare by value. Week and empty items keep
 * identity equality.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarItem {

    /**
     * Set by each subclass constructor. The values used here are 7 for week and month rows and 1
     * for day and empty cells.
     */
    public final int type;
    /**
     * Holds the ordinal of a CalendarMode constant, so reordering that enum changes these stored
     * values.
     */
    public final int unitIndex;
    public final SelectionType selection;

    public CalendarItem(int type, int unitIndex, SelectionType selection) {
        this.type = type;
        this.unitIndex = unitIndex;
        this.selection = selection;
    }

    public static final class WeekItem extends CalendarItem {
        /**
         * A shared instance exists, but the constructor stays public. Because equals is not
         * overridden, a separately built WeekItem is not equal to INSTANCE.
         */
        public static final WeekItem INSTANCE = new WeekItem();

        public WeekItem() {
            super(7, CalendarMode.WEEK.ordinal(), SelectionType.NONE);
        }
    }

    public static final class MonthItem extends CalendarItem {
        public final String label;

        public MonthItem(String label) {
            super(7, CalendarMode.MONTH.ordinal(), SelectionType.NONE);
            Intrinsics.checkNotNullParameter(label, "label");

            this.label = label;
        }

        public String toString() {
            return ViewUtils.appendAndBuild(new StringBuilder("Month(label="), this.label, ")");
        }

        /**
         * Two month items are equal exactly when their labels are equal, which matches hashCode
         * using only the label.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CalendarItem.MonthItem) {
                    CalendarItem.MonthItem item = (CalendarItem.MonthItem) other;
                    if (Intrinsics.areEqual(this.label, item.label)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String text = this.label;
            return text != null ? text.hashCode() : 0;
        }
    }

    public static final class DayItem extends CalendarItem {
        public final String label;
        public final String prettyLabel;
        public final Date date;
        /**
         * This field hides CalendarItem.selection. The constructor passes the same value to super,
         * so both fields hold it, but equals, hashCode and copy read this one.
         */
        public final SelectionType selection;
        public final DayState state;
        public final boolean isRange;

        public DayItem(String label, String prettyLabel, Date date, DayState state) {
            this(label, prettyLabel, date, SelectionType.NONE, state, false);
        }

        // Each bit of mask takes the matching value from receiver; cleared bits leave it null
        public static CalendarItem.DayItem copy(CalendarItem.DayItem receiver, SelectionType selection, boolean isRange, int mask) {
            DayState state = null;
            String label;
            if ((mask & 1) != 0) {
                label = receiver.label;
            } else {
                label = null;
            }

            String prettyLabel;
            if ((mask & 2) != 0) {
                prettyLabel = receiver.prettyLabel;
            } else {
                prettyLabel = null;
            }

            Date date;
            if ((mask & 4) != 0) {
                date = receiver.date;
            } else {
                date = null;
            }

            if ((mask & 8) != 0) {
                selection = receiver.selection;
            }

            if ((mask & 16) != 0) {
                state = receiver.state;
            }

            if ((mask & 32) != 0) {
                isRange = receiver.isRange;
            }

            // A cleared bit for label, prettyLabel, date or state leaves that field null, so it
            // fails here. Date is checked in this method even though the constructor accepts a
            // null date.
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(prettyLabel, "prettyLabel");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(state, "state");
            return new CalendarItem.DayItem(label, prettyLabel, date, selection, state, isRange);
        }

        public String toString() {
            return ErrorLogger.appendAndBuild(new StringBuilder("Day(label=").append(this.label).append(", prettyLabel=").append(this.prettyLabel).append(", date=").append(this.date).append(", selection=").append(this.selection).append(", state=").append(this.state).append(", isRange="), this.isRange, ")");
        }

        /**
         * The superclass gets type 1 and the DAY ordinal. Date is the only reference parameter not
         * checked for null.
         */
        public DayItem(String label, String prettyLabel, Date date, SelectionType selection, DayState state, boolean isRange) {
            super(1, CalendarMode.DAY.ordinal(), selection);
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(prettyLabel, "prettyLabel");
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(state, "state");
            this.label = label;
            this.prettyLabel = prettyLabel;
            this.date = date;
            this.selection = selection;
            this.state = state;
            this.isRange = isRange;
        }

        public int hashCode() {
            int stateHash = 0;
            String text = this.label;
            int labelHash;
            if (text != null) {
                labelHash = text.hashCode();
            } else {
                labelHash = 0;
            }

            text = this.prettyLabel;
            int prettyLabelHash;
            if (text != null) {
                prettyLabelHash = text.hashCode();
            } else {
                prettyLabelHash = 0;
            }

            Date dayDate = this.date;
            int dateHash;
            if (dayDate != null) {
                dateHash = dayDate.hashCode();
            } else {
                dateHash = 0;
            }

            SelectionType selectionType = this.selection;
            int selectionHash;
            if (selectionType != null) {
                selectionHash = selectionType.hashCode();
            } else {
                selectionHash = 0;
            }

            DayState dayState = this.state;
            if (dayState != null) {
                stateHash = dayState.hashCode();
            }

            int rangeHash = this.isRange ? 1 : 0;
            if (rangeHash != 0) {
                rangeHash = 1;
            }

            // Standard 31-multiplier combination, where null fields count as 0. For example, if
            // every field hash is 0 and isRange is true, the result is 1.
            return ((((((labelHash * 31 + prettyLabelHash) * 31 + dateHash) * 31 + selectionHash) * 31 + stateHash) * 31) + rangeHash);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CalendarItem.DayItem) {
                    CalendarItem.DayItem item = (CalendarItem.DayItem)other;
                    // All six fields must match, so items that differ only in selection or isRange
                    // are not equal.
                    if (Intrinsics.areEqual(this.label, item.label) && Intrinsics.areEqual(this.prettyLabel, item.prettyLabel) && Intrinsics.areEqual(this.date, item.date) && Intrinsics.areEqual(this.selection, item.selection) && Intrinsics.areEqual(this.state, item.state) && this.isRange == item.isRange) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class EmptyItem extends CalendarItem {
        /**
         * Like WeekItem, this relies on identity equality, so INSTANCE is only meaningful if
         * callers reuse it.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(1, CalendarMode.EMPTY.ordinal(), SelectionType.NONE);
        }
    }
}
