/*
 * Holds toll, parking and entry-tax configuration in one serializable container: fare maps for
 * three categories, each keyed twice by string, plus flat lists of each config kind. Lombok @Data
 * supplies accessors, equals, hashCode and toString. Every collection starts null, so readers must
 * check before use.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class AllTollsAndParkingDetailInfo implements Serializable
{
	private static final long serialVersionUID = 4632436366134696859L;

	/**
	 * String labels for the four configuration categories; no code in this class reads them.
	 */
	public static final String CATEGORY_VARIABLE_TOLL = "VariableToll";
	public static final String CATEGORY_FIXED_TOLL = "FixedToll";
	public static final String CATEGORY_PARKING_CONFIG = "ParkingConfig";
    public static final String CATEGORY_ENTRY_TOLL_TAX = "EntryTollTax";

    private Map<String, Map<String, VariableTollFareConfig>> variableTollsFareConfigMap = null;
    private Map<String, Map<String, FixedTollFareConfig>> fixedTollsFareConfigMap = null;
    private Map<String, Map<String, ParkingAreaFareConfig>> parkingChargesConfigMap = null;
    private List<FixedTollConfig> fixedTollsConfigList = null;
    private List<VariableTollConfig> variableTollsConfigList = null;
    private List<ParkingAreaConfig> parkingAreaConfigList = null;
    private List<EntryTollTaxConfig> entryTollTaxConfigList = null;
}
