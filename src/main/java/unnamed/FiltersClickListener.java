/*
 * Click listener that ignores the clicked view and calls its fragment's selectMin45 on each click.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

public final class FiltersClickListener implements View.OnClickListener {
        /**
         * It must be non-null, since onClick calls it without a check.
         */
        public final FiltersFragment fragment;
        public FiltersClickListener(FiltersFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onClick(View view) {
            String logTag = FiltersFragment.LOG_TAG;
            fragment.selectMin45();

        }
    }
