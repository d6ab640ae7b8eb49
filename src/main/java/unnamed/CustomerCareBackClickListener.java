package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;

/**
 * The back arrow of the customer care action bar: hides the keyboard and goes back.
 */
public final class CustomerCareBackClickListener implements View.OnClickListener {
    public final ExpandableCustomerInfoFragment fragment;

    public CustomerCareBackClickListener(ExpandableCustomerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideKeyboard(fragment.searchEditText);
        fragment.activity.onBackPressed();
    }
}
