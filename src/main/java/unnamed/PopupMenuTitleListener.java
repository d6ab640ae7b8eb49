/*
 * Popup menu click handler that copies the chosen item's title into the given TextView and returns
 * true to mark the click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

public final class PopupMenuTitleListener implements PopupMenu.OnMenuItemClickListener {

    public final TextView textView;

    public PopupMenuTitleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        textView.setText(item.getTitle().toString());
        return true;
    }
}
