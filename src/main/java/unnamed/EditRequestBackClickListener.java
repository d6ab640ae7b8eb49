package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Back button of the request's first step while an existing request is edited: hides the
 * keyboard and leaves the step, dropping the unsaved edits.
 */
public final class EditRequestBackClickListener extends OnSingleClickListener {
    public final RequestProductFragmentStep1 step;

    public EditRequestBackClickListener(RequestProductFragmentStep1 step) {
        this.step = step;
    }

    @Override
    public final void onSingleClick(View v) {
        KeyBoardUtil.hideKeyboard(step.hostActivity);
        step.hostActivity.onBackPressed();
    }
}
