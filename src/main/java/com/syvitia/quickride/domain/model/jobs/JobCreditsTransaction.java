/*
 * Records one job credits transaction with its type, amount, balance, reference id, service id and
 * two timestamps, as a Jackson-bound Lombok bean with a public shallow clone.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobCreditsTransaction implements Cloneable {
    /**
     * type is a plain String, so nothing restricts it to these three values.
     */
    public static final String TRANSACTION_TYPE_PENDING = "Pending";
    public static final String TRANSACTION_TYPE_CREDIT = "Credit";
    public static final String TRANSACTION_TYPE_DEBIT = "Debit";

    private long id;
    private long userId;
    private String type;
    /**
     * Both Date fields serialize as numeric epoch-millisecond timestamps.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date createdTime;
    /**
     * Amounts and balances are doubles, so sums over many entries can pick up binary rounding
     * error.
     */
    private double amount;
    private long refId;
    private String serviceId;
    private double balance;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date updatedTime;

    public JobCreditsTransaction() {
    }

    public JobCreditsTransaction(long id, long userId, String type, Date createdTime, double amount, long refId, String serviceId, double balance, Date updatedTime) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.createdTime = createdTime;
        this.amount = amount;
        this.refId = refId;
        this.serviceId = serviceId;
        this.balance = balance;
        this.updatedTime = updatedTime;
    }

    /**
     * The copy is shallow, so the createdTime and updatedTime Date objects are shared with the
     * original.
     */
    @Override
    public JobCreditsTransaction clone() throws CloneNotSupportedException {
        return (JobCreditsTransaction) super.clone();
    }
}
