package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

/**
 * Click listener in the product detail editing step that resets the video
 * section to its initial "add video" state.
 */
public final class AddVideoClickListener implements View.OnClickListener {

    /**
     * The step where product details are edited.
     */
    public final EditProductDetailsStep1 step;

    /**
     * Constructs the click listener.
     *
     * @param step The associated {@link EditProductDetailsStep1} instance.
     */
    public AddVideoClickListener(EditProductDetailsStep1 step) {
        this.step = step;
    }

    /**
     * Restores the "add video" text, color and icon, hides the delete option
     * and shows the video file size hint.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The text, color and icon are read from step's resources on each click, not cached, so
        // they follow the resources in effect at that moment.
        step.addVideoText.setText(step.getResources().getString(R.string.add_video));
        step.addVideoText.setTextColor(step.getResources().getColor(R.color.hun_007AFF));
        step.addVideoImage.setImageDrawable(step.getResources().getDrawable(R.drawable.ic_video_camera_blue));
        // INVISIBLE rather than GONE keeps the delete text's space in the layout, so neighbouring
        // views don't shift when it hides.
        step.videoDeleteText.setVisibility(View.INVISIBLE);
        step.addVideoDetailsText.setText(step.getResources().getString(R.string.video_file_size));
    }
}
