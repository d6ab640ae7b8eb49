/*
 * Sits at the top of the schedule response tree. It holds a list of QrDriverScheduleOfPartner,
 * each with partner info and per-day schedules, plus an int offset.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * This model contains the data related to partner wise schedule information
 *
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverScheduleOverAllResponse  implements Serializable {

    private static final long serialVersionUID = -8612959343431173549L;
    private List<QrDriverScheduleOfPartner> qrDriverScheduleOfPartnerList;
    /**
     * Defaults to 0, and the class applies no bounds check to it.
     */
    private int offset;
}
