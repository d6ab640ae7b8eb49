/*
 * Click listener tied to one EditProductDetailsStep1. Every click, whatever view it comes from,
 * calls that screen's setVisibilityCross with false, the code 114, the binding's ivImage2 view and
 * null.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;

public final class CrossClickListener implements View.OnClickListener {
    public final EditProductDetailsStep1 step;

    public CrossClickListener(EditProductDetailsStep1 editProductDetailsStep1) {
        this.step = editProductDetailsStep1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProductDetailsStep1 editProductDetailsStep1 = this.step;
        editProductDetailsStep1.setVisibilityCross(false, 114, editProductDetailsStep1.binding.ivImage2, null);
    }
}
