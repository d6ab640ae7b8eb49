/*
 * Four calendar view modes: month, week, day and an empty state.
 */
package unnamed;

public enum CalendarMode {
    MONTH,
    WEEK,
    DAY,
    EMPTY;
}
