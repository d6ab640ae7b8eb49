/*
 * Click handler for the product edit screen. It stores in image4Uri the value that
 * ImageUtil.checkPermissionAndNavigateToAddPicture returns for the screen's activity with request
 * code 116.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

/**
 * Picks the product's picture number 4 (request code 116).
 */
public final class Photo4ClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 activity;

    public Photo4ClickListener(EditProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assigned at click time, replacing any earlier value on each click.
        this.activity.image4Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(this.activity.activity, 116);
    }
}
