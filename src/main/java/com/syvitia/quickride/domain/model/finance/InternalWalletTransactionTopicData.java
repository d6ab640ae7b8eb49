/*
 * Serializable message pairing a user id with an AccountTransaction and a flag that says whether
 * the user should be notified; unknown JSON fields are ignored.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class InternalWalletTransactionTopicData implements Serializable {
    private static final long serialVersionUID = -6876183365665879120L;

    private long userId;
    private AccountTransaction accountTransaction;
    /**
     * Lombok names the getter isNotifyUser because the field is a primitive boolean.
     */
    private boolean notifyUser;

    /**
     * Empty constructor that lets the object be created first and filled through the setters, as
     * when reading JSON.
     */
    public InternalWalletTransactionTopicData() {
    }

    /**
     * The transaction is stored by reference, not copied.
     */
    public InternalWalletTransactionTopicData(long userId, AccountTransaction accountTransaction, boolean notifyUser) {
        this.userId = userId;
        this.accountTransaction = accountTransaction;
        this.notifyUser = notifyUser;
    }

}
