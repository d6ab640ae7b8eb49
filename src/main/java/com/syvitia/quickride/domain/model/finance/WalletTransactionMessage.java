/*
 * Carries a WalletTransaction together with a free-form map of extra values and an Error code,
 * with Lombok accessors and tolerant JSON reading.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletTransactionMessage {

	private WalletTransaction walletTransaction;
	
	private Map<String,Object> extra;
	
	private com.syvitia.quickride.result.Error errorCode;
	
}
