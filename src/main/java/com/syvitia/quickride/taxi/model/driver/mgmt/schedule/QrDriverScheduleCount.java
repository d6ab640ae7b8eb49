/*
 * Pairs a long shiftId with an int count as a serializable bean that Jackson can read. Both fields
 * stay 0 when their properties are absent.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverScheduleCount implements Serializable {
    private static final long serialVersionUID = -6120408266050598651L;
    private long shiftId;
    private int count;
}
