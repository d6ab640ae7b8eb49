/*
 * Handles incoming messages whose payload is a ProductCommentDTO and passes each non-null comment
 * to the shared QuickShareCache instance. Any exception raised while doing so is logged and
 * swallowed, so the caller never sees it.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;

public class ProductCommentListener extends UserMessageListener {
    public final String tag = ProductCommentListener.class.getName();

    public ProductCommentListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        // Names ProductCommentDTO as the message class this listener handles.
        return ProductCommentDTO.class;
    }

    @Override
    public void processNewMessage(String topicName, Object message, String messageId) {
        try {
            ProductCommentDTO productCommentDTO = (ProductCommentDTO) message;
            // Casting null succeeds, so this check after the cast is what stops a null payload. A
            // payload of another type throws ClassCastException at the cast instead, and that is
            // caught and logged below.
            if (productCommentDTO == null) {
                return;
            }
            QuickShareCache quickShareCache = QuickShareCache.getSingleInstance(getContext());
            quickShareCache.receiveProductCommentMessage(productCommentDTO);
        }catch (Exception e){
            Log.e(tag, "processNewMessage failed.", e);
        }
    }
}
