/*
 * Builds an endlessly repeating ObjectAnimator for a Sprite from per-property keyframe tables. The
 * add methods check that fractions and values have equal length, then store a holder under the
 * property name. buildAnimator turns each holder into keyframes rotated to begin at startIndex. It
 * applies duration, which defaults to 2000 ms, and whatever interpolator setPathInterpolator
 * stored. Settings take effect only if they are made before buildAnimator, which reads them once.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SpriteAnimatorBuilder {
    public final Sprite sprite;
    public long duration = 2000L;
    public Interpolator interpolator;
    public int startIndex = 0;
    /**
     * Keyed by property name, so adding a property again replaces its earlier table. HashMap order
     * decides the holder order in the built array.
     */
    public final HashMap<String, ValueHolder<?>> valueHolders = new HashMap<>();

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public class ValueHolder<T> {
        public final float[] fractions;
        public final Property property;
        public final T[] values;

        public ValueHolder(float[] fractions, AnimatedProperty property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    public final class IntValueHolder extends ValueHolder<Integer> {
        public IntValueHolder(float[] fractions, AnimatedProperty property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    public final class FloatValueHolder extends ValueHolder<Float> {
        public FloatValueHolder(float[] fractions, AnimatedProperty property, Float[] values) {
            super(fractions, property, values);
        }
    }

    /**
     * For example, 3 fractions and 2 values throw IllegalStateException. The add methods call this
     * before storing, so a mismatched pair is never registered.
     */
    public static void checkFractionsLength(int fractionsLength, int valuesLength) {
        if (fractionsLength != valuesLength) {
            throw new IllegalStateException(
                    String.format(Locale.getDefault(),
                            "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                            fractionsLength,
                            valuesLength));
        }
    }

    public final void addIntValues(float[] fractions, AnimatedProperty property, Integer[] values) {
        checkFractionsLength(fractions.length, values.length);
        this.valueHolders.put(property.getName(), this.new IntValueHolder(fractions, property, values));
    }

    public final void addFloatValues(float[] fractions, AnimatedProperty property, Float[] values) {
        checkFractionsLength(fractions.length, values.length);
        this.valueHolders.put(property.getName(), this.new FloatValueHolder(fractions, property, values));
    }

    public final ObjectAnimator buildAnimator() {
        HashMap<String, ValueHolder<?>> holderMap = this.valueHolders;
        PropertyValuesHolder[] holders = new PropertyValuesHolder[holderMap.size()];
        int holderIndex = 0;
        for (Map.Entry<String, ValueHolder<?>> entry : holderMap.entrySet()) {
            ValueHolder<?> value = entry.getValue();
            float[] fractions = value.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];
            // startIndex must be a valid index into fractions; an empty array or an index past the
            // end throws ArrayIndexOutOfBoundsException here.
            int index = this.startIndex;
            float startFraction = fractions[index];
            // Fractions are shifted so that the animation begins at startIndex and wraps around
            while (true) {
                int start = this.startIndex;
                Object[] values = value.values;
                // The loop runs exactly values.length times, filling keyframes from 0 up.
                if (index >= values.length + start) {
                    break;
                }
                int keyframeIndex = index - start;
                // Wraps past the end back to the first values. With fractions {0, 0.5, 1} and
                // startIndex 1, startFraction is 0.5 and the keyframes become (0, values[1]),
                // (0.5, values[2]) and, from -0.5+1, (0.5, values[0]).
                int valueIndex = index % values.length;
                float fraction = fractions[valueIndex] - startFraction;
                if (fraction < 0.0f) {
                    // A negative shifted fraction gets the last fraction added, which treats that
                    // value as the length of one cycle.
                    fraction += fractions[fractions.length - 1];
                }
                if (value instanceof IntValueHolder) {
                    keyframes[keyframeIndex] = Keyframe.ofInt(fraction, (Integer) values[valueIndex]);
                } else if (value instanceof FloatValueHolder) {
                    keyframes[keyframeIndex] = Keyframe.ofFloat(fraction, (Float) values[valueIndex]);
                } else {
                    keyframes[keyframeIndex] = Keyframe.ofObject(fraction, values[valueIndex]);
                }
                index++;
            }
            holders[holderIndex] = PropertyValuesHolder.ofKeyframe(value.property, keyframes);
            holderIndex++;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.sprite, holders);
        animator.setDuration(this.duration);
        // -1 equals ObjectAnimator.INFINITE, so the animation loops until cancelled.
        animator.setRepeatCount(-1);
        // If setPathInterpolator was never called this is null, which Android treats as linear
        // interpolation.
        animator.setInterpolator(this.interpolator);
        return animator;
    }

    public final void setPathInterpolator(float... fractions) {
        // The control points (0.42, 0) and (0.58, 1) give an ease-in-out cubic curve, which
        // FractionInterpolator wraps together with the given fractions.
        FractionInterpolator fractionInterpolator = new FractionInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        fractionInterpolator.fractions = fractions;
        this.interpolator = fractionInterpolator;
    }
}
