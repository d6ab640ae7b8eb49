package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * An intermediate stop of a shared taxi trip, visited in the order of its sequence number; the
 * coordinates are kept as strings, as in WayPointExtendedInfo.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class WayPoint implements Serializable {
    private static final long serialVersionUID = 1L;

    private int sequence;
    private String latitude;
    private String longitude;
}
