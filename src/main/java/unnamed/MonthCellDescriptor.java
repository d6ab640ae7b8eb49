package unnamed;

import java.util.Date;

/**
 * One calendar day cell. The date, value, month, today and selectable flags are fixed; selection,
 * highlight, range state, hidden and deactivated can change later.
 */
public final class MonthCellDescriptor {

    public final Date date;
    public final int value;

    public final boolean isCurrentMonth;
    public boolean isSelected;
    public final boolean isToday;
    public final boolean isSelectable;
    public boolean isHighlighted;
    public StopPosition rangeState;

    public boolean isHidden;

    public boolean isDeactivated;

    /**
     * isHidden and isDeactivated are not parameters and always start false.
     */
    public MonthCellDescriptor(Date date, boolean isCurrentMonth, boolean isSelectable, boolean isSelected,
                        boolean isToday, boolean isHighlighted, int value, StopPosition rangeState) {
        this.date = date;
        this.isCurrentMonth = isCurrentMonth;
        this.isSelectable = isSelectable;
        this.isHighlighted = isHighlighted;
        this.isSelected = isSelected;
        this.isToday = isToday;
        this.value = value;
        this.rangeState = rangeState;
    }

    @Override
    public final String toString() {
        return "MonthCellDescriptor{"
                + "date="
                + date
                + ", value="
                + value
                + ", isCurrentMonth="
                + isCurrentMonth
                + ", isSelected="
                + isSelected
                + ", isToday="
                + isToday
                + ", isSelectable="
                + isSelectable
                + ", isHighlighted="
                + isHighlighted
                + ", rangeState="
                + rangeState
                + "isDeactivated="
                + isDeactivated
                + '}';
    }
}
