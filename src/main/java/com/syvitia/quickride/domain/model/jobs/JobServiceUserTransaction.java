/*
 * Serializable record of one job-service credit movement for a user, tying a user, a service and a
 * reference id to a transaction type and creation time, with an optional nested balance snapshot
 * and credits transaction. Lombok supplies accessors, equality and both constructors, and Jackson
 * skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobServiceUserTransaction
{

    /**
     * Matches the name of the refId field below, so it can serve as a property or key name for it.
     */
    public static final String REFERENCE_ID = "refId";
    public static final String TRANSACTION_TYPE_SPENT = "Spent";
    public static final String TRANSACTION_TYPE_FREE = "Free";
    public static final String TRANSACTION_TYPE_PURCHASED = "Purchased";

    private long id;
    private long userId;
    private long serviceId;
    private long refId;
    private String txnType;
    /**
     * Jackson writes and reads this date as a number of epoch milliseconds rather than a formatted
     * string.
     */
    @JsonFormat(shape=JsonFormat.Shape.NUMBER)
    private Date createdTime;
    private JobServiceUserBalance jobServiceUserBalance;
    private JobCreditsTransaction jobCreditsTransaction;
}
