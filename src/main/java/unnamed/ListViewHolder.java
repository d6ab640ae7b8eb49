/*
 * Wraps a ListView, handing it to ListViewBase and also keeping it in a public field.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends ListViewBase {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
