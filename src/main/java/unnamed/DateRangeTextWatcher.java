/*
 * Date text watcher for a range picker that carries the range selector, the start and end input
 * layouts and a selection listener. Both callbacks write the selector's d field and then hand the
 * selector, the two layouts and the listener to the static RangeDateSelector.a. a() writes null
 * and b(date) writes the given date; nothing else differs between them.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialTextInputPicker$a;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import com.google.android.material.datepicker.MaterialTextInputPicker;

public final class DateRangeTextWatcher extends com.google.android.material.datepicker.a_2 {
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final OnSelectionChangedListener listener;

    @Override
    public final void a() {
        RangeDateSelector rangeDateSelector = this.selector;
        // d is written before the shared call, so that call sees the cleared value.
        rangeDateSelector.d = null;
        RangeDateSelector.a(rangeDateSelector, this.startLayout, this.endLayout, this.listener);
    }

    @Override
    public final void b(Long date) {
        RangeDateSelector rangeDateSelector = this.selector;
        // A null date gives the same result as a(), because d ends up null either way.
        rangeDateSelector.d = date;
        RangeDateSelector.a(rangeDateSelector, this.startLayout, this.endLayout, this.listener);
    }

    /**
     * textInputLayout, str, simpleDateFormat and calendarConstraints go only to the superclass;
     * startInputLayout and endInputLayout are kept separately, and the MaterialTextInputPicker$a
     * argument is stored as an OnSelectionChangedListener.
     */
    public DateRangeTextWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout startInputLayout, TextInputLayout endInputLayout, MaterialTextInputPicker$a selectionListener) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startLayout = startInputLayout;
        this.endLayout = endInputLayout;
        this.listener = selectionListener;
    }
}
