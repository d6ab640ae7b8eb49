/*
 * Pairs a taxi group id with a partner code. The all-args constructor takes taxiGroupId first,
 * then partnerCode, and the no-args constructor lets Jackson build instances from JSON.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorBookingTopicData implements Serializable {

	private static final long serialVersionUID = 5139773681070240032L;
	private long taxiGroupId;
	private String partnerCode;

}
