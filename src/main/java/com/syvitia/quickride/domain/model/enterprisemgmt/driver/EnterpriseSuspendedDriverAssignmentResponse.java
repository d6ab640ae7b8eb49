/*
 * Same shape as EnterpriseDriverAssignmentResponse but wrapping suspended-driver entries, with
 * Lombok accessors and unknown JSON properties ignored.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseSuspendedDriverAssignmentResponse implements Serializable {
    private static final long serialVersionUID = 8686330199883327581L;

    /**
     * Left null when the JSON has no such array, so callers must check before iterating.
     */
    private List<EnterpriseSuspendedDriverAssignments> enterpriseSuspendedDriverAssignments;
    private int offset;
}
