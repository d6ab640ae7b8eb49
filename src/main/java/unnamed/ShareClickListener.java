/*
 * One click handler serves both product detail screens. The constructor that is called decides
 * which screen the Object field holds, and a click takes that screen's activity and passes it to
 * QuickShareUtils.preparePromotionDetails to build the share.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

/**
 * The share icon of a product detail screen (one's own product or another user's): opens the
 * share sheet with the product link.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Typed as Object so that either screen type fits. Only the two constructors set it, so it
     * holds one of those two types.
     */
    public final Object fragment;

    public ShareClickListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    public ShareClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity;
        // Anything that is not the own-product screen is cast to the other-user screen.
        if (fragment instanceof MyPostedProductDetailFragment) {
            activity = ((MyPostedProductDetailFragment) fragment).activity;
        } else {
            activity = ((OtherPostedProductDetailFragment) fragment).activity;
        }
        QuickShareUtils.preparePromotionDetails(activity);
    }
}
