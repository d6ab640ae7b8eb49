/*
 * Switches the add-video area of a product details step to its uploaded state on click: new label
 * and text colour, a black camera icon, a visible delete option and a format hint in the details
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class VideoUploadClickListener implements View.OnClickListener {

    public final AddProductDetailsStep1 step;

    public VideoUploadClickListener(AddProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public final void onClick(View v) {
        // Every view is read from the step at click time, so each must already be bound when the
        // click arrives.
        TextView addVideoTextView = step.addVideoTextView;
        ViewUtils.setText(step.activity, R.string.video_uploaded, addVideoTextView);
        ViewUtils.setTextColor(step.activity, R.color.hundred_000000, step.addVideoTextView);
        ImageView addVideoImageView = step.addVideoImageView;
        ImageLoader.setImage(step.activity, R.drawable.ic_video_camera_black, addVideoImageView);
        // Delete is shown only here, so removal becomes possible once a video counts as uploaded.
        step.videoDeleteTextView.setVisibility(View.VISIBLE);
        ViewUtils.setText(step.activity, R.string.video_format, step.addVideoDetailsView);
    }
}
