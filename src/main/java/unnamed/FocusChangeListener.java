/*
 * Focus listener with two behaviours chosen by kind. With kind 0 the target is an array of
 * EditText fields, and the soft keyboard is hidden once none of them has focus. Any other kind
 * treats the target as an AnimationBinding and reapplies its current state on every focus change.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusChangeListener implements View.OnFocusChangeListener
{
    public final int kind;
    public final Object target;

    public FocusChangeListener(final Object target, final int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((AnimationBinding)target).applyState(((AnimationBinding)target).currentState());
                return;
            }
            case 0: {
                // Scans for the first focused field; when no field has focus, i ends equal to the
                // array length.
                int i = 0;
                while (i < ((EditText[])target).length) {
                    if (((EditText[])target)[i].hasFocus()) {
                        break;
                    }
                    ++i;
                }
                // Keep the keyboard open while any of the fields still has focus
                if (i < ((EditText[])target).length) {
                    return;
                }
                final InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                // getSystemService may return null, and then the keyboard is left as it is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
        }
    }
}
