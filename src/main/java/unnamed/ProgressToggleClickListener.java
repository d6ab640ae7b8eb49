/*
 * On a click, shows an ImageView progress view and hides a LinearLayout of content, so the content
 * stops taking layout space.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class ProgressToggleClickListener extends OnSingleClickListener {
    public final LinearLayout contentLayout;
    public final ImageView progressView;

    /**
     * The image view comes first in the arguments, the layout second; this listener never makes
     * the content visible again.
     */
    public ProgressToggleClickListener(ImageView progressView, LinearLayout contentLayout) {
        this.progressView = progressView;
        this.contentLayout = contentLayout;
    }

    @Override // com.syvitia.quickride.androidapp.util.OnSingleClickListener
    public final void onSingleClick(View view) {
        // The progress view appears, and the content stops taking up layout space.
        this.progressView.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
    }
}
