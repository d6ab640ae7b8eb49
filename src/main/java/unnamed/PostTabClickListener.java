/*
 * Tab click on the user's product posts screen that switches which list is shown.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyProductPostsFragment;

/**
 * Shows the posted products list and hides the other one.
 */
public final class PostTabClickListener implements View.OnClickListener {
    public final MyProductPostsFragment fragment;

    public PostTabClickListener(MyProductPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the hidden request list takes no layout space.
        fragment.postedRecycler.setVisibility(View.VISIBLE);
        fragment.requestRecycler.setVisibility(View.GONE);
    }
}
