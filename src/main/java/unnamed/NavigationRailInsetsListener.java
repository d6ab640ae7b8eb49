/*
 * Adds system window insets to a navigation rail's padding whenever insets are applied. Top and
 * bottom each grow only when the rail's own flag field (i or j) is set, or when the e_2 fallback
 * check says so if that field is null. The start padding always grows, by an inset chosen from the
 * view's direction, and the padding is then written to the view. The insets object is returned as
 * it was received.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.e_2;

import com.google.android.material.navigationrail.NavigationRailView;

import java.util.WeakHashMap;

public final class NavigationRailInsetsListener implements ViewInsetsUtils.OnApplyInsetsListener {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.railView = navigationRailView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewInsetsUtils.PaddingState paddingState) {
        boolean z;
        boolean z2;
        // A non-null i overrides the fallback check for the top side; j does the same for the
        // bottom below.
        Boolean bool = this.railView.i;
        if (bool != null) {
            z = bool.booleanValue();
        } else {
            WeakHashMap<View, ViewCompatInfo> weakHashMap = e_2.a;
            z = e_2.d.b((View) this.railView);
        }
        WindowInsetsCompat.k kVar = windowInsetsCompat.a;
        if (z) {
            // paddingState accumulates, so the top edge of the f(7) inset set is added to any
            // padding already there.
            paddingState.top += kVar.f(7).b;
        }
        Boolean bool2 = this.railView.j;
        if (bool2 != null) {
            z2 = bool2.booleanValue();
        } else {
            WeakHashMap<View, ViewCompatInfo> weakHashMap2 = e_2.a;
            z2 = e_2.d.b((View) this.railView);
        }
        if (z2) {
            paddingState.bottom += kVar.f(7).d;
        }
        WeakHashMap<View, ViewCompatInfo> weakHashMap3 = e_2.a;
        boolean z3 = e_2.e_3.d(view) == 1;
        int c = windowInsetsCompat.c();
        // The start inset is chosen by the direction check (c() when it gives 1, otherwise b()).
        // End padding is passed on unchanged.
        paddingState.start = (z3 ? c : windowInsetsCompat.b()) + paddingState.start;
        e_2.e_3.k(view, paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        return windowInsetsCompat;
    }
}
