/*
 * Ties a gateway checkout id to a local id, a user id and a status string. The empty constructor
 * lets Jackson build it from JSON, and the four-argument constructor sets every field.
 * TRANSACTION_PENDING supplies one status value.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentTransactionStatus {

    public PeachPaymentTransactionStatus(){

    }

    public PeachPaymentTransactionStatus(long id, long userId, String checkoutId, String status) {
        this.id = id;
        this.userId = userId;
        this.checkoutId = checkoutId;
        this.status = status;
    }

    private long id;
    private long userId;
    private String checkoutId;

    public static final String TRANSACTION_PENDING = "PENDING";
    private String status;
}
