package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback for the activity's OnBackPressedDispatcher: while it is enabled, a back
 * press calls {@link #refresh()}. setEnabled and isEnabled are the dispatcher's own.
 */
public abstract class ObservableState extends OnBackPressedCallback {

    public ObservableState(boolean enabled) {
        super(enabled);
    }

    public abstract void refresh();

    @Override
    public final void handleOnBackPressed() {
        refresh();
    }
}
