/*
 * Click listener that calls e() on the wrapped balloon only when balloon.i.C is true; otherwise
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissClickListener implements View.OnClickListener {
    public final Balloon balloon;

    public BalloonDismissClickListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onClick(View view) {
        Balloon balloon = this.balloon;
        if (balloon.i.C) {
            balloon.e();
        }
    }
}
