/*
 * View helpers with no shared state. One hooks window insets to a listener that always sees the
 * padding captured at registration. The others convert dp to pixels, test layout direction, find a
 * window's content root and map tint mode values to PorterDuff modes.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ViewInsetsUtils {

    /**
     * Records the view's initial relative padding and hands a copy of it to the listener
     * each time window insets are dispatched to the view.
     */
    public static void applyWindowInsets(final View view, final OnApplyInsetsListener listener) {
        final PaddingState padding =
                new PaddingState(
                        ViewCompat.e_3.f(view),
                        view.getPaddingTop(),
                        ViewCompat.e_3.e(view),
                        view.getPaddingBottom());

        // The listener gets the view the insets reached, the insets and a state copy, and its
        // returned insets go back to the dispatcher.
        ViewCompat.i_2.u(view, (targetView, insets) -> {
            // A fresh copy per dispatch means a listener that edits the state still starts from
            // the captured values next time.
            final PaddingState state = new PaddingState(padding);
            return listener.onApplyWindowInsets(targetView, insets, state);
        });

        if (ViewCompat.g.b(view)) {
            ViewCompat.h_2.c(view);
        } else {
            view.addOnAttachStateChangeListener(new RequestInsetsOnAttachListener());
        }
    }

    public static float dpToPx(Context context, int dp) {
        // The result is an unrounded float; at a density of 2.0, 16 dp gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isRtl(View v) {
        return ViewCompat.e_3.d(v) == View.LAYOUT_DIRECTION_RTL;
    }

    public static ViewGroup getContentRoot(View view) {
        if (view == null) {
            return null;
        }
        // If no content frame exists under the root, the root is returned only when it is a
        // ViewGroup other than the view itself, so a parentless view without a content child gives
        // null.
        View decorView = view.getRootView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        if (contentView != null) {
            return contentView;
        }
        if (decorView != view && (decorView instanceof ViewGroup)) {
            return (ViewGroup) decorView;
        }
        return null;
    }

    /**
     * Maps a tint mode attribute value to its PorterDuff mode, or returns the default.
     */
    public static PorterDuff.Mode getPorterDuffMode(int tintMode, PorterDuff.Mode defaultMode) {
        // Only six values map to a mode; 14 gives MULTIPLY, while 4 or any other unlisted value
        // gives defaultMode.
        switch (tintMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }


    public interface OnApplyInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(
                View v, WindowInsetsCompat insets, PaddingState initialPadding);
    }

    /**
     * Mutable start, top, end and bottom padding; the copy constructor duplicates all four values.
     */
    public static final class PaddingState {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public PaddingState(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public PaddingState(PaddingState other) {
            this.start = other.start;
            this.top = other.top;
            this.end = other.end;
            this.bottom = other.bottom;
        }
    }
}
