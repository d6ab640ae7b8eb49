/*
 * Callback for code that wants to receive each product order update.
 */
package com.syvitia.quickride.androidapp.QuickShare.events;

import com.syvitia.quickride.product.modal.ProductOrderDto;

public interface ProductOrderUpdateListener {
    public void productOrderUpdateReceived(ProductOrderDto productOrderDto);
}
