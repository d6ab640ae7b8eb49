package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

/**
 * The category search box of the QuickShare home: opens the list of all categories for the
 * current location, where picking one shows the products listed under it.
 */
public final class CategorySearchClickListener implements View.OnClickListener {
    public final QuickShareHome home;

    public CategorySearchClickListener(QuickShareHome home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("location", home.quickShareLocation);
        bundle.putSerializable("navigate_to", "fetch_product");
        home.navigate(R.id.action_quickShareHome_to_categoryFragment, bundle, 0);
    }
}
