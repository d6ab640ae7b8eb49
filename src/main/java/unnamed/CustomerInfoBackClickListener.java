/*
 * Click handler that makes the fragment's host activity run its back-press handling, so the
 * clicked view acts as a back button.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.CustomerInfoFragment;

public final class CustomerInfoBackClickListener implements View.OnClickListener {
    public final CustomerInfoFragment fragment;

    public CustomerInfoBackClickListener(CustomerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.onBackPressed();
    }
}
