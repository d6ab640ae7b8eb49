package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Moves the view so its top equals layoutTop + offsetTop and its left returns to layoutLeft;
     * e.g. layoutTop 100, offsetTop 20, current top 110 shifts it down 10.
     */
    public final void applyOffsets() {
        final int curTop = this.view.getTop();
        final int topDiff = this.offsetTop - (curTop - layoutTop);

        final int curLeft = this.view.getLeft();
        final int leftDiff = 0 - (curLeft - layoutLeft);

        this.view.offsetTopAndBottom(topDiff);
        this.view.offsetLeftAndRight(leftDiff);
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public final boolean setTopAndBottomOffset(int offset) {
        if (this.offsetTop != offset) {
            this.offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
