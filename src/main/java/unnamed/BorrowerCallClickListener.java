/*
 * Click handler that starts a call to the borrower: on each click it reads the borrower's user id
 * from the fragment's current listing request and passes it, with the fragment's host activity, to
 * QuickShareUtils.makeCall.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.UserDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

public final class BorrowerCallClickListener implements View.OnClickListener {
    public final UserDetailFragment fragment;

    public BorrowerCallClickListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        long userId = fragment.listingRequest.getBorrowerInfo().getUserId();
        QuickShareUtils.makeCall(fragment.hostActivity, userId);
    }
}
