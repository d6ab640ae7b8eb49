/*
 * Holds the fields of a decrypted gateway payment response. Every field is kept as a String,
 * including the amount. The gateway fields share their names with those in
 * QrVehicleStaticQrCodePaymentTransaction, which makes copying between the two classes field by
 * field straightforward.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class YesBankStaticQrCodeDecryptedPaymentResponse implements Serializable {
	private static final long serialVersionUID = 5281944427827360420L;
	/**
	 * These upper-case gateway outcomes are separate from the transaction's own Failed, Pending,
	 * Processed and UnActionable statuses.
	 */
	public static final String GATEWAY_RESPONSE_STATUS_SUCCESS = "SUCCESS";
	public static final String GATEWAY_RESPONSE_STATUS_FAIL = "FAIL";
	public static final String GATEWAY_RESPONSE_STATUS_REJECT = "REJECT";
	private String payeeVPA;
    private String payerName;
    private String payerVPA;
    /**
     * The amount is kept as text, exactly as received; the transaction class stores it as a
     * double.
     */
    private String amount;
    private String gatewayResponseStatus;
    private String gatewayReferenceId;
    private String gatewayTransactionId;
    private String gatewayResponseCode;
    private String gatewayResponseMessage;
    private String type;
    private String merchantRequestId;
    private String yppReferenceNumber;
    private String transactionTimestamp;
    private String rejectReason;
    
    /**
     * This no-argument constructor lets Jackson create an instance, which the fourteen-argument
     * constructor would otherwise prevent.
     */
    public YesBankStaticQrCodeDecryptedPaymentResponse() {
    	
    }
    
    /**
     * All fourteen parameters are Strings in field declaration order, so swapping two arguments
     * still compiles and silently stores values in the wrong fields.
     */
    public YesBankStaticQrCodeDecryptedPaymentResponse(String payeeVPA, String payerName, String payerVPA, String amount, String gatewayResponseStatus, 
    		String gatewayReferenceId, String gatewayTransactionId, String gatewayResponseCode, String gatewayResponseMessage, String type, 
    		String merchantRequestId, String yppReferenceNumber, String transactionTimestamp, String rejectReason) {
    	this.payeeVPA = payeeVPA;
    	this.payerName = payerName;
    	this.payerVPA = payerVPA;
    	this.amount = amount;
    	this.gatewayResponseStatus = gatewayResponseStatus;
    	this.gatewayReferenceId = gatewayReferenceId;
    	this.gatewayTransactionId = gatewayTransactionId;
    	this.gatewayResponseCode = gatewayResponseCode;
    	this.gatewayResponseMessage = gatewayResponseMessage;
    	this.type = type;
    	this.merchantRequestId = merchantRequestId;
    	this.yppReferenceNumber = yppReferenceNumber;
    	this.transactionTimestamp = transactionTimestamp;
    	this.rejectReason = rejectReason;
    }
}
