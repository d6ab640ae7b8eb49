/*
 * Click handler for the product edit screen. It stores in image2Uri the value that
 * ImageUtil.checkPermissionAndNavigateToAddPicture returns for the screen's activity with request
 * code 114.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

/**
 * Picks the product's picture number 2 (request code 114).
 */
public final class Photo2ClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 activity;

    public Photo2ClickListener(EditProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assigned at click time, replacing any earlier value on each click.
        this.activity.image2Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(this.activity.activity, 114);
    }
}
