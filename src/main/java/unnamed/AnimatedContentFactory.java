/*
 * Creates AnimatedContent for a Lottie drawable and layer, passing itself so the content can reach
 * the stored animatable position.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class AnimatedContentFactory implements ContentFactory {

  public final AnimatablePoint<Float, Float> position;

  public AnimatedContentFactory(String name, AnimatableFloat radius) {
    this.position = radius;
  }

  @Override
  public final Content2 createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new AnimatedContent(lottieDrawable, layer, this);
  }
}
