/*
 * On click, navigates from QuickShareHome to the recently added products fragment, passing the
 * home's current quickShareLocation under the "location" key.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class ViewAllProductsClickListener implements View.OnClickListener {

    public ViewAllProductsClickListener(QuickShareHome quickShareHome) {
        this.home = quickShareHome;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        // The location is read at click time, so a later change before the click is what gets
        // passed.
        args.putSerializable("location", home.quickShareLocation);
        home.navigate(R.id.action_quickShareHome_to_viewAllRecentAddedProductsFragment, args, 0);
    }

    public final QuickShareHome home;
}
