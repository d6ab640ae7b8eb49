/*
 * Wraps a taxi help request callback. A failed request or a null result falls back to the parser's
 * asset loading, and a non-null result goes straight to the wrapped listener. When no wrapped
 * listener is set, both callbacks do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelp;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpDetailsParser;

public final class TaxiHelpResponseListener implements RetrofitResponseListener {
    public final RetrofitResponseListener listener;
    public final TaxiHelpDetailsParser parser;

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public final void failed(Throwable th) {
        RetrofitResponseListener retrofitResponseListener = this.listener;
        if (retrofitResponseListener != null) {
            // The failure is not forwarded; the listener is handed to the parser's asset loader
            // instead.
            this.parser.loadFromAssets(retrofitResponseListener);
        }
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public final void success(Object response) {
        // The cast expects a TaxiHelp or null; any other response type throws ClassCastException.
        TaxiHelp taxiHelp = (TaxiHelp) response;
        this.parser.getClass();
        RetrofitResponseListener retrofitResponseListener = this.listener;
        if (taxiHelp == null && retrofitResponseListener != null) {
            this.parser.loadFromAssets(retrofitResponseListener);
        } else if (retrofitResponseListener != null) {
            retrofitResponseListener.success(taxiHelp);
        }
    }

    public TaxiHelpResponseListener(TaxiHelpDetailsParser taxiHelpDetailsParser, RetrofitResponseListener retrofitResponseListener) {
        this.parser = taxiHelpDetailsParser;
        this.listener = retrofitResponseListener;
    }
}
