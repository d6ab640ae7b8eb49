/*
 * Back button on the first request step: hides the keyboard, then performs a back press on the
 * host activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class RequestProductBackClickListener extends OnSingleClickListener {
    public final RequestProductFragmentStep1 step;

    public RequestProductBackClickListener(RequestProductFragmentStep1 step) {
        super();
        this.step = step;
    }

    @Override
    public final void onSingleClick(View view) {
        // The keyboard is hidden first, while the activity that owns the focused view is still in
        // front.
        KeyBoardUtil.hideKeyboard(step.hostActivity);
        step.hostActivity.onBackPressed();
    }
}
