package com.syvitia.quickride.product.modal;

/**
 * @category enum to give the type of your post as listing or request
 */
public enum PostingType {
    /**
     * The names match the first two EntityName constants, but the types are separate and do not
     * convert into each other.
     */
    LISTING, REQUEST;
}
