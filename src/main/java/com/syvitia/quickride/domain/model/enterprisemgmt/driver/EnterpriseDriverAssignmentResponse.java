/*
 * Page of driver assignment details returned in one response; Lombok writes accessors and unknown
 * JSON properties are ignored.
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
public class EnterpriseDriverAssignmentResponse implements Serializable {
    private static final long serialVersionUID = -2972794103221671011L;

    /**
     * Null, not empty, when the JSON omits the list.
     */
    private List<EnterpriseDriverAssignmentDetails> enterpriseDriverAssignmentDetails;
    private int offset;
}
