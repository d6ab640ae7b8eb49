package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.EditProductDetailsStep2;

/**
 * Sends the edited product; postProduct itself checks the form and the location.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final EditProductDetailsStep2 fragment;

    public SubmitClickListener(EditProductDetailsStep2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.postProduct();
    }
}
