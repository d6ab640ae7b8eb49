package unnamed;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.CompleteReturnPickUpRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Result of the return OTP check. On success the OTP sheet closes and the order steps are redrawn
 * from the updated order; on failure the sheet stays open and shows the wrong-OTP state.
 */
public final class CompleteReturnPickupListener implements CompleteReturnPickUpRetrofit.MyPlacedOrderListener {
    public final BuyerOrderStatusViewFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public CompleteReturnPickupListener(BuyerOrderStatusViewFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void productUpdatedSuccessfully(ProductOrderDto productOrderDto) {
        bottomSheet.dismiss();
        if (productOrderDto != null) {
            fragment.productOrderDto = productOrderDto;
            fragment.updateStatusSteps(productOrderDto);
        }
    }

    @Override
    public final void returnOtpUnSuccessfully(Throwable t) {
        fragment.handleWrongOtp();
    }
}
