/*
 * Carries a wallet id with a document type and number as request data. The fields are plain
 * unchecked strings, and unknown JSON fields are ignored.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletCompleteMinKycRequest implements Serializable {
    private String walletId;
    private String docType;
    private String docNumber;
}
