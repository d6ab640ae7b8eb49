/*
 * Represents one typed amount entry tied to an invoice by a numeric invoiceId, with its own string
 * id and creation and update times; a serializable Lombok bean that Jackson reads leniently.
 */
package com.syvitia.quickride.hiredriver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HireDriverInvoiceItem implements Serializable {
    private static final long serialVersionUID = 6187197346583188838L;

    private String id;
    private long invoiceId;
    private String type;
    private double amount;
    private long creationTimeMs;
    private long updatedTimeMs;
}
