/*
 * Handles taps in a photo-source dialog shown by either an order status buyer screen or a seller
 * screen. mode picks which fragment type the stored fragment is cast to. The tapped item's label
 * picks the action: camera, gallery or dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final QuickRideFragment fragment;
    public final CharSequence[] items;

    public DialogOptionClickListener(QuickRideFragment fragment, CharSequence[] charSequenceArray, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.items = charSequenceArray;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        int mode = this.mode;
        QuickRideFragment fragment = this.fragment;
        CharSequence[] items = this.items;

        // Mode 0 means a buyer fragment; every other mode is treated as a seller fragment. A
        // fragment of the other type makes the cast throw ClassCastException.
        switch (mode) {
            case 0: {
                BuyerOrderStatusViewFragment buyerFragment = (BuyerOrderStatusViewFragment)fragment;
                String fromReviewAndPay = BuyerOrderStatusViewFragment.IS_FROM_REVIEW_AND_PAY_FRAGMENT;
                // Matching calls equals on the CharSequence with a String, so it succeeds for
                // String entries. Any label other than the three checked does nothing.
                if (items[which].equals("Take Photo")) {
                    // The flag passed is true for the camera option and false for the gallery
                    // option.
                    buyerFragment.openPhotoChooser(true);
                    return;
                }
                if (items[which].equals("Choose from Gallery")) {
                    buyerFragment.openPhotoChooser(false);
                    return;
                }
                // Only the Cancel option dismisses the dialog explicitly. The photo options return
                // without calling dismiss.
                if (!items[which].equals("Cancel")) return;
                dialogInterface.dismiss();
                return;
            }
            default: {
                // The seller branch mirrors the buyer branch, calling pickOrCapturePhoto with true
                // for the camera and false for the gallery.
                SellerOrderStatusViewFragment sellerFragment = (SellerOrderStatusViewFragment)fragment;
                int defaultIndex = SellerOrderStatusViewFragment.DEFAULT_INDEX;
                if (items[which].equals("Take Photo")) {
                    sellerFragment.pickOrCapturePhoto(true);
                    return;
                }
                if (items[which].equals("Choose from Gallery")) {
                    sellerFragment.pickOrCapturePhoto(false);
                    return;
                }
                if (!items[which].equals("Cancel")) return;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
