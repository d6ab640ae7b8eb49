/*
 * Wraps lists of peak-hour pricing configs grouped under string keys as one serializable response
 * object.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeakHourPricingConfigResponse implements Serializable {

    private static final long serialVersionUID = -1791644466862061246L;

    /**
     * The no-args constructor leaves this map null until it is set.
     */
    private Map<String, List<PeakHourPricingConfig>> peakHourPricingConfigListMap;

}
