/*
 * Lists the five named states a request can take; no transitions between them are defined here.
 */
package com.syvitia.quickride.product.modal;

public enum RequestStatus {
    ACTIVE,REVIEW,CLOSED,CANCELLED,FULFILLED
}
