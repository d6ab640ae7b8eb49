/*
 * Builds an ellipse as an Android Path for a Lottie animation and keeps that path cached until an
 * animated input changes. The constructor registers the size and position animations with the
 * container and listens to both. Any change clears the cache and invalidates the drawable, so the
 * next getPath rebuilds it. Simultaneous trim paths found in setContents are applied to the
 * finished outline.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.CompoundTrimPathContent;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.KeyPath;

public final class EllipseContent implements PathContent, AnimatedValue.DrawableCallback, KeyPathElement {
    public final String name;
    public final AnimatedValue<?, PointF> position;
    /**
     * Source shape model: supplies the name, the hidden and reversed flags, and the keyframes for
     * size and position.
     */
    public final ShapeData2 shapeData;
    public final BaseKeyframeAnimation2 size;
    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();
    /**
     * True while path matches the current size and position; cleared by onValueChanged and set
     * again by getPath.
     */
    public boolean pathCached;

    public EllipseContent(LottieDrawable lottieDrawable, AnimationContainer animationContainer, ShapeData2 shapeData) {
        this.name = shapeData.name;
        this.drawable = lottieDrawable;
        AnimatedValue sizeAnimation = shapeData.size.createAnimation();
        this.size = (BaseKeyframeAnimation2) sizeAnimation;
        AnimatedValue<?, PointF> positionAnimation = shapeData.position.createAnimation();
        this.position = positionAnimation;
        this.shapeData = shapeData;
        // Adding both animations to the container lets it advance them with the rest of the layer;
        // the update listeners are what clear the cached path.
        animationContainer.addAnimation(sizeAnimation);
        animationContainer.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathCached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i);
            // Only trim contents listed before this shape are examined; a trim of any other type
            // is skipped, so it must be handled elsewhere.
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                if (trimPathContent.trimType == TrimPathShape.TrimPathType.SIMULTANEOUSLY) {
                    this.trimPathContent.a.add(trimPathContent);
                    // Listening to the trim means a change to its values also clears the cached
                    // path.
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        // Keys are matched by reference, not equals; any key other than these two is silently
        // ignored.
        if (obj == ViewConstants.TEMP_POINT_K) {
            this.size.setValueCallback(lottieValueCallback);
        } else if (obj == ViewConstants.TEMP_POINT_N) {
            this.position.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathCached) {
            return this.path;
        }
        this.path.reset();
        ShapeData2 shapeData2 = this.shapeData;
        // A hidden shape caches an empty path, so it draws nothing until an animation update
        // clears the cache.
        if (shapeData2.hidden) {
            this.pathCached = true;
            return this.path;
        }
        PointF sizeValue = (PointF) this.size.getValue();
        // Half-width and half-height are the radii; the four curves meet at top, right, bottom and
        // left around the origin. Example: size (100, 60) gives radii 50 and 30 and control
        // offsets about 27.61 and 16.57, so the first curve runs from (0,-30) to (50,0).
        float f = sizeValue.x / 2.0f;
        float f2 = sizeValue.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Reversed traces top, left, bottom, right, the opposite winding to the default top,
        // right, bottom, left. Winding matters when trim paths measure along the outline.
        if (shapeData2.reversed) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        PointF positionValue = this.position.getValue();
        // The ellipse is built centred on the origin and only then moved to the animated position.
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
        // Trimming runs after the path is closed, so trim percentages are measured along the full
        // outline.
        this.trimPathContent.apply(this.path);
        this.pathCached = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
