/*
 * Holds a partner's id, name, image URI and rating as a serializable Lombok bean, with Jackson
 * ignoring unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerBasicInfo implements Serializable {
	private static final long serialVersionUID = 2098277166076453489L;
	/**
	 * Lombok's all-args constructor takes all four fields, while this three-argument one leaves
	 * rating at its default of 0.0.
	 */
	public SupplyPartnerBasicInfo(long partnerId, String name, String imageUri) {
		this.partnerId = partnerId;
		this.name = name;
		this.imageUri = imageUri;
	}

	private long partnerId;
	private String name;
	private String imageUri;
	private float rating;

}
