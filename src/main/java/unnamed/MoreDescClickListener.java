package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

/**
 * "More" under a product description: the whole description is shown and the link disappears.
 */
public final class MoreDescClickListener implements View.OnClickListener {
    public final OtherPostedProductDetailFragment fragment;

    public MoreDescClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
        fragment.binding.tvDescription.setEllipsize(null);
        fragment.binding.tvMoreDesc.setVisibility(View.GONE);
    }
}
