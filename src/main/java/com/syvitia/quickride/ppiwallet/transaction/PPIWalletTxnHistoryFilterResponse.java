/*
 * Pairs a list of PPIWalletTransaction records with a separate long total count. Lombok generates
 * accessors and both constructors, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class PPIWalletTxnHistoryFilterResponse implements Serializable {

    private long totalTxnCount;
    private List<PPIWalletTransaction> ppiWalletTransactions;
}
