/*
 * Serializable wrapper that returns a list of hub executive performance entries with an offset, in
 * the same list-plus-offset shape as the telematics log wrapper.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubExecutivePerformanceDetailsForOperator implements Serializable {
    private static final long serialVersionUID = 5028731905613692416L;
    private List<HubExecutivePerformanceDetails> hubExecutivePerformanceDetailsList;
    private int offset;
}
