/*
 * Lottie shape group holding child contents built from a ShapeGroup, plus an optional animated
 * transform taken from its first AnimatableTransform item. The constructor builds the children,
 * hooks the transform to the layer and lets list-processing children rewrite the list. Drawing,
 * bounds and path building walk the children from last to first after combining the incoming
 * matrix with the group transform. The fields matrix, path, bounds and tempBounds are scratch
 * objects that each call overwrites. getPath therefore returns the same Path object every time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.KeyPath;

public final class ShapeContentGroup implements DrawingContent, PathContent, KeyframeAnimation.DrawableCallback, ValueCallbackTarget {
    public final RectF bounds = new RectF();
    public final List<Content> contents;
    /**
     * Built once, on the first call to getDrawableChildren, and reused afterwards; it holds the
     * PathContent children in list order.
     */
    public ArrayList cachedContentGroups;
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * Shared by getBounds, getPath and draw, each of which resets it before use.
     */
    public final Matrix matrix = new Matrix();
    public final String name;
    public final Path path = new Path();
    public final RectF tempBounds = new RectF();
    public final LPaint paint = new LPaint();
    /**
     * Stays null when no AnimatableTransform is among the items; every use below checks for null.
     */
    public TransformAnimation transform;

    public ShapeContentGroup(LottieDrawable lottieDrawable, AnimationContainer baseLayer, ShapeGroup shapeGroup) {
        // Children come from the group's items, with factories that yield null dropped, and the
        // transform is the first AnimatableTransform among those items.
        this(lottieDrawable, baseLayer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, baseLayer, shapeGroup.items), findTransform(shapeGroup.items));
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Each child gets as "before" the outer list plus every child after it, and as "after" the
        // children ahead of it; for [A, B, C] with an empty outer list, C gets ([], [A, B]), B
        // gets ([C], [A]) and A gets ([C, B], []).
        final ArrayList<Content> myContentsBefore = new ArrayList<>(this.contents.size() + contentsBefore.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            final Content content = this.contents.get(i);
            content.resolveContents(myContentsBefore, this.contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        // A group not matching at this depth stops the search, except the "__container" group,
        // which never blocks its children.
        if (!keyPath.matches(depth, this.name) && !"__container".equals(this.name)) {
            return;
        }

        // The "__container" group is neither added to the partial key path nor reported as a
        // resolved element.
        if (!"__container".equals(this.name)) {
            final KeyPath newCurrentPartialKeyPath = new KeyPath(currentPartialKeyPath);
            newCurrentPartialKeyPath.keys.add(this.name);
            if (keyPath.fullyResolvesTo(depth, this.name)) {
                final KeyPath resolvedKeyPath = new KeyPath(newCurrentPartialKeyPath);
                resolvedKeyPath.resolvedElement = this;
                // Results are collected in the caller's list, and the search may still go on into
                // the children below.
                arrayList.add(resolvedKeyPath);
            }
            currentPartialKeyPath = newCurrentPartialKeyPath;
        }

        if (keyPath.propagateToChildren(depth, this.name)) {
            int newDepth = depth + keyPath.incrementDepthBy(depth, this.name);
            for (int i = 0; i < this.contents.size(); i++) {
                Content content = this.contents.get(i);
                // Only children that implement ValueCallbackTarget are searched; others are
                // skipped.
                if (content instanceof ValueCallbackTarget) {
                    ((ValueCallbackTarget) content).resolveKeyPath(keyPath, newDepth, arrayList, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The matrix becomes parent times group transform, the same value draw computes, so draw
        // can call this before drawing.
        this.matrix.set(parentMatrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
        }
        this.tempBounds.set(0, 0, 0, 0);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            final Content content = this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(this.tempBounds, this.matrix, applyParents);
                // outBounds is only grown by union, so callers must clear it first, as draw does
                // before measuring.
                outBounds.union(this.tempBounds);
            }
        }
    }

    @Override
    public final void addValueCallback(LottieValueCallback property, Object callback) {
        // Value callbacks reach only the group transform; with no transform they have no effect.
        if (this.transform != null) {
            this.transform.applyValueCallback(property, callback);
        }
    }

    public final List<PathContent> getDrawableChildren() {
        if (this.cachedContentGroups == null) {
            this.cachedContentGroups = new ArrayList<PathContent>();
            for (int i = 0; i < this.contents.size(); i++) {
                final Content content = this.contents.get(i);
                if (content instanceof PathContent) {
                    this.cachedContentGroups.add((PathContent) content);
                }
            }
        }
        return this.cachedContentGroups;
    }

    @Override
    public final Path getPath() {
        // The path uses only the group's own transform, not any parent matrix.
        this.matrix.reset();
        if (this.transform != null) {
            this.matrix.set(this.transform.getMatrix());
        }
        this.path.reset();
        // A hidden group returns the path empty, after the reset above.
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            final Content content = this.contents.get(i);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas mainCanvas, Matrix transformationMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        this.matrix.set(transformationMatrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
            // Opacity is a percentage scaling parentAlpha: opacity 50 with alpha 255 gives 127.5,
            // truncated to 127, and a null opacity counts as 100 and keeps the alpha.
            parentAlpha = (int) ((((float) (this.transform.opacity == null ? 100 : this.transform.opacity.getValue())) / 100.0f) * parentAlpha / 255.0f * 255.0f);
        }
        boolean requiresOffscreenRendering = false;
        // An offscreen layer is used only when drawable.A is set, at least two DrawingContent
        // children exist and the alpha is below 255; a single drawing child never triggers it.
        if (this.drawable.A) {
            int visibleContentsCount = 0;
            for (int i = 0; i < this.contents.size(); i++) {
                final Content content = this.contents.get(i);
                if (content instanceof DrawingContent) {
                    visibleContentsCount++;
                    if (visibleContentsCount >= 2) {
                        requiresOffscreenRendering = parentAlpha != 255;
                        break;
                    }
                }
            }
        }

        // The group alpha is applied once to an offscreen layer; the children then draw fully opaque into it.
        if (requiresOffscreenRendering) {
            this.bounds.set(0, 0, 0, 0);
            // The parent matrix is passed because getBounds applies the group transform itself; it
            // also rewrites this.matrix with the value it already holds.
            this.getBounds(this.bounds, transformationMatrix, true);
            this.paint.setAlpha(parentAlpha);
            mainCanvas.saveLayer(this.bounds, this.paint);
            LayerTracing.endSaveLayer();
        }

        if (requiresOffscreenRendering) {
            parentAlpha = 255;
        }
        // Children are drawn last to first, the same order resolveContents treats as "before".
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            final Content content = this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(mainCanvas, this.matrix, parentAlpha);
            }
        }
        if (requiresOffscreenRendering) {
            // Pairs with saveLayer above and composites the layer onto the canvas with the paint's
            // alpha.
            mainCanvas.restore();
        }
    }


    /**
     * Factories that return null add no content, so the list can be shorter than the items.
     */
    private static ArrayList<Content> createContents(LottieDrawable drawable, AnimationContainer layer, List<ContentFactory> contentModels) {
        final ArrayList<Content> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            final Content content = contentModels.get(i).createContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Only the first AnimatableTransform counts; later ones are ignored here.
     */
    private static AnimatableTransform findTransform(List<ContentFactory> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            final ContentFactory contentModel = contentModels.get(i);
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    public ShapeContentGroup(LottieDrawable drawable, AnimationContainer layer, String name, boolean hidden, ArrayList contents, AnimatableTransform transform) {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;

        // The transform's animations are added to the layer, and this group listens to them, so
        // its invalidate() redraws the drawable.
        if (transform != null) {
            this.transform = new TransformAnimation(transform);
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        // Processors are collected last to first and then run from the end of that list, which is
        // the original order; for [P1, X, P2] that is P1 and then P2.
        final ArrayList<ContentListProcessor> mergePathsContents = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            final Content content = (Content) contents.get(i);
            if (content instanceof ContentListProcessor) {
                mergePathsContents.add((ContentListProcessor) content);
            }
        }
        for (int i = mergePathsContents.size() - 1; i >= 0; i--) {
            final ContentListProcessor mergePaths = mergePathsContents.get(i);
            // Each processor gets a new iterator placed after the last element of the list as it
            // stands at that moment.
            mergePaths.process(this.contents.listIterator(this.contents.size()));
        }
    }
}
