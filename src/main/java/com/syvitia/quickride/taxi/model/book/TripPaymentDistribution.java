/*
 * Holds a trip's payment figures for a driver side and a qr side, each as eligible, received and
 * difference amounts, plus free-text remarks. Only getters, setters and toString are generated, so
 * instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripPaymentDistribution implements Serializable {

	private static final long serialVersionUID = -5103244294748410103L;
	
   private double driverEligibleAmount;
   private double driverTdsAmount;
   private double driverReceivedAmount;
   private double driverDifferenceAmount;
   
   private double qrEligibleAmount;
   private double qrReceivedAmount;
   private double qrDifferenceAmount;
   private String remarks;
	

}
