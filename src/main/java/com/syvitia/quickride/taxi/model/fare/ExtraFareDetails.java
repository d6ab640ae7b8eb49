/*
 * Records a trip's planned distance and duration next to its extra distance and duration. It is a
 * Jackson-readable Serializable bean with plain accessors and no computation.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ExtraFareDetails implements Serializable {

	private static final long serialVersionUID = 741911348487381653L;

	/**
	 * Distances are doubles and durations are longs. This class fixes no units and does not check
	 * that the extra values are non-negative.
	 */
	private double				plannedDistance;
	private double				extraDistance;
	private long				plannedDuration;
	private long				extraDuration;

	public double getExtraDistance() {
		return extraDistance;
	}

	public long getExtraDuration() {
		return extraDuration;
	}

	public double getPlannedDistance() {
		return plannedDistance;
	}

	public long getPlannedDuration() {
		return plannedDuration;
	}

	public void setExtraDistance(double extraDistance) {
		this.extraDistance = extraDistance;
	}

	public void setExtraDuration(long extraDuration) {
		this.extraDuration = extraDuration;
	}

	public void setPlannedDistance(double plannedDistance) {
		this.plannedDistance = plannedDistance;
	}

	public void setPlannedDuration(long plannedDuration) {
		this.plannedDuration = plannedDuration;
	}

	/**
	 * Debug string of the four values, each planned value followed by its extra counterpart.
	 */
	@Override
	public String toString() {
		return "ExtraFareDetails(plannedDistance=" + this.getPlannedDistance() + ", extraDistance=" + this.getExtraDistance()
				+ ", plannedDuration=" + this.getPlannedDuration() + ", extraDuration=" + this.getExtraDuration() + ")";
	}
}
