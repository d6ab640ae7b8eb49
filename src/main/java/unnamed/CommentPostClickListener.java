/*
 * Posts the text typed in a product listing's chat box as a comment on that listing, then clears
 * the box and hides the keyboard. The fragment supplies the views, the listing and the current
 * input.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.product.modal.PostingType;

public final class CommentPostClickListener implements View.OnClickListener {
    public final OtherPostedProductDetailFragment fragment;

    public CommentPostClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // An empty box does nothing, so no request is made and the keyboard stays up.
        if (!ViewUtils.isTextEmpty(fragment.binding.includeChat.tvCommentPost)) {
            String message = fragment.commentInput.getText().toString();
            // The created object is not kept. The listing id and the LISTING posting type tie the
            // comment to this listing, and the fragment itself is passed in.
            new PostProductCommentsRetrofit(message, fragment.productListing.getProductListingId(),
                    null, null, PostingType.LISTING.name(), fragment);
            // The box is cleared only after the message has been read and handed off, so the sent
            // text is not lost.
            fragment.binding.includeChat.tvCommentPost.setText("");
            fragment.hideKeyboardFrom(fragment.binding.includeChat.tvCommentPost);
        }
    }
}
