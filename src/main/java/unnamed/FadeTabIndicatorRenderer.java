/*
 * Tab indicator renderer that swaps tabs by fading rather than sliding. Over the first half of the
 * offset f the indicator sits on the first view and fades out, and over the second half it sits on
 * the second view and fades back in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class FadeTabIndicatorRenderer extends a_2 {
    @Override // com.google.android.material.tabs.a_2
    public final void b(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float alpha;
        // The indicator snaps from the first view to the second at f = 0.5 rather than sliding
        // between them.
        RectF indicatorBounds = a(tabLayout, f < 0.5f ? view : view2);
        if (f < 0.5f) {
            // Alpha runs from 1 at f = 0 down to 0 at f = 0.5, so the indicator is invisible at
            // the switch point.
            alpha = AnimationUtils.a(1.0f, 0.0f, 0.0f, 0.5f, f);
        } else {
            alpha = AnimationUtils.a(0.0f, 1.0f, 0.5f, 1.0f, f);
        }
        // Only the left and right edges come from the chosen tab; top and bottom keep the
        // drawable's current bounds.
        drawable.setBounds((int) indicatorBounds.left, drawable.getBounds().top, (int) indicatorBounds.right, drawable.getBounds().bottom);
        // Scales to the 0..255 range and truncates, e.g. alpha 0.5 gives 127.
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
