/*
 * Serializable holder that pairs a user id with that user's account transaction count.
 */
package com.syvitia.quickride.domain.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class UserAccountTransactionsCount implements Serializable {
    private static final long serialVersionUID = -1058697640029590868L;
    private long userId;
    private long accountTransactionCount;
}
