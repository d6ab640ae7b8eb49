/*
 * Holds a QR payment code's id, order id, image URL, amount and provider on top of
 * QuickRideEntity. The empty constructor serves Jackson; the five-argument constructor sets every
 * field declared here.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRScanCodeData extends QuickRideEntity {

	private String id;

	private String orderId;

	private String imageUrl;

	private double amount;

	private String qrScanProvider;

	public QRScanCodeData() {
	}

	public QRScanCodeData(String id, String orderId, String imageUrl, double amount, String qrScanProvider) {
		this.id = id;
		this.orderId = orderId;
		this.imageUrl = imageUrl;
		this.amount = amount;
		this.qrScanProvider = qrScanProvider;
	}
}
