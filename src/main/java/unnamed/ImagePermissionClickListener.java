/*
 * Click handler that starts the add-picture flow for the fifth product image on the add-product
 * step.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;

public final class ImagePermissionClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 productDetailsStep;

    public ImagePermissionClickListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.productDetailsStep = addProductDetailsStep1;
    }

    @Override
    public final void onClick(View view) {
        AddProductDetailsStep1 addProductDetailsStep1 = this.productDetailsStep;
        // Each click replaces image5Uri with whatever the helper returns for request code 117, so
        // an earlier value is lost.
        addProductDetailsStep1.image5Uri = ImageUtils.checkPermissionAndNavigateToAddPicture(addProductDetailsStep1.activity, 117);
    }
}
