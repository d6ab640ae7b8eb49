/*
 * Turns the edit screen's video section to its uploaded state when tapped. The label text and
 * colour, the icon, the delete option's visibility and the format details change together. Every
 * resource is read through the step object held from construction.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class EditProductVideoUploadClickListener implements View.OnClickListener {
   public final EditProductDetailsStep1 step;

   @Override
   public final void onClick(View view) {
      this.step.addVideoText.setText(this.step.getResources().getString(R.string.video_uploaded));
      this.step.addVideoText.setTextColor(this.step.getResources().getColor(R.color.hundred_000000));
      this.step.addVideoImage.setImageDrawable(this.step.getResources().getDrawable(R.drawable.ic_video_camera_black));
      this.step.videoDeleteText.setVisibility(View.VISIBLE);
      this.step.addVideoDetailsText.setText(this.step.getResources().getString(R.string.video_format));
   }

   public EditProductVideoUploadClickListener(EditProductDetailsStep1 step) {
      this.step = step;
   }
}
