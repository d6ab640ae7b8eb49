/*
 * Holds a taxi ride's planned and actual distance and duration, the actual and curated route
 * polylines, the travelled route id and the curated route segments; Lombok's @Data supplies
 * accessors, equals, hashCode and toString, and Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.billing;

import com.syvitia.quickride.taxi.model.book.TaxiRideCuratedRouteSegment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiActualDistanceAndDurationData implements Serializable
{
	private static final long serialVersionUID = 7479189686039237928L;
	private double plannedDistance;
    private double actualDistance;
	private long actualDuration;
	private long plannedDuration;
	private String actualRoutePathPolyLine;
	private String curatedRoutePathPolyLine;
	private long actualTravelledRouteId;
	private List<TaxiRideCuratedRouteSegment> taxiRideCuratedRouteSegments;
    /**
     * Defaults to -1 rather than 0 whenever no value is set or present in the JSON.
     */
    private double locationUpdateAccuracyPercent = -1;

}
