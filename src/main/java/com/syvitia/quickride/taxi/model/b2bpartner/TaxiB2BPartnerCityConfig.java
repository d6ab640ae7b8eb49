/*
 * Links a partner code to a city with a status, using "Active" or "InActive" with that exact
 * casing, plus a list of disable windows for the city.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartnerCityConfig implements Serializable{

	private static final long serialVersionUID = -6453966076089446462L;
	private long id;
	private String b2bPartnerCode;
	private String status;
	private String cityId;
	private String cityName;

	public static final String STATUS_ACTIVE = "Active";
	public static final String STATUS_INACTIVE = "InActive";
	
	/**
	 * With no initializer, this list stays null when JSON omits it.
	 */
	private List<TaxiB2BPartnerCityDisableConfig> taxiB2BPartnerCityDisableConfig;
	}
