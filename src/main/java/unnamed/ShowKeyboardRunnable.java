/*
 * Focuses the search field first, then asks the input method service to show the keyboard for it,
 * so the keyboard attaches to that field.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;

/**
 * Focuses the location search field and opens the soft keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final LocationSelectionFragment fragment;

    public ShowKeyboardRunnable(LocationSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.searchLocationInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.searchLocationInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null. In that case only the focus is set.
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
            inputMethodManager.showSoftInput(fragment.searchLocationInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
