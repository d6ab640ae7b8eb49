package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted once the live ride screen is laid out, to put its bottom sheet in its opening state:
 * kind 0 (carpool live ride) collapsed, so the map stays in view; kind 1 (taxi live ride)
 * expanded, so the trip details show first.
 */
public final class BottomSheetStateRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public final int kind;

    public BottomSheetStateRunnable(BottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public final void run() {
        behavior.setState(kind == 1 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }
}
