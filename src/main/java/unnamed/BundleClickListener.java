package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;

/**
 * "Verify with personal id" on the verify profile screen: leaves the screen (its receiver is
 * unregistered first) for the personal id verification screen, passing the prepared arguments.
 */
public final class BundleClickListener implements View.OnClickListener {
    public final VerifyProfileFragment fragment;
    public final Bundle arguments;
    public final int kind;

    public BundleClickListener(VerifyProfileFragment fragment, Bundle arguments, int kind) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.unRegisterReceiver();
        fragment.navigate(R.id.action_verifyProfileFragment_to_verifyPersonalIdFragment, arguments, 0);
    }
}
