/*
 * Records a user's ride etiquette certification level and status with creation and modification
 * dates; Lombok's all-field constructor takes userId, level, status, createdDate, modifiedDate in
 * that order.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class RideEtiquetteCertification extends QuickRideEntity implements Cloneable {

	/**
	 * Key strings matching the level and status field names.
	 */
	public static final String LEVEL = "level";
	public static final String STATUS = "status";

	private long userId;
	private String level;
	private String status;
	private Date createdDate;
	private Date modifiedDate;

	public RideEtiquetteCertification() {

	}
}
