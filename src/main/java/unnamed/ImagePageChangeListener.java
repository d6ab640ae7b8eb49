package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

/**
 * Keeps the "image n of m" counter of the product's image slider on the page shown.
 */
public final class ImagePageChangeListener implements SliderView.OnSliderPageListener {
    public final MyPostedProductDetailFragment fragment;
    public final List<String> images;

    public ImagePageChangeListener(MyPostedProductDetailFragment fragment, List<String> images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void onSliderPageChanged(int position) {
        fragment.imageCountText.setText(fragment.activity.getResources().getString(R.string.set_image_counts, position + 1, images.size()));
    }
}
