/*
 * Hides the soft keyboard whenever the product editing step is touched, using the step's activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final EditProductDetailsStep1 step;

    public HideKeyboardOnTouchListener(EditProductDetailsStep1 editProductDetailsStep1) {
        this.step = editProductDetailsStep1;
    }

    /**
     * Returns false so the touch is not consumed and still reaches the view's own handling.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KeyBoardUtil.hideKeyboard(((QuickRideFragment) this.step).activity);
        return false;
    }
}
