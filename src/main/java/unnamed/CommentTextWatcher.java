package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

/**
 * Comment box of the user's own product: web addresses typed become links, and the send icon
 * shows only while there is text to send.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final MyPostedProductDetailFragment fragment;

    public CommentTextWatcher(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Linkify.addLinks(editable, Linkify.WEB_URLS);
        fragment.binding.includeChat.ivSend.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
