/*
 * Click listener that opens the location selection activity of the step-one request fragment,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep1;

public final class RequestStep1ClickListener implements View.OnClickListener {
    public final RequestProductFragmentStep1 fragment;

    public RequestStep1ClickListener(RequestProductFragmentStep1 requestProductFragmentStep1) {
        this.fragment = requestProductFragmentStep1;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startLocationSelectionActivity();
    }
}
