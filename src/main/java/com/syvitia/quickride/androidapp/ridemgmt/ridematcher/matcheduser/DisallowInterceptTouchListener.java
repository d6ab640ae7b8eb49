/*
 * A RecyclerView item-touch listener for a nested list. On each intercept check it asks the list's
 * parent to stop intercepting the gesture, then returns false so the list still handles the touch
 * normally. The other two callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DisallowInterceptTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Keep the parent from taking over touches meant for the nested list
        rv.getParent().requestDisallowInterceptTouchEvent(true);

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
