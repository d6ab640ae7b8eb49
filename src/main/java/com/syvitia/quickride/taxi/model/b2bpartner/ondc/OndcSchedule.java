/*
 * Schedule holding a frequency string plus lists of holiday dates and times, all Jackson-mapped
 * and Serializable, with unknown keys ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OndcSchedule implements Serializable {

    private static final long serialVersionUID = 3275643135228835488L;

    private String frequency;

    private List<Date> holidays;

    private List<Date> times;

}
