package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

/**
 * Tap on a top-level comment of the user's own product: the next comment typed becomes a reply
 * to it (its id is kept as pendingText), the comment box takes focus and the keyboard opens. The
 * row's tag must hold the comment.
 */
public final class CommentRowClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public CommentRowClickListener(MyPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ProductCommentDTO comment = (ProductCommentDTO) v.getTag();
        fragment.pendingText = comment.getId();
        fragment.binding.includeChat.tvCommentPost.clearFocus();
        fragment.binding.includeChat.tvCommentPost.requestFocus();
        fragment.showKeyboardFrom();
    }
}
