/*
 * Holds a text layer's settings and acts as a content factory. The constructor only stores its
 * thirteen arguments. createContent passes this whole object, together with the drawable and the
 * container, into a new TextLayer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class TextLayerData implements ContentFactory {

    public final String           name;
    public final Font             font;
    public final ListTransformer textDocument;
    public final ListSource       fillPaint;
    /**
     * strokePaint and strokeWidth have the same type, so swapping their constructor arguments
     * still compiles; keep the argument order.
     */
    public final AnimatableSizeValue strokePaint;
    public final AnimatableSizeValue strokeWidth;
    public final FloatKeyframeList  animatedFill;
    public final TextAttributes.Justification justification;
    public final TextAttributes.TextStyle     textStyle;
    public final float                      tracking;
    /**
     * The field is declared as a List, but the constructor demands an ArrayList. The list is
     * stored as passed, so later changes made by the caller show through here.
     */
    public final List<FloatKeyframeList>    animatedStrokes;
    public final FloatKeyframeList          animatedTracking;
    public final boolean                    enabled;

    public TextLayerData(String name, Font font, ListTransformer textDocument, ListSource fillPaint, AnimatableSizeValue strokePaint, AnimatableSizeValue strokeWidth, FloatKeyframeList animatedFill, TextAttributes.Justification justification, TextAttributes.TextStyle textStyle, float tracking, ArrayList<FloatKeyframeList> animatedStrokes, FloatKeyframeList animatedTracking, boolean enabled) {
        this.name = name;
        this.font = font;
        this.textDocument = textDocument;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.strokeWidth = strokeWidth;
        this.animatedFill = animatedFill;
        this.justification = justification;
        this.textStyle = textStyle;
        this.tracking = tracking;
        this.animatedStrokes = animatedStrokes;
        this.animatedTracking = animatedTracking;
        this.enabled = enabled;
    }

    @Override
    public Content createContent(LottieDrawable lottieDrawable, AnimationContainer animationContainer) {
        return new TextLayer(lottieDrawable, animationContainer, this);
    }
}
