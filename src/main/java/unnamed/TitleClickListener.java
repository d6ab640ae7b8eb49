package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.CustomerInfoFragment;

/**
 * The help screen's title sits beside the back arrow and acts like it.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final CustomerInfoFragment fragment;

    public TitleClickListener(CustomerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
