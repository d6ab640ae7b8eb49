/*
 * Click handler that starts a QuickShare chat from the fragment's host activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.UserDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

public final class MessageClickListener implements View.OnClickListener {
    public final UserDetailFragment fragment;

    public MessageClickListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the chat with the borrower of the fragment's current listing request.
        long userId = fragment.listingRequest.getBorrowerInfo().getUserId();
        // The fragment's listingRequest and its borrower info must be set before the click, or the
        // borrower lookup above throws.
        QuickShareUtils.openQuickShareChat(fragment.hostActivity, userId, true);
    }
}
