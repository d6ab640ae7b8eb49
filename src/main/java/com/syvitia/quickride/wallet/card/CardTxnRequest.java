/*
 * Card transaction request against a wallet, holding terminal, acceptor and reference details plus
 * the amount and time. getTxnTypeFromOperationType parses the operationType string as an
 * OperationType constant and maps it to a wallet transaction type. The result depends on both the
 * operation and whether the caller is a tour team admin.
 */
package com.syvitia.quickride.wallet.card;

import com.syvitia.quickride.domain.model.exception.PPIWalletManagementException;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardTxnRequest implements Serializable {

    public enum OperationType {WithDraw, Pos, PosCashBack, BalanceEnquiry, MiniStatement}

    private static final long serialVersionUID = -1774600536831304638L;
    private String walletId;
    private String operationType;
    private double txnAmount;
    private String stan;
    private long txnTime;
    private String merchantCategoryCode;
    private String refNumber;
    private String terminalId;
    private String cardAcceptorId;
    private String cardAcceptorName;
    private String currencyCode;
    private String channel;

    public String getTxnTypeFromOperationType(boolean isTourTeamAdmin) {
        // valueOf is case-sensitive: an unmatched name throws IllegalArgumentException, and a null
        // operationType throws NullPointerException, before the switch runs.
        OperationType payType = OperationType.valueOf(operationType);
        switch (payType) {
            case Pos:
            case WithDraw:
                // Pos and WithDraw give Debit for an ordinary wallet but Credit when
                // isTourTeamAdmin is true; PosCashBack below maps the other way round.
                if (isTourTeamAdmin) {
                    return PPIWalletTransaction.TxnType.Credit.name();
                } else {
                    return PPIWalletTransaction.TxnType.Debit.name();
                }
            case PosCashBack:
                if (isTourTeamAdmin) {
                    return PPIWalletTransaction.TxnType.Debit.name();
                } else {
                    return PPIWalletTransaction.TxnType.Credit.name();
                }
            // Enquiries move no money, so both kinds of caller get Info.
            case MiniStatement:
            case BalanceEnquiry:
                return PPIWalletTransaction.TxnType.Info.name();
            // Each current OperationType constant has a case above, so this runs only for a
            // constant added without a matching case.
            default:
                throw new PPIWalletManagementException(21);
        }
    }
}
