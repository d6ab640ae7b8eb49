/*
 * Touch listener that hides the soft keyboard whenever the product-details step's view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.AddProductDetailsStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
    public final AddProductDetailsStep1 step;

    public KeyboardHideTouchListener(AddProductDetailsStep1 addProductDetailsStep1) {
        this.step = addProductDetailsStep1;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Casting the step to QuickRideFragment gives access to its activity field, which the
        // keyboard helper needs.
        KeyBoardUtil.hideKeyboard(((QuickRideFragment) this.step).activity);
        // Returning false leaves the touch unconsumed, so scrolling, focus and clicks still reach
        // the view.
        return false;
    }
}
