/*
 * Moves from the my-rides screen to the user vacation screen when its view is clicked, through the
 * navigation action defined for that move.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.MyRidesFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class MyRidesVacationClickListener extends OnSingleClickListener {
    public final MyRidesFragment fragment;

    public MyRidesVacationClickListener(MyRidesFragment myRidesFragment) {
        this.fragment = myRidesFragment;
    }

    @Override // com.syvitia.quickride.androidapp.util.OnSingleClickListener
    public final void onSingleClick(View view) {
        this.fragment.navigate(R.id.action_myRidesFragment_to_userVacationFragment);
    }
}
