package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.UserDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

public final class MessageClickListener implements View.OnClickListener {
    public final UserDetailFragment f;

    public MessageClickListener(UserDetailFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View _v) {
        // Opens the chat with the borrower of the fragment's current listing request.
        long userId = f.listingRequest.getBorrowerInfo().getUserId();
        QuickShareUtils.openQuickShareChat(f.hostActivity, userId, true);
    }
}
