/*
 * Wraps a WalletTransaction with a free-form, string-keyed map of extra values, as a Jackson-bound
 * bean that ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
@ToString
public class WalletTransactionDebitResponse implements Serializable{
    private WalletTransaction walletTransaction;
    private Map<String,Object> extra;
}
