/*
 * Wraps a page of assignments with an int offset for paging; Lombok builds accessors and toString,
 * and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationAssignmentDetails implements Serializable {
    private static final long serialVersionUID = -393086471921285063L;

    /**
     * Left null until set.
     */
    private List<AccommodationAssignment> accommodationAssignments;
    private int offset;
}
