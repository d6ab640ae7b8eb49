/*
 * Measures every row the ListView's adapter produces and sets the list's layout height to their
 * summed heights plus the dividers between them. A list without an adapter is left unchanged.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public class ListViewUtils {

    public static void setListViewHeightBasedOnChildren(ListView list) {
        Adapter listAdapter = list.getAdapter();
        if (listAdapter == null) {
            return;
        }
        View listViewItem = null;
        // The list's width goes into an UNSPECIFIED spec, so rows are measured without a width
        // limit.
        int listViewWidth = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int listViewTotalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the convert view, so the adapter may reuse
            // one view for every measurement.
            listViewItem = listAdapter.getView(i, listViewItem, list);
            if (i == 0)
                listViewItem.setLayoutParams(new ViewGroup.LayoutParams(listViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            listViewItem.measure(listViewWidth, View.MeasureSpec.UNSPECIFIED);
            listViewTotalHeight += listViewItem.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        int listViewDividerHeight = list.getDividerHeight();
        // Dividers sit only between rows: three 40 px rows with a 2 px divider give 120 + 2 × 2 =
        // 124; zero rows give max(0, -1) = 0 dividers and a height of 0.
        int totalListViewHeight = listViewTotalHeight + (listViewDividerHeight * Math.max(0, listAdapter.getCount() - 1));
        params.height = totalListViewHeight;
        list.setLayoutParams(params);

    }
}
