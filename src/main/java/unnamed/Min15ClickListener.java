package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * Calls selectMin15 on the fragment; which view was clicked is ignored.
 */
public final class Min15ClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public Min15ClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectMin15();
    }
}
