/*
 * Handles a debounced click on the first request-product step: it hides the soft keyboard for the
 * step's host activity, then sends that activity a back press.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class BackButtonClickListener extends OnSingleClickListener {

    public final RequestProductFragmentStep1 step;

    public BackButtonClickListener(RequestProductFragmentStep1 step) {
        this.step = step;
    }

    @Override
    public final void onSingleClick(View v) {
        KeyBoardUtil.hideKeyboard(step.hostActivity);
        step.hostActivity.onBackPressed();
    }
}
