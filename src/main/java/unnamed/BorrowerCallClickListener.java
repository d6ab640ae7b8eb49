package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.UserDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

public final class BorrowerCallClickListener implements View.OnClickListener {
    public final UserDetailFragment f;

    public BorrowerCallClickListener(UserDetailFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View _v) {
        // Calls the borrower of the fragment's current listing request. listingRequest and its
        // borrower info must be set when the click happens.
        long userId = f.listingRequest.getBorrowerInfo().getUserId();
        QuickShareUtils.makeCall(f.hostActivity, userId);
    }
}
