/*
 * Records one window in which a partner is disabled in a city, with all times held as long
 * millisecond values that default to 0.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartnerCityDisableConfig implements Serializable {

	private static final long serialVersionUID = -1868702511730165571L;
	private int id;
	private String b2bPartnerCode;
	private String cityId;
	/**
	 * Nothing here checks that fromTimeMs comes before toTimeMs.
	 */
	private long fromTimeMs;
	private long toTimeMs;
	private String status;
	private long creationTimeMs;
	private long modifiedTimeMs;

}
