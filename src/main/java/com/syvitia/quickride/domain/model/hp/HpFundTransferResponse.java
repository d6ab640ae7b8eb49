/*
 * Models a transfer reply made of a code, a message and a list of entries, each giving an amount,
 * a reference number, a mobile number and its own status message and code. Lombok supplies the
 * accessors and toString.
 */
package com.syvitia.quickride.domain.model.hp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HpFundTransferResponse implements Serializable{

	/**
	 * Same number as in HpAddCustomerResponse, which does no harm because serialization compares
	 * it only against this class.
	 */
	private static final long serialVersionUID = 7464684589828149216L;
	private String ResponseCode;
    private String ResponseMessage;
	private List<ResponseData> ResponseData;
    
	@Setter
	@Getter
	@ToString(callSuper = false)
	public static class ResponseData implements Serializable{
		
		private static final long serialVersionUID = -6735586849829733476L;
		
		private String Amount;
		private String ReferenceNumber;
		private String MobileNumber;
		private String StatusMessage;
		private String StatusCode;
	}
}
