package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

/**
 * "Request an item" link on the QuickShare home: opens the form for posting a new request.
 */
public final class RequestItemClickListener implements View.OnClickListener {
    public final QuickShareHome fragment;

    public RequestItemClickListener(QuickShareHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigate(R.id.action_global_productRequestPostFragment);
    }
}
