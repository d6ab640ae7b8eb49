/*
 * Receives the view whose animation starts, ends or is cancelled.
 */
package unnamed;

import android.view.View;

public interface AnimationCallbacks {

    void onAnimationStart(View view);
    void onAnimationEnd(View view);
    void onAnimationCancel(View view);

}
