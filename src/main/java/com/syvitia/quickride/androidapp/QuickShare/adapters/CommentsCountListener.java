/*
 * Sets the comment-count text of the request row it was built for from the size of the received
 * comment list.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

import java.util.List;

public final class CommentsCountListener implements GetProductCommentsRetrofit.CommentsListener {
    public final AllRequestsRvAdapter.ReceivedRequestViewHolder holder;

    @Override
    public final void receiveComments(List<ProductCommentDTO> productCommentDTOS) {
        // Example: four comments show "4". A null list shows "0", just as an empty list does
        // through its size of 0.
        if(productCommentDTOS!=null)
            holder.receivedRequestRecyclerviewItemBinding.tvCommentCount.setText(""+productCommentDTOS.size());
        else
            holder.receivedRequestRecyclerviewItemBinding.tvCommentCount.setText("0");
    }

    public CommentsCountListener(AllRequestsRvAdapter.ReceivedRequestViewHolder holder) {
        super();
        this.holder = holder;
    }

}
