/*
 * Adds window insets to a view's stored padding and applies the result. It is used as a
 * ViewInsetsUtils.OnApplyInsetsListener.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements ViewInsetsUtils.OnApplyInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewInsetsUtils.PaddingState initialState) {
        // The additions go into initialState itself, so each call adds on top of what the previous
        // calls stored.
        initialState.bottom += insets.a();
        WeakHashMap<View, PropertyAnimatorHolder> animators = androidx.core.view.e_2.a;
        boolean isRtl = androidx.core.view.e_2.e_3.d(v) == 1;
        int startPadding = insets.b();
        int endPadding = insets.c();
        // When e_3.d(v) returns 1, the values from b() and c() swap between start and end.
        initialState.start += isRtl ? endPadding : startPadding;
        initialState.end += isRtl ? startPadding : endPadding;
        // Padding is applied as start, top, end, bottom, with top left as stored. The insets are
        // returned unchanged.
        androidx.core.view.e_2.e_3.k(v, initialState.start, initialState.top, initialState.end, initialState.bottom);
        return insets;
    }

}
