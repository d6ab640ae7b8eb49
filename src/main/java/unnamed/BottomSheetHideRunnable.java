package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted shortly after the live ride sheet was swiped away: it brings the sheet back in its
 * collapsed state, so it can never stay hidden.
 */
public final class BottomSheetHideRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public final int kind;

    public BottomSheetHideRunnable(BottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public final void run() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
