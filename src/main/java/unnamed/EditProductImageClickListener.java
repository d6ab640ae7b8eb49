/*
 * Click handler for the product edit screen. Each click runs the permission check and add-picture
 * flow with request code 113, and whatever the helper returns replaces image1Uri.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

public final class EditProductImageClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 activity;

    public EditProductImageClickListener(EditProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.image1Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(this.activity.activity, 113);
    }
}
