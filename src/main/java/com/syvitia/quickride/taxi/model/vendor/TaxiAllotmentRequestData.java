/*
 * Serializable holder pairing an allotment request with its list of OtpInfo entries; Lombok's
 * @Data supplies accessors, equals, hashCode and toString, and unknown JSON properties are
 * ignored.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiAllotmentRequestData implements Serializable
{
	private static final long serialVersionUID = 1333079456116776055L;

	private			QRTaxiAllotmentRequest qrTaxiAllotmentRequest;
	
	private         List<OtpInfo> 		   otpInfos;
	
	public TaxiAllotmentRequestData()
	{
		
	}
	
	
	public TaxiAllotmentRequestData(
			QRTaxiAllotmentRequest qrTaxiAllotmentRequest,
			List<OtpInfo> otpInfos) {
		super();
		this.qrTaxiAllotmentRequest = qrTaxiAllotmentRequest;
		this.otpInfos = otpInfos;
	}

	/**
	 * Lombok's generated equals calls this on the other object; because it is declared here,
	 * Lombok does not generate its own.
	 */
	public boolean canEqual(Object other) {
		return other instanceof TaxiAllotmentRequestData;
	}


}
