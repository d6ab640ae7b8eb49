/*
 * Records one change to a wallet user's info, keeping the old and new values as JSON strings with
 * the change time in milliseconds.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class PPIWalletUserInfoChangeLog {
    private long id;
    private String walletId;
    private String oldUserInfoJson;
    private String newUserInfoJson;
    private long changeTimeMs;
}
