/*
 * Draws a progress indicator by handing the geometry and painting to an IndicatorDrawer. Segment
 * positions, colors and animation come from an IndicatorState. The constructor links both objects
 * back to this drawable. draw fills the track, then one segment per color. setVisible starts or
 * cancels the state's animator.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class ProgressIndicatorDrawable<S extends IndicatorSpec> extends VisibilityAwareDrawable {
    /**
     * Despite its name, this holds the drawer; the spec is reached through spec.indicatorSpec.
     */
    public IndicatorDrawer<S> spec;
    public IndicatorState state;

    public ProgressIndicatorDrawable(Context context, IndicatorSpec spec, IndicatorDrawer<S> drawer, IndicatorState state) {
        super(context, spec);
        this.spec = drawer;
        // Both back-links are set at construction, so the drawer and the state can reach this
        // drawable from the start.
        drawer.drawable = this;
        this.state = state;
        state.drawable = this;
    }

    @Override
    public final int getIntrinsicHeight() {
        return spec.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return spec.getPreferredWidth();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect drawableBounds = new Rect();
        // Drawing is skipped when the bounds are empty, the drawable is hidden, or the canvas has
        // no clip area.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(drawableBounds)) {
            canvas.save();
            spec.indicatorSpec.validate();
            spec.adjustCanvas(canvas, getBounds(), getGrowFraction());
            spec.fillTrack(canvas, this.paint);
            // Segment i runs from positions[2i] to positions[2i+1]. For example, two colors read
            // positions 0–3, so the positions array needs twice as many entries as there are
            // colors.
            for (int i1 = 0; i1 < ((int[]) state.segmentColors).length; i1++) {
                int start = i1 * 2;
                float[] positions = (float[]) state.segmentPositions;
                spec.fillIndicator(canvas, this.paint, positions[start], positions[start + 1],
                        ((int[]) state.segmentColors)[i1]);
            }
            // Restoring pairs with the save above and undoes the transform applied by
            // adjustCanvas.
            canvas.restore();
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        // Whenever the drawable is not running after the change, the animator is cancelled at
        // once.
        if (!isRunning()) {
            state.cancelAnimatorImmediately();
        }
        ContentResolver contentResolver = this.context.getContentResolver();
        // The system animator duration scale is read but not used.
        Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
        // The animator is started only when becoming visible with animation requested.
        if (visible && animate) {
            state.startAnimator();
        }
        return changed;
    }
}
