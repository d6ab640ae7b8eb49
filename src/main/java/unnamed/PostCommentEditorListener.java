/*
 * On the keyboard's Done action, sends the text of the comment field for the fragment's product
 * listing through PostProductCommentsRetrofit. It then clears the field and hides the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.product.modal.PostingType;

public final class PostCommentEditorListener implements TextView.OnEditorActionListener {
    public final MyPostedProductDetailFragment fragment;

    public PostCommentEditorListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done always returns true, consuming the action even when the field is empty. Any other
        // action returns false, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            MyPostedProductDetailFragment fragment = this.fragment;
            if (!ViewUtils.isTextEmpty(fragment.binding.includeChat.tvCommentPost)) {
                // The text is read here, before the next line clears the field, so the request
                // carries the typed comment. The fragment supplies both pendingText and the final
                // argument.
                new PostProductCommentsRetrofit(fragment.binding.includeChat.tvCommentPost.getText().toString(), fragment.productListing.getId(), null, fragment.pendingText, PostingType.LISTING.name(), this.fragment);
                fragment.binding.includeChat.tvCommentPost.setText("");
                fragment.hideKeyboardFrom(fragment.binding.includeChat.tvCommentPost);
            }
            return true;
        }
        return false;
    }
}
