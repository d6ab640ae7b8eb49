/*
 * Holds one wallet transaction for a user: wallet type and provider, amount and transaction type.
 * It has no logic; Jackson fills it through the empty constructor and setters, ignoring unknown
 * properties, and code can set all five fields at once through the full constructor.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class LimitedWalletTransactionDetails implements Serializable {
    private static final long serialVersionUID = 2393044900525766214L;

    private long userId;

    private String walletType;

    private String walletProvider;

    private double amount;

    private String txnType;

    public LimitedWalletTransactionDetails() {
    }

    public LimitedWalletTransactionDetails(long userId, String walletType, String walletProvider, double amount, String txnType) {
        this.userId = userId;
        this.walletType = walletType;
        this.walletProvider = walletProvider;
        this.amount = amount;
        this.txnType = txnType;
    }

}
