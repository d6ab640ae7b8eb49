/*
 * Keyframe holder that passes its list to TypeCollector with the argument 1 and builds a
 * FloatValueAnimation over the stored values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FloatKeyframeList extends TypeCollector {
  public FloatKeyframeList(ArrayList keyframes) {
    super(keyframes, 1);
  }

  @Override
  public final KeyframeAnimation<Float, Float> createAnimation() {
    return new FloatValueAnimation((List) values);
  }
}
