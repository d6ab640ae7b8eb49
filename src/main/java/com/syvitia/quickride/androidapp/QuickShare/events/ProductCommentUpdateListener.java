/*
 * Callback for code that wants to receive each product comment.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

public interface ProductCommentUpdateListener {

    public void productCommentReceived(ProductCommentDTO productCommentDTO);

}
