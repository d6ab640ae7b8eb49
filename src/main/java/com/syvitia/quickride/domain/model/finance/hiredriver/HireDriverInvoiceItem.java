/*
 * One line item of an invoice, with its own String id, a long invoiceId, a type, an amount and
 * millisecond timestamps. Lombok supplies the accessors and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.finance.hiredriver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HireDriverInvoiceItem implements Serializable {

    private static final long serialVersionUID = 6187197346583188838L;
    private String id;
    /**
     * Typed long, like the id of HireDriverInvoice.
     */
    private long invoiceId;
    private String type;
    private double amount;
    private long creationTimeMs;
    private long updatedTimeMs;
}
