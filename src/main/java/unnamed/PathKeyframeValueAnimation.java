/*
 * Produces the position along a keyframe's path for a given progress within that keyframe. A value
 * callback, when set, can supply the point instead. The PathMeasure is reset only when the
 * keyframe changes, and the same PointF is reused for every computed result, so a caller that
 * keeps a point must copy it before the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class PathKeyframeValueAnimation extends BaseKeyframeAnimation2<PointF, PointF> {

  // Cached values.
  public final PointF tempPoint = new PointF();
  /**
   * Receives the x and y written by getPosTan before they are copied into tempPoint.
   */
  public final float[] tempPosition = new float[2];
  public final PathMeasure pathMeasure = new PathMeasure();

  /**
   * The keyframe whose path pathMeasure holds now, which lets calls on the same keyframe skip
   * setPath.
   */
  public PathKeyframe2 lastKeyframe;

  public PathKeyframeValueAnimation(List<AnimationKeyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public final PointF getValue(AnimationKeyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe2 pathKeyframe = (PathKeyframe2) keyframe;
    Path path = pathKeyframe.path;
    if (path == null) {
      // With no path, the keyframe's start value is returned unchanged.
      return keyframe.startValue;
    }

    LottieValueCallback<PointF> valueCallback = this.valueCallback;
    if (valueCallback != null) {
      // A non-null callback result takes precedence over the path position.
      PointF animatedValue = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(), keyframeProgress, overallProgress);
      if (animatedValue != null) {
        return animatedValue;
      }
    }

    if (lastKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      lastKeyframe = pathKeyframe;
    }
    float pathLength = pathMeasure.getLength();
    // Progress maps linearly onto path length: a 200-unit path at progress 0.25 yields the point
    // 50 units along it.
    float distance = pathLength * keyframeProgress;
    pathMeasure.getPosTan(distance, tempPosition, null);
    tempPoint.set(tempPosition[0], tempPosition[1]);
    return tempPoint;
  }
}
