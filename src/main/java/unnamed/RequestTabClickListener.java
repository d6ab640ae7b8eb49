/*
 * Click handler that switches the fragment's two recyclers so that only the request list is
 * visible.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment;

/**
 * Shows the requests list and hides the other one.
 */
public final class RequestTabClickListener implements View.OnClickListener {
    public final MyProductPostsFragment fragment;

    public RequestTabClickListener(MyProductPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestRecycler.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden list also gives up its layout space.
        fragment.postedRecycler.setVisibility(View.GONE);
    }
}
