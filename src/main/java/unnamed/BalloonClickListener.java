/*
 * Click listener tied to one Balloon; a click does nothing beyond reading the balloon's i field
 * and calling getClass on it.
 */
package unnamed;

import android.view.View;

import com.skydoves.balloon.Balloon;

public final class BalloonClickListener implements View.OnClickListener {
    public final Balloon balloon;

    public BalloonClickListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onClick(View view) {
        this.balloon.i.getClass();
    }
}
