/*
 * Sends a back press to the activity held by the voice support fragment, so the arrow acts like
 * the system back key.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.VoiceSupportFragment;

/**
 * The voice support screen's back arrow.
 */
public final class VoiceSupportBackListener implements View.OnClickListener {
    public final VoiceSupportFragment fragment;

    public VoiceSupportBackListener(VoiceSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
