/*
 * A click handler that, on any click, asks the held communication-preferences fragment to restore
 * all its values to their defaults. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesBaseFragment;

public final class DefaultsClickListener implements View.OnClickListener {
    public final CommunicationPreferencesBaseFragment fragment;

    public DefaultsClickListener(CommunicationPreferencesBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.restoreAllValuesToDefault();
    }
}
