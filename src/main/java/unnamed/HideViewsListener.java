/*
 * Transition listener that, when the transition ends, detaches itself, sets one view to GONE and
 * sets every view in a list to VISIBLE. On start it re-registers itself. Cancel, pause and resume
 * do nothing.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class HideViewsListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Removing and then re-adding leaves this listener registered once, now at the end of the
        // transition's listener list.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The listener is removed before the visibility changes, so a later end of the same
        // transition does not repeat them.
        transition.removeListener(this);
        this.view.setVisibility(View.GONE);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    public HideViewsListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }
}
