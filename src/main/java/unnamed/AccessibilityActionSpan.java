/*
 * A clickable text span that, when tapped, runs one stored accessibility action on a node, passing
 * the span's id under the clickable-span-id key in the argument Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat nodeInfo;
    public final int action;

    public AccessibilityActionSpan(int spanId, AccessibilityNodeInfoCompat compat, int action) {
        this.spanId = spanId;
        this.nodeInfo = compat;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The widget argument is not read; only the action id and the Bundle holding spanId are
        // passed to performAction.
        this.nodeInfo.a.performAction(this.action, args);
    }
}
