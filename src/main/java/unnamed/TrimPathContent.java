/*
 * Holds the start, end and offset animations of a trim-path shape and relays their changes to its
 * own listeners. The constructor creates each animation from the shape, adds it to the container
 * and subscribes itself to it. A change in any of the three therefore reaches onValuesChanged,
 * which calls every listener added through addListener, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimatedValue.DrawableCallback {
    /**
     * An untyped list of DrawableCallback. Insertion order is notification order, and a listener
     * added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList<>();
    public final TrimPathShape.TrimPathType trimType;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final boolean simultaneous;

    @Override
    public final void onValuesChanged() {
        // The size is re-read on every pass, so a listener added during notification is also
        // called in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimatedValue.DrawableCallback) this.listeners.get(i)).onValuesChanged();
        }
    }

    @Override
    public final void onContentsResolved(final List<Content> contents, final List<Content> contents2) {
    }

    public final void addListener(final AnimatedValue.DrawableCallback drawableCallback) {
        this.listeners.add(drawableCallback);
    }

    public TrimPathContent(final AnimationContainer animationContainer, final TrimPathShape trimPathShape) {
        this.simultaneous = trimPathShape.simultaneous;
        this.trimType = trimPathShape.type;
        final AnimatedValue<Float, Float> startAnimation = trimPathShape.start.createAnimation();
        // Each created animation must be a FloatKeyframeAnimation, or the constructor throws
        // ClassCastException.
        this.start = (FloatKeyframeAnimation) startAnimation;
        final AnimatedValue<Float, Float> endAnimation = trimPathShape.end.createAnimation();
        this.end = (FloatKeyframeAnimation) endAnimation;
        final AnimatedValue<Float, Float> offsetAnimation = trimPathShape.offset.createAnimation();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        animationContainer.addAnimation(startAnimation);
        animationContainer.addAnimation(endAnimation);
        animationContainer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }
}
