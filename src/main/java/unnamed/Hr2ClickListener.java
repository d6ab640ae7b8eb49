package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * The 2 hour time range option of the filters: selects it (and deselects the others).
 */
public final class Hr2ClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public Hr2ClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectHr2();
    }
}
