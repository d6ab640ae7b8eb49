/*
 * Static helpers that pass each nested scroll and fling event straight to the given ViewParent.
 * Where the callback answers with a boolean, they return it unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParentCompat {
  public static boolean nestedFling(final ViewParent parent,
                                    final View target, final float velocityX, final float velocityY,
                                    final boolean consumed) {
    // Returns true when the parent consumed the fling.
    return parent.onNestedFling(target, velocityX, velocityY, consumed);
  }

  public static boolean nestedPreFling(final ViewParent parent,
                                       final View target, final float velocityX, final float velocityY) {
    return parent.onNestedPreFling(target, velocityX, velocityY);
  }

  public static void nestedPreScroll(final ViewParent parent,
                                     final View target, final int dx, final int dy, final int[] consumed) {
    // The parent writes the distance it used into consumed: index 0 for x and index 1 for y.
    parent.onNestedPreScroll(target, dx, dy, consumed);
  }

  public static void nestedScroll(final ViewParent parent,
                                  final View target, final int dxConsumed, final int dyConsumed,
                                  final int dxUnconsumed, final int dyUnconsumed) {
    parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
  }

  public static void nestedScrollAccepted(final ViewParent parent,
                                          final View child, final View target, final int axes) {
    parent.onNestedScrollAccepted(child, target, axes);
  }

  public static boolean startNestedScroll(final ViewParent parent,
                                          final View child, final View target, final int axes) {
    // The parent's answer says whether it joins the nested scroll along axes; the other nested
    // calls are meant for parents that answered true.
    return parent.onStartNestedScroll(child, target, axes);
  }

  public static void stopNestedScroll(final ViewParent parent,
                                      final View target) {
    parent.onStopNestedScroll(target);
  }

}
