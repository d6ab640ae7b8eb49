/*
 * Adds a list of LatLng boundary points to the location fields inherited from LocationLatLng.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class LocationBoundary extends LocationLatLng {

	private static final long serialVersionUID = 3950198903411364131L;
	private List<LatLng> boundaries;
}
