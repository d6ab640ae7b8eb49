/*
 * Wraps one BelraBexResult in an immutable Serializable object, so the result can travel wherever
 * a serializable value is required.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;

import java.io.Serializable;

public final class BelraBexResultHolder implements Serializable {
    public final BelrabexVerificationFragment.BelraBexResult result;
    public BelraBexResultHolder(BelrabexVerificationFragment.BelraBexResult result) {
        this.result = result;
    }
}
