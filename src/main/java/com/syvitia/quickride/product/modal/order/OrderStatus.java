/*
 * A fixed set of order states, where ordinal() follows the declaration order.
 */
package com.syvitia.quickride.product.modal.order;

public enum OrderStatus {
    PLACED , ACCEPTED, PICKUP_IN_PROGRESS, PICKUP_COMPETE,
    RETURN_PICKUP_IN_PROGRESS , CLOSED , RETURNED ,CANCELLED
}
