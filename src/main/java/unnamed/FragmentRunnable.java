package unnamed;

import co.belrabex.offlinekyc.aadhaar.NewUploadFragment;

/**
 * Posted to the main thread once the downloaded zip is found: moves the upload fragment on to its
 * share-code step.
 */
public final class FragmentRunnable implements Runnable {
    public final NewUploadFragment fragment;

    public FragmentRunnable(NewUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showStep(NewUploadFragment.Step.SHARE_TEXT);
    }
}
