/*
 * Handles a tap by calling ImageUtil.checkPermissionAndNavigateToAddPicture with the step's
 * activity and 113, then storing what that call returns in the step's image1Uri.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

public final class AddPictureClickListener implements View.OnClickListener
{
    public final AddProductDetailsStep1 step;

    public AddPictureClickListener(final AddProductDetailsStep1 step) {
        this.step = step;
    }
    
    @Override
    public final void onClick(final View view) {
        // Each tap overwrites the field, so only the latest call's result is kept, null included.
        this.step.image1Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(this.step.activity, 113);
    }
}
