/*
 * Names a wallet, a pair of long time bounds and an email string. Nothing here checks that
 * fromTime precedes toTime or that the email is well formed, and absent times deserialize as 0.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletTxnStatementRequest implements Serializable {
    private String walletId;
    private long fromTime;
    private long toTime;
    private String email;
}
