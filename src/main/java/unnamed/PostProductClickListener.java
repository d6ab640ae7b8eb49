/*
 * Click handler for the second add-product step: it hides the keyboard for the clicked view, then
 * asks the screen to post the product.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep2;

public final class PostProductClickListener implements View.OnClickListener {
    public final AddProductDetailsStep2 productDetailsStep;

    public PostProductClickListener(AddProductDetailsStep2 addProductDetailsStep2) {
        this.productDetailsStep = addProductDetailsStep2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The keyboard is hidden first, so it is gone before posting starts.
        this.productDetailsStep.hideKeyboardFrom(view);
        this.productDetailsStep.postProduct();
    }
}
