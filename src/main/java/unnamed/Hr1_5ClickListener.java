package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * The 1.5 hour time range option of the filters: selects it (and deselects the others).
 */
public final class Hr1_5ClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public Hr1_5ClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.selectHr1_5();
    }
}
