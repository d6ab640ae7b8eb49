/*
 * Forwards each checked change of a Chip to two listeners held on the chip, in a fixed order. The
 * group listener in chip.f goes first: isChecked selects between checkableGroup.a(chip) and
 * checkableGroup.e(chip, checkableGroup.e), and d() runs only when that call returns true. The
 * chip's own listener in e then gets the original arguments.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        com.google.android.material.internal.b.a_2<Chip> listener = chip.f;
        if (listener != null) {
            // Cast through Object, so a listener of any other class fails here with
            // ClassCastException.
            com.google.android.material.internal.a_2 groupListener = (com.google.android.material.internal.a_2) (Object) listener;
            CheckableGroup checkableGroup = groupListener.a;
            if (isChecked ? checkableGroup.a(chip) : checkableGroup.e(chip, checkableGroup.e)) {
                groupListener.a.d();
            }
        }
        // Runs after the group step whether or not d() ran, and is skipped when no listener is
        // set.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.e;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
