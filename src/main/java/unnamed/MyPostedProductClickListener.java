/*
 * Click handler that starts a reply to a product comment. It reads the ProductCommentDTO stored as
 * the clicked view's tag, saves the comment's parent ID on the fragment, and opens the keyboard on
 * the comment field.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

public final class MyPostedProductClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public MyPostedProductClickListener(final MyPostedProductDetailFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a ProductCommentDTO. Any other type fails the cast, and a null tag fails
        // at getParentId.
        ProductCommentDTO productCommentDTO = (ProductCommentDTO) v.getTag();
        String parentComment = productCommentDTO.getParentId();
        this.fragment.pendingText = parentComment;
        // Clearing focus and then requesting it again makes the field retake focus even if it
        // already had it.
        this.fragment.binding.includeChat.tvCommentPost.clearFocus();
        this.fragment.binding.includeChat.tvCommentPost.requestFocus();
        this.fragment.showKeyboardFrom();
    }
}
