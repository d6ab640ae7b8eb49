/*
 * Carries a driver's shift settings as a mutable bean. Lombok generates its accessors, toString
 * and no-arg constructor, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.shift;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftConfigDetails implements Serializable {


    /**
     * This is fixed so that Java-serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = -4551831278912782099L;
    private long partnerId;
    private String name;
    private long mobileNo;
    private long lastLoginTimeMs;
    private String weekOff;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private int shiftDurationInMinutes;

}
