/*
 * When the autocomplete dropdown closes, marks the owner's popup as dirty, records the dismiss
 * time as wall-clock milliseconds, and unchecks the owner's icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public AutoCompleteDismissListener(DropdownIconDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onDismiss() {
        this.owner.popupDirty = true;
        this.owner.lastDismissTime = System.currentTimeMillis();
        this.owner.setIconChecked(false);
    }
}
