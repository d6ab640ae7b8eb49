/*
 * Reacts to the buttons of an encash confirmation dialog. The primary action sends six listed
 * payment modes straight to the fragment's encash request, and routes every other mode through a
 * TMW user validation whose listener receives the same fragment, reference and amount.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.encash.EncashBaseFragment;
import com.syvitia.quickride.androidapp.account.encash.TmwValidatedListener;
import com.syvitia.quickride.androidapp.account.encash.ValidateTMWUserRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EncashDialogListener implements QuickRideModalDialog.PaytmDialogListener {
   public final EncashBaseFragment fragment;
   public final int amount;
   public final String paymentMode;
   public final String reference;

   @Override
   public final void doSecondaryAction() {
   }

   @Override
   public final void doPrimaryAction(long userId) {
      // Zero or negative amounts become null, e.g. 0 gives null while 250 gives "250".
      String amountStr = this.amount > 0 ? String.valueOf(this.amount) : null;
      // Matching ignores case; a null mode matches none of the six strings, so it takes the
      // validation branch.
      if (!"PAYTM".equalsIgnoreCase(this.paymentMode) && !"PAYTM FUEL".equalsIgnoreCase(this.paymentMode) && !"PAYPAL".equalsIgnoreCase(this.paymentMode) && !"AMAZON PAY GIFT CARD".equalsIgnoreCase(this.paymentMode) && !"BANK_TRANSFER".equalsIgnoreCase(this.paymentMode) && !"UPI_TRANSFER".equalsIgnoreCase(this.paymentMode)) {
         new ValidateTMWUserRetrofit(this.fragment.activity, userId, new TmwValidatedListener(userId, this.fragment, this.reference, amountStr));
      } else {
         Long boxedUserId = userId;
         this.fragment.startEncashRequest(this.reference, this.paymentMode, boxedUserId, null, amountStr);
      }
   }

   public EncashDialogListener(EncashBaseFragment fragment, int amount, String paymentMode, String reference) {
      this.fragment = fragment;
      this.amount = amount;
      this.paymentMode = paymentMode;
      this.reference = reference;
   }
}
