/*
 * Retrofit response listener that refreshes the encash fragment's adapter after a successful call;
 * the response object is not read.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

public final class EncashUpdateListener implements RetrofitResponseListener {
    public final EncashFragment fragment;

    public EncashUpdateListener(EncashFragment encashFragment) {
        this.fragment = encashFragment;
    }

    @Override
    public final void failed(Throwable th) {
    }

    @Override
    public final void success(Object response) {
        this.fragment.updateAdapter();
    }
}
