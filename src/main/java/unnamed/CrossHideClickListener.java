/*
 * Click handler that asks its AddProductDetailsStep1 screen to hide the cross on photoView2. It
 * calls setVisibilityCross with false, a fixed code and null.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;

public final class CrossHideClickListener implements View.OnClickListener {
    public final AddProductDetailsStep1 step1;

    public CrossHideClickListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.step1 = addProductDetailsStep1;
    }

    @Override
    public final void onClick(View view) {
        AddProductDetailsStep1 addProductDetailsStep1 = this.step1;
        addProductDetailsStep1.setVisibilityCross(false, 114, addProductDetailsStep1.photoView2, null);
    }
}
