/*
 * Hides the soft keyboard of the product step's activity whenever the attached view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class KeyboardHideOnTouchListener implements View.OnTouchListener {
   public final AddProductDetailsStep1 productDetailsStep;

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      KeyBoardUtil.hideKeyboard(((QuickRideFragment)this.productDetailsStep).activity);
      // Returning false leaves the event unconsumed, so the view still handles the touch normally.
      return false;
   }

   public KeyboardHideOnTouchListener(AddProductDetailsStep1 step) {
      this.productDetailsStep = step;
   }
}
