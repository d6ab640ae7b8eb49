package unnamed;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;

/**
 * Puts the decline reason picked from the popup menu into the reason box.
 */
public final class RejectReasonMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final EditText reasonEditText;

    public RejectReasonMenuItemListener(EditText reasonEditText) {
        this.reasonEditText = reasonEditText;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        reasonEditText.setText(item.getTitle());
        return true;
    }
}
