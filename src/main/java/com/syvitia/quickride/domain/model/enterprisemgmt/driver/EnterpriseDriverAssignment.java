/*
 * Mutable data holder for one driver assignment, with Lombok accessors and toString; Jackson
 * ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseDriverAssignment implements Serializable
{

    private static final long serialVersionUID = -5263556665157931283L;
    /**
     * Primitive ids default to zero when absent from the JSON, so zero cannot be told apart from
     * missing.
     */
    private long id;
    private int enterpriseId;
    private int branchId;
    private int shiftId;
    private long partnerId;
    private String status;
    private String modifiedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
