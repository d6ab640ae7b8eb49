package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;

/**
 * The help screen's title sits beside the back arrow and acts like it: closes the keyboard and
 * goes back.
 */
public final class CustomerCareTitleClickListener implements View.OnClickListener {
    public final ExpandableCustomerInfoFragment fragment;

    public CustomerCareTitleClickListener(ExpandableCustomerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideKeyboard(fragment.searchEditText);
        fragment.activity.onBackPressed();
    }
}
