/*
 * Extends LocationBoundary with free-text pickup landmark.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.EqualsAndHashCode;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class LocationBoundaryDetails extends LocationBoundary {

	private static final long serialVersionUID = -3367557090288523484L;
	private String pickupLandmark;
}
