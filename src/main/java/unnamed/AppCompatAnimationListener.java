/*
 * Animation callback bound to one AppCompatDelegateImpl, reading and changing that delegate's
 * fields. When the animation starts, it makes the delegate's w visible and, if w sits inside a
 * View parent, passes that parent to a helper. When it ends, it puts w back at full opacity and
 * calls d(null) on the delegate's z before clearing z.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.WeakHashMap;

public final class AppCompatAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl impl;

    @Override
    public final void onAnimationEnd(View view) {
        AppCompatDelegateImpl appCompatDelegateImpl = impl;
        appCompatDelegateImpl.w.setAlpha(1.0f);
        // z is nulled only after its d(null) call; if the two lines were swapped, the call would
        // run on null and throw NullPointerException.
        appCompatDelegateImpl.z.d(null);
        appCompatDelegateImpl.z = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        AppCompatDelegateImpl appCompatDelegateImpl = impl;
        appCompatDelegateImpl.w.setVisibility(0);
        // getParent returns a ViewParent, which need not be a View, so the cast is guarded; with
        // no View parent, only the visibility change happens.
        if (appCompatDelegateImpl.w.getParent() instanceof View) {
            View parent = (View) appCompatDelegateImpl.w.getParent();
            WeakHashMap<View, ViewCompatInfo> weakHashMap = androidx.core.view.e_2.a;
            androidx.core.view.e_2.h_2.c(parent);
        }
    }

    public AppCompatAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.impl = appCompatDelegateImpl;
    }
}
