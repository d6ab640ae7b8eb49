/*
 * Drives an animated drop shadow. The constructor builds color, opacity, direction, distance and
 * radius animations from the content, registers this object as their update listener and adds them
 * to the container. Any update marks the shadow dirty and forwards the change to the outer
 * listener. applyShadow recomputes and sets the paint's shadow layer only when dirty, so repeated
 * draws without changes skip the work.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.value.LottieValueCallback;

public final class DropShadowAnimator implements AnimatedValue.DrawableCallback {
  public final AnimatedValue.DrawableCallback listener;
  public final BaseKeyframeAnimation2 color;
  public final FloatValueAnimation opacity;
  public final FloatValueAnimation direction;
  public final FloatValueAnimation distance;
  public final FloatValueAnimation radius;
  public boolean dirty = true;

  public DropShadowAnimator(
          AnimatedValue.DrawableCallback listener,
          AnimationContainer animationContainer,
          DropShadowContent content) {
    this.listener = listener;
    color = (BaseKeyframeAnimation2) content.color.createAnimation();
    color.addUpdateListener(this);
    animationContainer.addAnimation(color);

    opacity = (FloatValueAnimation) content.opacity.createAnimation();
    opacity.addUpdateListener(this);
    animationContainer.addAnimation(opacity);

    direction = (FloatValueAnimation) content.direction.createAnimation();
    direction.addUpdateListener(this);
    animationContainer.addAnimation(direction);

    distance = (FloatValueAnimation) content.distance.createAnimation();
    distance.addUpdateListener(this);
    animationContainer.addAnimation(distance);

    radius = (FloatValueAnimation) content.radius.createAnimation();
    radius.addUpdateListener(this);
    animationContainer.addAnimation(radius);
  }

  @Override public void onValueChanged() {
    dirty = true;
    listener.onValueChanged();
  }

  public void applyShadow(LPaint paint) {
    if (!dirty) {
      return;
    }
    dirty = false;

    // Direction is in degrees and is converted to radians. dx uses sine and dy uses cosine shifted
    // by pi, so 0 degrees gives dy = -distance (up) and 90 degrees gives dx = distance (right).
    double dirRad = direction.getValue() * (Math.PI / 180);
    float distance = this.distance.getValue();
    float dx = (float) Math.sin(dirRad) * distance;
    float dy = (float) Math.cos(dirRad + Math.PI) * distance;

    int c = color.getValue();
    // Opacity is rounded and used directly as the alpha channel, so it must already be in 0-255;
    // the color's own alpha is dropped.
    int a = Math.round(this.opacity.getValue());
    int shadowColor = Color.argb(a, Color.red(c), Color.green(c), Color.blue(c));
    float radius = this.radius.getValue();
    paint.setShadowLayer(radius, dx, dy, shadowColor);

  }

  /**
   * Scales the opacity value to 0-255 before setting the callback
   */
  public void setOpacityCallback(LottieValueCallback<Float> callback) {
    if (callback == null) {
      opacity.setValueCallback(null);
    } else {
      opacity.setValueCallback(new ScaledOpacityCallback(callback));
    }
  }
}
