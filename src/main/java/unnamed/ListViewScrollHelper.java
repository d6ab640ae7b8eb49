/*
 * Static helpers that forward to ListView.canScrollList and ListView.scrollListBy. A positive
 * value checks or scrolls toward the end of the list, and a negative one toward the start.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScrollHelper {
    public static boolean canScrollList(ListView listView, int i) {
        return listView.canScrollList(i);
    }

    public static void scrollListBy(ListView listView, int i) {
        listView.scrollListBy(i);
    }
}
