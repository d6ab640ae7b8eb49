/*
 * Click handler for the product edit screen. It stores in image5Uri the value that
 * ImageUtil.checkPermissionAndNavigateToAddPicture returns for the screen's activity with request
 * code 117.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

/**
 * Picks the product's picture number 5 (request code 117).
 */
public final class Photo5ClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 activity;

    public Photo5ClickListener(EditProductDetailsStep1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assigned at click time, replacing any earlier value on each click.
        this.activity.image5Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(this.activity.activity, 117);
    }
}
