package com.syvitia.quickride.product.modal;

/**
 * @category enum to give the type of the delivery.
 */
public enum DeliveryType {
    /**
     * This is the only constant, so valueOf rejects any other delivery type name.
     */
    SELF_DELIVERY
}
