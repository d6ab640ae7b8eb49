package unnamed;

import com.syvitia.quickride.R;

/**
 * Layout resource id of the disclaimer bar, copied from R.layout.
 */
public final class DisclaimerLayouts {
    public static final int truesdk_privacy_policy_dialog = R.layout.truesdk_privacy_policy_dialog;
}
