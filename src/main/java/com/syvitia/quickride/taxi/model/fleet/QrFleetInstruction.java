/*
 * Serializable record of an instruction tied to a vehicle and a partner, holding who added it, a
 * status, and creation and modification times in milliseconds.
 */
package com.syvitia.quickride.taxi.model.fleet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetInstruction implements Serializable {
    private static final long serialVersionUID = -8978807524686977436L;

    /**
     * These field-name constants match the property names below, so other code can refer to those
     * properties by string.
     */
    public static final String FIELD_ID = "id";

    /**
     * Status values defined for the status field; the field itself is a plain String and accepts
     * any value.
     */
    public static final String STATUS_ACTIVE = "Active";

    public static final String STATUS_EXPIRED = "Expired";

    public static final String FIELD_INSTRUCTION = "instruction";

    public static final String FIELD_STATUS = "status";

    public static final String FIELD_ADDED_BY_ID = "addedById";

    public static final String FIELD_ADDED_BY_NAME = "addedByName";

    private long id;

    private String vehicleId;

    private long partnerId;

    private String instruction;

    private String status;

    private long addedById;

    private String addedByName;

    private long creationDateMs;

    private long modifiedDateMs;
}
