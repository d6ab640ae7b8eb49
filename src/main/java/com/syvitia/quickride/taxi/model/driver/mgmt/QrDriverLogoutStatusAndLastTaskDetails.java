/*
 * Holds a driver status string plus the id and type of a task as a small serializable payload.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutStatusAndLastTaskDetails implements Serializable {
    private static final long serialVersionUID = -2483630065316601176L;
    private String driverStatus;
    /**
     * This is a primitive long, so an unset id reads as 0 rather than null.
     */
    private long lastTaskIdBeforeLogout;
    private String lastTaskTypeBeforeLogout;
}
