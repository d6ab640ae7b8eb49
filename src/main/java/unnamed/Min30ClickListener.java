package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Calls selectMin30 on the fragment; which view was clicked is ignored.
 */
public final class Min30ClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public Min30ClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectMin30();
    }
}
