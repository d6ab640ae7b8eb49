/*
 * Assembles the fare estimate for a trip: a serviceable flag, trip type, route id, time window,
 * per-taxi-type fare lists, and an optional error and payer. Both updateCompleteEstimatedFare
 * overloads take a map keyed by taxi type and then by vehicle class. They drop null and empty
 * entries and replace fareForTaxis with one EstimatedFareForTaxi per taxi type that has at least
 * one fare. The longer overload also stamps trip metrics, toll and tax flags, and timestamps onto
 * each FareForVehicleClass in place, so objects held in the caller's map are changed.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DetailedEstimatedFare implements Serializable{
	
	private static final long serialVersionUID = -4472116821763762660L;
	/**
	 * Starts false and is set true by either update method; only setServiceableArea can set it
	 * back.
	 */
	private boolean serviceableArea = false;
	private String tripType;
	private String routeId;
	private List<RideRoute> alternativeRoutes;
	private Date startTime;
	private Date endTime;
	
	private List<EstimatedFareForTaxi> fareForTaxis;
	private Error error;
	private String paymentBy;
	
	public static final String FLD_FIXED_FARE_ID = "fixedFareId";

	/**
	 * Each FareForVehicleClass taken from the map is modified and then placed in the result as the
	 * same instance, so the changes are visible through the caller's map as well. A null
	 * faresByTaxiType throws NullPointerException at the keySet call.
	 */
	public void updateCompleteEstimatedFare(Map<String, Map<String, FareForVehicleClass>> faresByTaxiType,double distance,int timeDuration,String routeId,Date startTime,Date endTime,boolean includedTollCharges, boolean includedInterStateTaxes,String tripType) {
		serviceableArea = true;
		this.routeId = routeId;
		this.startTime = startTime;
		this.tripType = tripType;
		this.endTime = endTime;
		List<EstimatedFareForTaxi> taxis = new ArrayList<EstimatedFareForTaxi>();
		// Iteration follows the map's keySet, so the order of fareForTaxis depends on the map
		// implementation passed in.
		for (String taxiType : faresByTaxiType.keySet()) {
			EstimatedFareForTaxi taxi = new EstimatedFareForTaxi();
			taxi.setTaxiType(taxiType);
			List<FareForVehicleClass> fares = new ArrayList<FareForVehicleClass>();
			Map<String, FareForVehicleClass> faresByVehicleClass = faresByTaxiType.get(taxiType);
			// A taxi type whose inner map is null or empty produces no entry at all, rather than
			// an entry with an empty fare list.
			if (faresByVehicleClass != null && faresByVehicleClass.size() != 0) {
				for (String vehicleClass : faresByVehicleClass.keySet()) {
					FareForVehicleClass ffvc = faresByVehicleClass.get(vehicleClass);
					// Null fares are skipped, so one missing vehicle class does not drop the whole
					// taxi type.
					if(ffvc == null) {
						continue;
					}
					ffvc.setIncludedInterStateTaxes(includedInterStateTaxes);
					ffvc.setIncludedTollCharges(includedTollCharges);
					ffvc.setRouteId(routeId);
					ffvc.setDistance(distance);
					ffvc.setTimeDuration(timeDuration);
					// A null start or end time is stored as 0 ms; a non-null Date is stored as its
					// epoch milliseconds.
					ffvc.setStartTimeMs(startTime!=null?startTime.getTime():0);
					ffvc.setEndTimeMs(endTime!=null?endTime.getTime():0);
					// The creation and modified stamps each take their own new Date(), so the two
					// values can differ slightly.
					ffvc.setCreationDateMs(new Date().getTime());
					ffvc.setModifiedDateMs(new Date().getTime());
					fares.add(ffvc);
				}
				// Only taxi types with at least one non-null fare are added; for example, a type
				// whose two vehicle classes both map to null is left out.
				if (CollectionUtils.isNotEmpty(fares)) {
					taxi.setFares(fares);
					taxis.add(taxi);
				}
			}
		}
		// Replaces any previous list entirely instead of merging with it.
		this.fareForTaxis = taxis;
	}
	
	/**
	 * Uses the same grouping and filtering as the longer overload but leaves each
	 * FareForVehicleClass untouched. Distance, duration, flags and timestamps must therefore
	 * already be set on the fares if they are needed.
	 */
	public void updateCompleteEstimatedFare(Map<String, Map<String, FareForVehicleClass>> faresByTaxiType,String routeId,Date startTime,Date endTime,String tripType) {
		serviceableArea = true;
		this.routeId = routeId;
		this.startTime = startTime;
		this.tripType = tripType;
		this.endTime = endTime;
		List<EstimatedFareForTaxi> taxis = new ArrayList<EstimatedFareForTaxi>();
		for (String taxiType : faresByTaxiType.keySet()) {
			EstimatedFareForTaxi taxi = new EstimatedFareForTaxi();
			taxi.setTaxiType(taxiType);
			List<FareForVehicleClass> fares = new ArrayList<FareForVehicleClass>();
			Map<String, FareForVehicleClass> faresByVehicleClass = faresByTaxiType.get(taxiType);
			if (faresByVehicleClass != null && faresByVehicleClass.size() != 0) {
				for (String vehicleClass : faresByVehicleClass.keySet()) {
					FareForVehicleClass ffvc = faresByVehicleClass.get(vehicleClass);
					if(ffvc == null) {
						continue;
					}
					fares.add(ffvc);
				}
				if (CollectionUtils.isNotEmpty(fares)) {
					taxi.setFares(fares);
					taxis.add(taxi);
				}
			}
		}
		this.fareForTaxis = taxis;
	}

	public List<RideRoute> getAlternativeRoutes() {
		return alternativeRoutes;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Error getError() {
		return error;
	}

	public List<EstimatedFareForTaxi> getFareForTaxis() {
		return fareForTaxis;
	}

	public String getPaymentBy() {
		return paymentBy;
	}

	public String getRouteId() {
		return routeId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public String getTripType() {
		return tripType;
	}

	public boolean isServiceableArea() {
		return serviceableArea;
	}

	public void setAlternativeRoutes(List<RideRoute> alternativeRoutes) {
		this.alternativeRoutes = alternativeRoutes;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setError(Error error) {
		this.error = error;
	}

	public void setFareForTaxis(List<EstimatedFareForTaxi> fareForTaxis) {
		this.fareForTaxis = fareForTaxis;
	}

	public void setPaymentBy(String paymentBy) {
		this.paymentBy = paymentBy;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setServiceableArea(boolean serviceableArea) {
		this.serviceableArea = serviceableArea;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTripType(String tripType) {
		this.tripType = tripType;
	}
	
	/**
	 * Nested route and fare lists appear through their own toString output.
	 */
	@Override
	public String toString() {
		return "DetailedEstimatedFare(serviceableArea=" + this.isServiceableArea() + ", tripType=" + this.getTripType()
				+ ", routeId=" + this.getRouteId() + ", alternativeRoutes=" + this.getAlternativeRoutes() + ", startTime="
				+ this.getStartTime() + ", endTime=" + this.getEndTime() + ", fareForTaxis=" + this.getFareForTaxis() + ", error="
				+ this.getError() + ", paymentBy=" + this.getPaymentBy() + ")";
	}
	
	
}
