/*
 * Defers one call of LottieDrawable.m with a frame fixed at construction, run later through the
 * LottieDrawable.b callback.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableFrameRunnable2
    implements com.airbnb.lottie.LottieDrawable.b
{

	public final LottieDrawable drawable;
	public final int frame;
	
	@Override
	public final void run() {
		this.drawable.m(this.frame);
	}
	
    public DrawableFrameRunnable2(LottieDrawable drawable, int frame)
    {
        this.drawable = drawable;
        this.frame = frame;
    }
}
