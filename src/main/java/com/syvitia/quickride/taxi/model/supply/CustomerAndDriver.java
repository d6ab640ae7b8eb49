/*
 * Serializable holder that links a partner id and its supply-partner status string to a user id.
 * Unknown JSON properties are ignored, and Lombok supplies the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CustomerAndDriver implements Serializable {


	private static final long serialVersionUID = -7184999873543764374L;
	
	private long partnerId;
	private String supplyPartnerStatus;
	private long userId;
	
}
