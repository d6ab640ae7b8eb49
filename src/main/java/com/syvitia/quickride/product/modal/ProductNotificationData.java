/*
 * Bundles the ids of a listing, a request and an order into one serializable value with Lombok
 * accessors.
 */
package com.syvitia.quickride.product.modal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter@Setter@ToString
public class ProductNotificationData implements Serializable {
    private String listingId;
    private String requestId;
    private String orderId;
}
