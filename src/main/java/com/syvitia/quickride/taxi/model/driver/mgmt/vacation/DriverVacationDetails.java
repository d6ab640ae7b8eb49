/*
 * Serializable JSON view that wraps one DriverVacation with a day count and the mobile number,
 * image URI and name shown with it.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vacation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverVacationDetails implements Serializable {

	private static final long serialVersionUID = -733605354521981677L;
    private DriverVacation driverVacation;
    /**
     * Stored as given; nothing here derives it from the vacation's times.
     */
    private int noOfDays;
	private long mobileNo;
	private String imageUri;
	private String name;

}
