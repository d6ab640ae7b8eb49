/*
 * Lottie layer that draws the shapes of its layer model as one group. It wraps those shapes in a
 * ShapeContentGroup named "__container", and drawing, bounds and key-path resolution are all
 * passed to that group. Font set and text style come from this layer's model and fall back to the
 * composition's layer model when they are null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import com.airbnb.lottie.model.KeyPath;

public final class ContainerLayer extends AnimationContainer {

	public final ShapeContentGroup contentGroup;
	public final CompositionLayer composition;

	@Override
	public final void drawLayer(Canvas mainCanvas, Matrix parentMatrix, int parentAlpha) {
		this.contentGroup.draw(mainCanvas, parentMatrix, parentAlpha);
	}

	@Override
	public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
		super.getBounds(outBounds, parentMatrix, applyParents);
		// The superclass call runs first, and the group is then measured against boundsMatrix
		// rather than the raw parent matrix.
		this.contentGroup.getBounds(outBounds, this.boundsMatrix, applyParents);
	}

	@Override
	public final void resolveKeyPathLayer(KeyPath keyPath, int depth, ArrayList arrayList, KeyPath currentPartialKeyPath) {
		this.contentGroup.resolveKeyPath(keyPath, depth, arrayList, currentPartialKeyPath);
	}

	@Override
	public final FontSet getFontSet() {
        FontSet layerFontSet = this.layerModel.fontSet;
        // Falls back to the composition's font set, which may itself be null.
        return layerFontSet != null ? layerFontSet : this.composition.layerModel.fontSet;
	}

	@Override
	public final TextLayerStyle getTextLayer() {
        TextLayerStyle textLayer = this.layerModel.textLayerStyle;
        return textLayer != null ? textLayer : this.composition.layerModel.textLayerStyle;
	}

	public ContainerLayer(LottieDrawable drawable, LayerModel layerModel, CompositionLayer composition) {
		super(drawable, layerModel);
		this.composition = composition;
		// The "__container" name makes the group in ShapeContentGroup.resolveKeyPath pass key
		// paths through to its children without adding itself to them.
		final ShapeGroup groupModel = new ShapeGroup("__container", layerModel.shapes, false);
		this.contentGroup = new ShapeContentGroup(drawable, this, groupModel);
		// Empty lists are passed because this top-level group has no sibling contents before or
		// after it.
		this.contentGroup.resolveContents(Collections.emptyList(), Collections.emptyList());
	}
}
