/*
 * Bundles a list of static QR code payment transactions with an int offset into one serializable
 * response; Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class QrVehicleStaticQrCodePaymentTransactionResponse implements Serializable {

	private static final long serialVersionUID = -5453913366487921631L;
	private List<QrVehicleStaticQrCodePaymentTransaction> qrVehicleStaticQrCodePaymentTransactions;
	private int offset;

}
