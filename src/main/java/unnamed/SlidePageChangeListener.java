/*
 * Keeps the fragment's image counter in step with the slider, showing the current page number out
 * of the number of images passed in.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

public final class SlidePageChangeListener  implements SliderView.OnSliderPageListener {

    public final OtherPostedProductDetailFragment fragment;
    public final List images;

    public SlidePageChangeListener(OtherPostedProductDetailFragment fragment, ArrayList images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public final void onSliderPageChanged(int i) {
        // Pages are zero-based, so page 0 of five images shows as 1 of 5; the list size is read
        // again on every change.
        fragment.tvImageCount.setText(fragment.activity.getResources().getString(R.string.set_image_counts,(i+1),images.size()));
    }
}
