/*
 * Holds a wallet balance check reply as three strings, so status, response code and balance all
 * need parsing or comparison by the caller.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmBalanceCheckResponse implements Serializable {
	private static final long serialVersionUID = 8021574747345569779L;
	private String STATUS;
	private String RESPONSECODE;
	private String WALLETBALANCE;
	
}
