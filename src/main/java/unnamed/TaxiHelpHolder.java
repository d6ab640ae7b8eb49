package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelp;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;

/**
 * Receives the parsed taxi help off the main thread and hands its categories to the fragment's
 * list on the main thread (MainThreadTask kind 17). A fragment no longer attached gets nothing.
 */
public final class TaxiHelpHolder implements RetrofitResponseListener<TaxiHelp> {
    public final TaxiHelpFragment fragment;

    public TaxiHelpHolder(TaxiHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(TaxiHelp taxiHelp) {
        if (taxiHelp == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        fragment.activity.runOnUiThread(new MainThreadTask(this, taxiHelp.getCategory(), 17));
    }

    @Override
    public final void failed(Throwable error) {
        Log.e(TaxiHelpFragment.class.getName(), "taxi help loading failed", error);
    }
}
