/*
 * Opens a dialog that shows the recharge wallet terms and conditions web page, titled "Terms and
 * Conditions", whenever the view is clicked through onSingleClick.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class RechargeWalletTermsClickListener extends OnSingleClickListener {
   public final AppCompatActivity activity;

   @Override
   public final void onSingleClick(View view) {
      // Each click builds a new dialog hosted by the stored activity.
      new WebViewDialog(this.activity, null, null, null, null, "https://carpool.example/rechargeWalletTermsConditions.php", "Terms and Conditions", null).show();
   }

   public RechargeWalletTermsClickListener(AppCompatActivity activity) {
      super();
      this.activity = activity;
   }
}
