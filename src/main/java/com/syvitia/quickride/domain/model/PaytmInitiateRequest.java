/*
 * Groups the fields of a payment initiation request, including a transaction token and payment
 * URL, all held as strings.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok's all-args constructor takes its parameters in field declaration order, from mid through
 * paymentUrl.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmInitiateRequest implements Serializable{
	
	private static final long serialVersionUID = 4583309329609142880L;

	private String mid;
	
	private String callBackUrl;
	
	private String orderId;
	
	private String txnAmount;
	
	private String website;
	
	private String txnToken;
	
	private String paymentUrl;
}
