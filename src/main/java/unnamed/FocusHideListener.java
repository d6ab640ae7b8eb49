/*
 * Hides the soft keyboard through the given fragment whenever the watched view loses focus.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;

public final class FocusHideListener implements View.OnFocusChangeListener {
    public final ExpandableCustomerInfoFragment fragment;

    public FocusHideListener(ExpandableCustomerInfoFragment expandableCustomerInfoFragment) {
        this.fragment = expandableCustomerInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only a loss of focus passes the view on to hideKeyboard.
        if (!hasFocus) {
            this.fragment.hideKeyboard(view);
        }
    }
}
