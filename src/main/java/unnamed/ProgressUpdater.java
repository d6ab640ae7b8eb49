/*
 * Deferred action that, when run, passes the progress value captured at construction to the
 * drawable's v method.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class ProgressUpdater implements LottieDrawable.b {
  public final LottieDrawable drawable;
  public final float progress;

  public ProgressUpdater(LottieDrawable drawable, float progress) {
    this.drawable = drawable;
    this.progress = progress;
  }

  @Override
  public final void run() {
    drawable.v(progress);
  }
}
