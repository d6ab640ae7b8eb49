/*
 * Serializable payment record tying a ride id and total amount to an exception object. @Data
 * generates accessors, equals, hashCode and toString, and unknown JSON properties are ignored on
 * read.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Getter
@Setter
@Data
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPaymentDetails implements Serializable{

    private static final long serialVersionUID = -2073766827527697331L;

    private long rideId;

    private double totalAmount;

    private TaxiDemandManagementException taxiDemandManagementException;


}
