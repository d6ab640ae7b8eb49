/*
 * When tapped, asks ImageUtil to check the permission and open picture adding on the product
 * step's activity with request code 114. The returned Uri is stored in the step's image2Uri field.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;

public final class AddPictureClickListener2 implements View.OnClickListener {
    public final AddProductDetailsStep1 step;

    public AddPictureClickListener2(AddProductDetailsStep1 addProductDetailsStep1) {
        this.step = addProductDetailsStep1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddProductDetailsStep1 addProductDetailsStep1 = this.step;
        addProductDetailsStep1.image2Uri = ImageUtil.checkPermissionAndNavigateToAddPicture(addProductDetailsStep1.activity, 114);
    }
}
