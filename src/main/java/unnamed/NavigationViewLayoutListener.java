/*
 * Recomputes a navigation drawer's inset drawing after each layout pass. It reads the drawer's
 * screen position to decide whether it sits at the top edge, redoes the menu view's top padding
 * only when that state changes, and sets the top inset foreground. When the hosting activity can
 * be found, it also sets the bottom inset foreground from the content view's height and the
 * navigation bar color.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

public final class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        boolean z;
        NavigationView navigationView = this.navigationView;
        // getLocationOnScreen fills the array with x then y, so index 1 is the screen y, and 0
        // means the top edge of the screen.
        navigationView.getLocationOnScreen(navigationView.j);
        boolean isAtTop = navigationView.j[1] == 0;
        NavigationMenuPresenter navigationMenuPresenter = navigationView.g;
        // Padding is redone only when the at-top state flips, so repeated layouts in the same
        // state leave it alone.
        if (navigationMenuPresenter.D != isAtTop) {
            navigationMenuPresenter.D = isAtTop;
            // Top padding is applied only at the top with no children in b; in every other case
            // the top padding becomes 0, and the bottom padding is kept.
            boolean z2 = isAtTop && navigationMenuPresenter.b.getChildCount() == 0;
            View menuView = navigationMenuPresenter.a;
            menuView.setPadding(0, z2 ? navigationMenuPresenter.F : 0, 0, menuView.getPaddingBottom());
        }
        navigationView.setDrawTopInsetForeground(isAtTop && navigationView.u);
        Activity activity = getActivity(navigationView.getContext());
        if (activity != null) {
            // The bottom inset is drawn only when the drawer is exactly as tall as the activity's
            // content view, the navigation bar color is not fully transparent, and v is set.
            if (activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight()) {
                z = true;
            } else {
                z = false;
            }
            navigationView.setDrawBottomInsetForeground(z && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0 && navigationView.v);
        }
    }

    public NavigationViewLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null when the chain ends
     * at a non-wrapper with no Activity, as with the application context, and then the bottom
     * inset is left unchanged.
     */
    private static Activity getActivity(Context context) {
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }
}
