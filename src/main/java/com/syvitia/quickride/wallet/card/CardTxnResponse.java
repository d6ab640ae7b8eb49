/*
 * Card transaction response that echoes the request's identifiers and adds an authorization code,
 * response code, error message, account balance and, for mini statements, a list of wallet
 * transactions.
 */
package com.syvitia.quickride.wallet.card;

import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardTxnResponse implements Serializable {

    /**
     * getValue gives the two-character wire code, which differs from the constant name; for
     * example SUCCESS yields "00" and Failed yields "22".
     */
    public enum ResponseCode {SUCCESS("00"),  Failed("22"), Unknown("44");
        private final String value;
        ResponseCode(String value) {
            this.value=value;
        }

        public String getValue() {
            return value;
        }
    }
    private static final long serialVersionUID = 1479270670341674213L;

    String walletId;
    private String operationType;
    private double txnAmount;
    private String stan;
    private long txnTime;
    private String refNumber;
    private String terminalId;
    private String authorizationCode;
    private String responseCode;
    private String errorMessage;
    private double accBalance;
    private List<PPIWalletTransaction> miniStatementData;
    private String channel;
}
