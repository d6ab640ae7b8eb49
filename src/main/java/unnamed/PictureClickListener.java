/*
 * Responds to a click by calling ImageUtil with the step's activity and 116, and stores the
 * returned value in the step's image4Uri.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

public final class PictureClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    public PictureClickListener(AddProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        AddProductDetailsStep1 step = this.step;
        // Each click overwrites the previous image4Uri.
        step.image4Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(step.activity, 116);
    }
}
