/*
 * Plain data record for one amount line tied to an invoice id, with JSON reading that skips
 * unknown fields.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobInvoiceItem implements Serializable {
    private String id;
    private long invoiceId;
    private String type;
    private double amount;
    /**
     * Jackson writes this Date as an epoch-millisecond number, and updatedTime below does the
     * same.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date creationTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date updatedTime;
}
