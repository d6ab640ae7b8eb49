package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The action bar's back arrow on the posted product details: goes back up.
 */
public final class ActionBarBackClickListener extends OnSingleClickListener {
    public final MyPostedProductDetailFragment fragment;

    public ActionBarBackClickListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View v) {
        fragment.navigateUp();
    }
}
