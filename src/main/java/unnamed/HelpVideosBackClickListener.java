/*
 * On click, forwards a back press to the activity held by the help-videos fragment, so the
 * fragment's toolbar back button behaves like the system back key.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.HelpVideosFragment;

public final class HelpVideosBackClickListener implements View.OnClickListener {
    public final HelpVideosFragment fragment;

    public HelpVideosBackClickListener(HelpVideosFragment helpVideosFragment) {
        this.fragment = helpVideosFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.onBackPressed();
    }
}
