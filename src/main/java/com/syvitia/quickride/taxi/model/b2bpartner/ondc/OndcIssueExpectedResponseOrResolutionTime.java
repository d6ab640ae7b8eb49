/*
 * Expected response or resolution time, which can be given as a timestamp, a duration string, a
 * range, days or a schedule, nesting OndcRange and OndcSchedule; Jackson ignores unknown keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OndcIssueExpectedResponseOrResolutionTime implements Serializable {

    private static final long serialVersionUID = -7075159208404373762L;

    private String label;

    private Date timestamp;

    private String duration;

    private OndcRange range;

    private String days;

    private OndcSchedule schedule;


}
