/*
 * Click handler that resets the product-details step's video slot to its empty state. It restores
 * the add-video label, the blue text colour and the blue camera icon, and shows the file-size hint
 * in the details text.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class AddProductVideoClickListener implements View.OnClickListener
{
    public final AddProductDetailsStep1 step;

    public AddProductVideoClickListener(AddProductDetailsStep1 step)
    {
        this.step = step;
    }

    @Override
    public void onClick(View view)
    {
        step.addVideoTextView.setText(step.getResources().getString(R.string.add_video));

        MiscHelpers.setTextColorFromRes(step, R.color.hun_007AFF, step.addVideoTextView);
        step.addVideoImageView.setImageDrawable(step.getResources().getDrawable(R.drawable.ic_video_camera_blue));

        // INVISIBLE rather than GONE hides the delete label but keeps its space in the layout, so
        // the neighbouring views do not shift.
        step.videoDeleteTextView.setVisibility(View.INVISIBLE);
        step.addVideoDetailsView.setText(step.getResources().getString(R.string.video_file_size));
    }
}
