/*
 * On click, opens the profile display screen for the borrower of the fragment's listing request.
 * It puts the borrower's user id, formatted by formatDouble, under USER_ID and sets
 * isJoinActionRequired to false.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.UserDetailFragment;

public final class UserProfileClickListener implements View.OnClickListener{

    public final UserDetailFragment fragment;

    public UserProfileClickListener(UserDetailFragment userDetailFragment) {
        fragment = userDetailFragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Throws NullPointerException if the listing request or its borrower info is null, so no
        // navigation happens.
        bundle.putString("USER_ID", NumberFormatter.formatDouble(fragment.listingRequest.getBorrowerInfo().getUserId()));
        bundle.putBoolean("isJoinActionRequired", false);
        fragment.navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
    }
}
