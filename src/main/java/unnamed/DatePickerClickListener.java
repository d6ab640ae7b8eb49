/*
 * Click listener bound to one date picker. Each click sets the enabled state of one picker field,
 * toggles another, then calls two picker methods, in that order.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    @Override
    public final void onClick(View v) {
        picker.C.setEnabled(picker.m().K1());
        picker.A.toggle();
        picker.s(picker.A);
        picker.q();
    }

    public DatePickerClickListener(MaterialDatePicker picker) {
        this.picker = picker;
    }
}
