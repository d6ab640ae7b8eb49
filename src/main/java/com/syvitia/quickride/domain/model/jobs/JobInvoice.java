/*
 * Plain data record for an invoice that holds sender and receiver user ids and names, an amount
 * and free-text fields. It travels as JSON and by Java serialization, and Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobInvoice implements Serializable {
    private long id;
    private long fromUserId;
    private String fromUserName;
    private String refId;
    private String sourceRefId;
    private long toUserId;
    private String toUserName;
    private double amount;
    private String description;
    private String status;
    private String type;
    private String action;
    /**
     * Jackson writes and reads this Date as epoch milliseconds rather than a date string, and
     * updatedTime below uses the same shape.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date creationTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date updatedTime;
}
