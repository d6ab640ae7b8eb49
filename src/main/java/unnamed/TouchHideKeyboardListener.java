package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep1;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Hides the soft keyboard whenever the edit step's view is touched.
 */
public final class TouchHideKeyboardListener implements View.OnTouchListener {

    public final EditProductDetailsStep1 step;

    public TouchHideKeyboardListener(EditProductDetailsStep1 step) {
        this.step = step;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The step is cast to its fragment base class to reach its activity.
        KeyBoardUtil.hideKeyboard(((QuickRideFragment) step).activity);
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
