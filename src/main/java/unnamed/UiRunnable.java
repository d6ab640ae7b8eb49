package unnamed;

import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;

/**
 * Run on the UI thread by the home page fragment: shows the given address as the destination.
 */
public final class UiRunnable implements Runnable {
    public final QuickrideHomePageFragment fragment;
    public final String address;
    public final int kind;

    public UiRunnable(QuickrideHomePageFragment fragment, String address, int kind) {
        this.fragment = fragment;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public final void run() {
        QuickrideHomePageFragment.setToLocationText(fragment, address);
    }
}
