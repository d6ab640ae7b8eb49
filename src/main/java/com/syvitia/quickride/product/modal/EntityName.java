package com.syvitia.quickride.product.modal;

/**
 * @category enum to give the name of entity. Values are request, order and listing.
 */
public enum EntityName {
    /**
     * compareTo and ordinal follow this declaration order, so add new constants at the end.
     */
    LISTING, REQUEST, ORDER;

}
