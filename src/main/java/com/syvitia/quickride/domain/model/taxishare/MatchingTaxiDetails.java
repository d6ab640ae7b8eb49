/*
 * Bundles the matched shared taxis with their min/max fare infos in one serializable response;
 * unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchingTaxiDetails implements Serializable {

	private static final long serialVersionUID = 8611899960116507077L;
	/**
	 * Neither list has an initializer, so after the no-args constructor both stay null until set.
	 */
	private List<MatchedShareTaxi> matchedShareTaxis;
	private List<TaxiShareMinMaxFareInfo> taxiShareMinMaxFareInfos;

}
