/*
 * Serializable pair that splits a ride amount into an online part and a cash part. Lombok adds
 * accessors, equals and hashCode, and constructors whose all-args order is onlineAmount, then
 * cashAmount.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class TaxiUserRideAmountDetails implements Serializable {

    private static final long serialVersionUID = 564926475956788578L;
    private double onlineAmount;
    private double cashAmount;
}
