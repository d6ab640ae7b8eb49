package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

/**
 * The keyboard's send (or done) key in the comment field posts the comment, as the send icon does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final OtherPostedProductDetailFragment fragment;

    public EditorActionListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            new CommentPostClickListener(fragment).onClick(view);
            return true;
        }
        return false;
    }
}
