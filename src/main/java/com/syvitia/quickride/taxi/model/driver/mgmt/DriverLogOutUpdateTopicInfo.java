/*
 * Wraps one DriverWorkLogRequest with a requiresValidation flag. The flag is a primitive boolean,
 * so it reads false when it is missing from JSON or left unset by the no-argument constructor.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class DriverLogOutUpdateTopicInfo implements Serializable {

	private static final long serialVersionUID = -5590521856659830140L;
	private DriverWorkLogRequest driverWorkLogRequest;
	private boolean requiresValidation;

}
