/*
 * Click listener that makes its MyRidesFragment navigate by the global action to the auto-confirm
 * rides activity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.MyRidesFragment;

public final class NavigateToAutoConfirmListener implements View.OnClickListener {
    public final MyRidesFragment fragment;

    public NavigateToAutoConfirmListener(MyRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigate(R.id.action_global_autoConfirmRidesActivity);
    }
}
