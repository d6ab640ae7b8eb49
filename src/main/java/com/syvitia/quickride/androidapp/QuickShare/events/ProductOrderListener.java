/*
 * Handles incoming messages whose payload is a ProductOrderDto and passes each non-null order to
 * the shared QuickShareCache through receiveProductCommentMessage, the overload that takes an
 * order. A payload of the wrong type, or any other exception, is logged and dropped.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.product.modal.ProductOrderDto;

public class ProductOrderListener extends UserMessageListener {
    public final String tag = ProductOrderListener.class.getName();

    public ProductOrderListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        // Names ProductOrderDto as the message class this listener handles.
        return ProductOrderDto.class;
    }

    @Override
    public void processNewMessage(String s, Object message, String s1) {
        try {
            ProductOrderDto productOrderDto = (ProductOrderDto) message;
            if (productOrderDto == null) {
                return;
            }
            QuickShareCache quickShareCache = QuickShareCache.getSingleInstance(getContext());
            quickShareCache.receiveProductCommentMessage(productOrderDto);
        } catch (Exception e) {
            Log.e(tag, "processNewMessage failed.", e);
        }
    }
}
