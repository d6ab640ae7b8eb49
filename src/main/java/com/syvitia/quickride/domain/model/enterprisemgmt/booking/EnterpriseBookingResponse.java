/*
 * Serializable booking response holding the payer, a B2B user id, an enterprise id and an approval
 * flag; Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.booking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter@Getter
@ToString
public class EnterpriseBookingResponse implements Serializable{

	/**
	 * A fixed value keeps instances serialized earlier readable after recompiling.
	 */
	private static final long serialVersionUID = 7119501992082227049L;
	private String paymentBy;
	private long b2bUserId;
	private boolean approvalNeededForEmpTripRequest;
	private long enterpriseId;
	
	/**
	 * Jackson needs this no-arg constructor before filling fields through the setters.
	 */
	public EnterpriseBookingResponse() 
	{
		super();
	}
	
	public EnterpriseBookingResponse(String paymentBy,long b2bUserId,
			boolean approvalNeededForEmpTripRequest,long enterpriseId) 
	{
		this.paymentBy = paymentBy;
		this.b2bUserId=b2bUserId;
		this.approvalNeededForEmpTripRequest = approvalNeededForEmpTripRequest;
		this.enterpriseId = enterpriseId;
	}
	
}
