/*
 * Adds values taken from the window insets onto a mutable padding state, choosing start or end by
 * layout direction. It then passes the view and the four values to e_3.k, and lets an optional
 * delegate see the same insets and the already updated state. The top value is never changed here,
 * and with no delegate the incoming insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar$c;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewInsetsUtils.OnApplyInsetsListener {
    public final boolean applyBottom;
    public final boolean applyEnd;
    public final boolean applyStart;
    public final ViewInsetsUtils.OnApplyInsetsListener delegate;

    public PaddingInsetsListener(boolean applyBottom, boolean applyStart, boolean applyEnd, BottomAppBar$c delegate) {
        this.applyBottom = applyBottom;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewInsetsUtils.PaddingState paddingState) {
        if (this.applyBottom) {
            paddingState.bottom = windowInsetsCompat.a() + paddingState.bottom;
        }
        boolean isRtl = ViewInsetsUtils.isRtl(view);
        // In right-to-left layout, the start flag adds b() to end and the end flag adds c() to
        // start. For example, RTL with start padding 8 and c() of 16 gives start 24.
        if (this.applyStart) {
            if (isRtl) {
                paddingState.end = windowInsetsCompat.b() + paddingState.end;
            } else {
                paddingState.start = windowInsetsCompat.b() + paddingState.start;
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                paddingState.start = windowInsetsCompat.c() + paddingState.start;
            } else {
                paddingState.end = windowInsetsCompat.c() + paddingState.end;
            }
        }
        WeakHashMap<View, ViewAnimatorState> animators = androidx.core.view.e_2.a;
        androidx.core.view.e_2.e_3.k(view, paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        ViewInsetsUtils.OnApplyInsetsListener onApplyInsetsListener = this.delegate;
        return onApplyInsetsListener != null ? onApplyInsetsListener.onApplyWindowInsets(view, windowInsetsCompat, paddingState) : windowInsetsCompat;
    }
}
