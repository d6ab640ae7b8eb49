package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * Click listener of a fragment's view; the kind tells which: 2 the support link shown on the
 * verification screen while an organisation ID is under review (the user writes to support).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ClientCommunicationUtils.sendEmailToSupport(((VerifyProfileFragment) fragment).activity);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
