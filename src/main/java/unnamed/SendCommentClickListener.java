package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.product.modal.PostingType;

/**
 * Send button of the comment box on one's own posted product: posts the typed comment, the same
 * way the keyboard's done action does.
 */
public final class SendCommentClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public SendCommentClickListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyPostedProductDetailFragment fragment = this.fragment;
        // An empty comment is not sent.
        if (!ViewUtils.isTextEmpty(fragment.binding.includeChat.tvCommentPost)) {
            new PostProductCommentsRetrofit(fragment.binding.includeChat.tvCommentPost.getText().toString(), fragment.productListing.getId(), null, fragment.pendingText, PostingType.LISTING.name(), fragment);
            fragment.binding.includeChat.tvCommentPost.setText("");
            fragment.hideKeyboardFrom(fragment.binding.includeChat.tvCommentPost);
        }
    }
}
