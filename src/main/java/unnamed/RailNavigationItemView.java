/*
 * Navigation bar item view that supplies rail layout and icon margin resources and adjusts how its
 * height is measured.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView {
    public RailNavigationItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return LayoutRes.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return DimenRes.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mode = View.MeasureSpec.getMode(i2);
        // Only grow to the offered height when the parent leaves the height unspecified
        if (mode == 0) {
            // Mode 0 is MeasureSpec.UNSPECIFIED. A measured height of 48 against 64 offered ends
            // at 64, and the width keeps its measured value and state.
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(Math.max(getMeasuredHeight(), View.MeasureSpec.getSize(i2)), i2, 0));
        }
    }
}
