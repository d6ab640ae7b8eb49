/*
 * Carries a status change for a vehicle task as a message entity, adding an id, vehicle id, task
 * type and status to the fields inherited from QuickRideMessageEntity.
 */
package com.syvitia.quickride.taxi.model.file;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VehicleTaskPlanEventUpdate extends QuickRideMessageEntity implements Serializable  {

	private static final long serialVersionUID = 8559132583880527165L;
	/**
	 * The Lombok all-args constructor takes only this class's four fields, in the order id,
	 * vehicleId, taskType, status; inherited fields are not parameters.
	 */
	private long id;
	private String vehicleId;
	private String taskType;
	private String status;

}
