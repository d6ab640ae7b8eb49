/*
 * Serializable bean for a taxi ride's backup driver, holding ids, contact details, an ETA result
 * and recent location data; Lombok @Data generates accessors and equality, and Jackson ignores
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideBackupDriverDetails implements Serializable {
	
	private static final long serialVersionUID = 6793197329579386836L;
	
	private long partnerId;
	private long taxiGroupId;
	private String mobileNo;
	private String driverName;
	private ETAResponse etaResponse;
	private long locationUpdateTime;
	private double speedInKmPerHr;

}
