/*
 * Handles a tap on the third add-picture control by asking the image utility to check permission
 * and open the picture flow. The URI it returns is stored on the shared step object, so each tap
 * replaces the previous value.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

public final class AddPictureClickListener3 implements View.OnClickListener {
   public final AddProductDetailsStep1 step;

   public AddPictureClickListener3(AddProductDetailsStep1 step) {
      this.step = step;
   }

   @Override
   public final void onClick(View view) {
      AddProductDetailsStep1 step = this.step;
      step.image3Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(step.activity, 115);
   }
}
