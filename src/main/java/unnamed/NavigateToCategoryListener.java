/*
 * On click, packs the home's quickShareLocation under "location" and "post_product" under
 * "navigate_to" into a Bundle, then navigates from home to the category fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class NavigateToCategoryListener implements View.OnClickListener {

    public final QuickShareHome home;

    public NavigateToCategoryListener(QuickShareHome quickShareHome) {
        this.home = quickShareHome;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("location", home.quickShareLocation);
        bundle.putSerializable("navigate_to", "post_product");
        // The location is read at click time, so the latest value on home is sent.
        home.navigate(R.id.action_quickShareHome_to_categoryFragment, bundle, 0);
    }
}
