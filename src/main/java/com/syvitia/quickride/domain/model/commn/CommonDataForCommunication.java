/*
 * Bundles a user's identity, contact and device details with app version, ride count and vacation
 * state as one record. Lombok generates every getter and setter. Jackson skips unknown JSON
 * properties when reading it, so input with extra fields still maps without an error.
 */
package com.syvitia.quickride.domain.model.commn;

import com.syvitia.quickride.domain.model.AppVersion;
import com.syvitia.quickride.domain.model.ClientDevice;
import com.syvitia.quickride.domain.model.RideCount;
import com.syvitia.quickride.domain.model.UserVacation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
public class CommonDataForCommunication{

	private String userName;
	private String contactNo;
	private String gender;
	private long userId;
	private AppVersion appVersion;
	private String phoneModel;
    private RideCount rideCount;
    private UserVacation userVacation;
    private long timeZoneOffSet;
    private boolean userEligibleToSendSMS;
    private List<ClientDevice> supportedClientDevices;
}
