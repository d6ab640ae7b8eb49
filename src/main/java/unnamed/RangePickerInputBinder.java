/*
 * Connects the start and end text fields of a Material date-range picker to a RangeDateSelector.
 * a() sets the selector's field e to null, and b(Long) stores the given date there. Each then
 * calls RangeDateSelector.a with the selector, both layouts and the listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialTextInputPicker$a;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangePickerInputBinder extends com.google.android.material.datepicker.a_2 {
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final OnSelectionChangedListener listener;
    public RangePickerInputBinder(
            RangeDateSelector selector,
            String invalidDateString,
            SimpleDateFormat inputDateFormat,
            TextInputLayout inputTextLayout,
            CalendarConstraints constraints,
            TextInputLayout startLayout,
            TextInputLayout endLayout,
            MaterialTextInputPicker$a listener) {

        // The invalid-date message, date format, edited layout and constraints go to the
        // superclass. The selector, both layouts and the listener are kept for the two callbacks.
        super(invalidDateString, inputDateFormat, inputTextLayout, constraints);
        this.selector = selector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.listener = listener;
    }

    @Override
    public final void a() {
        // The field is written before the shared call, so RangeDateSelector.a sees the cleared
        // value.
        this.selector.e = null;
        RangeDateSelector.a(this.selector, startLayout, endLayout, this.listener);
    }

    @Override
    public final void b(Long date) {
        // Likewise, the new date is stored first, so the shared call works from it.
        this.selector.e = date;
        RangeDateSelector.a(this.selector, startLayout, endLayout, this.listener);
    }
}
