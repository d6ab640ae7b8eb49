/*
 * Serializable data holder for one credit transaction between a user and a called user. It carries
 * the transaction type, value, a credits balance, a reference id, the source application and
 * creation and modification times. Lombok provides the accessors and toString, and Jackson ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CallCreditsTransaction implements Serializable
{
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across changes to the class's
     * fields.
     */
    private static final long serialVersionUID = 1473931324761386998L;

    private long id;

    private long userId;

    private long calledUserId;

    private long txnTimeMs;

    /**
     * txnType is a free string. TRANSACTION_TYPE_CREDIT and TRANSACTION_TYPE_DEBIT are the values
     * defined here, but nothing in this class restricts the field to them.
     */
    private String txnType;

    private double txnValue;

    private double creditsBalance;

    private String refId;

    private String sourceApplication;

    private long creationTimeMs;

    private long modifiedTimeMs;

    public static final String TRANSACTION_TYPE_CREDIT = "Credit";
    public static final String TRANSACTION_TYPE_DEBIT = "Debit";

}
